/*
 * Runs once NetworkWaitTask has seen an IPv4 address. It logs the confirmation, then posts a new
 * NetworkState built from the receiver's current state through postStateChange.
 */
package app.network2;

import app.platform.AppLogger;
import app.platform.NetworkState;

public final class NetworkAvailableRunnable implements Runnable {
    public final NetworkStateReceiver receiver;

    public NetworkAvailableRunnable(final NetworkStateReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public final void run() {
        AppLogger.info("NetworkStateChangeListener", "IPv4 address availability confirmed - posting connectivity change", null);
        final NetworkState networkState = this.receiver.networkState;
        this.receiver.postStateChange(new NetworkState(networkState));
    }
}
