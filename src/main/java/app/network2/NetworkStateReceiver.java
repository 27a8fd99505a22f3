/*
 * Tracks connectivity from broadcasts and publishes NetworkState objects on mainHandler.
 * Connectivity and mobile-allowed broadcasts compare the last tracked network type with what
 * ConnectivityManager reports. A lost network clears the flags, cancels any pending wait and is
 * posted at once. A newly connected wifi or ethernet network starts a NetworkWaitTask on the
 * shared executor, which posts later through NetworkAvailableRunnable, while a mobile network is
 * posted directly. Bluetooth broadcasts only update a flag and post.
 */
package app.network2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import app.events.ConnectivityNotifier;
import app.registry.ServiceRegistry;

import java.util.concurrent.Future;

import app.platform.AppLogger;
import app.platform.ExecutorHolder;
import app.platform.NamedCallableTask;
import app.platform.NetworkState;

public class NetworkStateReceiver extends BroadcastReceiver {
    private static final String TAG = "NetworkStateChangeListener";

    /**
     * Used directly by postStateChange and never assigned in this class, so it must be set before
     * any broadcast arrives.
     */
    public Handler mainHandler;
    /**
     * Shared state changed by onReceive and updateStateFlags; each post wraps it in a new
     * NetworkState.
     */
    public NetworkState networkState;
    /**
     * Taken from the noConnectivity extra and updated only on connectivity broadcasts, so a
     * mobile-allowed broadcast reuses the last value.
     */
    public boolean connectivityAvailable;
    /**
     * Starts at the int default 0. The value 8 marks no tracked network, because
     * updateStateFlags(8) clears both flags.
     */
    public int lastNetworkType;
    /**
     * The IPv4 wait submitted to the executor. It is cancelled with interruption whenever the
     * network is lost, so it cannot post availability for a network that is gone.
     */
    public Future<Object> pendingTask;

    public final boolean isNetworkConnected(int n, ConnectivityManager connectivityManager) {
        // wifi, ethernet, or mobile when mobile connections are allowed
        if (n == 1 || n == 9 || n == 0 && this.networkState.mobileAllowed) {
            // Example: n 0 with mobileAllowed false returns false without asking the
            // ConnectivityManager.
            NetworkInfo networkInfo = connectivityManager.getNetworkInfo(n);
            if (networkInfo != null && networkInfo.isConnected()) {
                return true;
            }
        }
        return false;
    }

    public final void postStateChange(final NetworkState networkState) {
        // The delivery runs later on mainHandler's thread, so onReceive returns without waiting
        // for listeners.
        mainHandler.post(new Runnable() {
            @Override
            public final void run() {
                NetworkStateReceiver receiver = NetworkStateReceiver.this;
                synchronized (receiver) {
                    // The log shows the receiver's current state, which may already differ from
                    // the state object being delivered.
                    AppLogger.debug(TAG, receiver.networkState.toString(), null);
                    ConnectivityNotifier.getInstance().onNetworkStateChanged(networkState);
                    // waits until the registry lock is free
                    synchronized (ServiceRegistry.LockHolder.LOCK) {}
                }
            }
        });
    }

    /**
     * Examples: 1 or 9 set both flags true. 0 sets only networkConnected, and only when mobile is
     * allowed. 8 sets both flags false.
     */
    public final void updateStateFlags(int n) {
        NetworkState networkState = this.networkState;
        boolean bl = false;
        if (n != 1 && n != 9) {
            networkState.localNetworkConnected = false;
        } else {
            networkState.localNetworkConnected = true;
        }
        if (n == 1 || n == 9 || n == 0 && networkState.mobileAllowed) {
            bl = true;
        }
        networkState.networkConnected = bl;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        AppLogger.info(TAG, "onReceive intent : " + action, null);
        if ("android.net.conn.CONNECTIVITY_CHANGE".equals(action)) {
            this.connectivityAvailable = !intent.getBooleanExtra("noConnectivity", false);
        } else if ("com.amazon.whisperplay.intent.mobile".equals(action)) {
            boolean bl = intent.getBooleanExtra("com.amazon.whisperplay.intent.mobile.extra", false);
            AppLogger.info(TAG, "setIsMobileConnectionAllowed " + bl, null);
            this.networkState.mobileAllowed = bl;
        } else if ("android.bluetooth.adapter.action.STATE_CHANGED".equals(action)) {
            int n = intent.getIntExtra("android.bluetooth.adapter.extra.STATE", -1);
            NetworkState state = this.networkState;
            // Any other state, including the -1 default for a missing extra, clears
            // bluetoothEnabled.
            if (n == 12) {
                state.bluetoothEnabled = true;
            } else {
                state.bluetoothEnabled = false;
            }
        }
        // Bluetooth changes only publish state. The connectivity and mobile-allowed actions
        // re-evaluate the network below, and any other action does nothing more.
        if (!"android.net.conn.CONNECTIVITY_CHANGE".equals(action) && !"com.amazon.whisperplay.intent.mobile".equals(action)) {
            if ("android.bluetooth.adapter.action.STATE_CHANGED".equals(action)) {
                this.postStateChange(new NetworkState(this.networkState));
            }
        } else {
            ConnectivityManager connectivityManager;
            if (this.connectivityAvailable) {
                connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                if (connectivityManager == null) {
                    AppLogger.warn(TAG, "No connectivity manager found on platform", null);
                }
            } else {
                connectivityManager = null;
            }
            // A missing ConnectivityManager is handled the same as no connectivity. A loss is
            // posted only if the last network was a counted one, so repeated no-connectivity
            // broadcasts post just once.
            if (!this.connectivityAvailable || connectivityManager == null) {
                int n = this.lastNetworkType;
                if (n == 9 || n == 1 || this.networkState.mobileAllowed && n == 0) {
                    this.updateStateFlags(8);
                    Future<Object> task = this.pendingTask;
                    if (task != null) {
                        task.cancel(true);
                        this.pendingTask = null;
                    }
                    this.postStateChange(new NetworkState(this.networkState));
                }
                this.lastNetworkType = 8;
                AppLogger.debug(TAG, "No connectivity, returning", null);
                return;
            }
            // If the tracked network is still connected, nothing is posted.
            boolean bl = this.isNetworkConnected(this.lastNetworkType, connectivityManager);
            AppLogger.debug(TAG, "lastActiveNetwork, " + this.lastNetworkType + ", is connected? " + bl, null);
            if (!bl) {
                // The lost network is reported before a replacement is looked up, so listeners see
                // the disconnect first.
                if (this.lastNetworkType != 8) {
                    this.lastNetworkType = 8;
                    this.updateStateFlags(8);
                    Future<Object> task = this.pendingTask;
                    if (task != null) {
                        task.cancel(true);
                        this.pendingTask = null;
                    }
                    this.postStateChange(new NetworkState(this.networkState));
                }
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                if (networkInfo != null) {
                    AppLogger.debug(TAG, "currActiveNetwork: " + networkInfo.getType() + " " + networkInfo.getTypeName(), null);
                    if (this.isNetworkConnected(networkInfo.getType(), connectivityManager)) {
                        AppLogger.debug(TAG, "currActiveNetwork: " + networkInfo.getType() + " "
                                + networkInfo.getTypeName() + " is connected", null);
                        // Records the new active type and updates both flags from it in one step.
                        this.updateStateFlags(this.lastNetworkType = networkInfo.getType());
                        if (this.networkState.localNetworkConnected) {
                            // wait for an IPv4 address before posting the change
                            NetworkAvailableRunnable availableRunnable = new NetworkAvailableRunnable(this);
                            NetworkWaitTask waitTask = new NetworkWaitTask();
                            waitTask.listener = availableRunnable;
                            this.pendingTask = ExecutorHolder.executor.submit(new NamedCallableTask(TAG, waitTask));
                            return;
                        }
                        // Mobile connections skip the IPv4 wait and are posted immediately.
                        this.postStateChange(new NetworkState(this.networkState));
                    }
                }
            }
        }
    }

}
