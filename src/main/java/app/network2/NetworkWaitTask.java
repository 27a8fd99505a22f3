/*
 * Blocks an executor thread until DeviceInfo.isEmpty is false for the current IPv4 address, then
 * runs the listener. There is no time limit; an interrupt during sleep ends the call with
 * InterruptedException.
 */
package app.network2;

import app.bootstrap.DeviceInfo;
import app.netinfo.IpAddressProvider;

import java.util.concurrent.Callable;

public final class NetworkWaitTask implements Callable<Object> {
    public NetworkAvailableRunnable listener;

    @Override
    public final Object call() throws Exception {
        // poll once a second until an address is available
        while (DeviceInfo.isEmpty(IpAddressProvider.getIpv4Address())) {
            Thread.sleep(1000L);
        }
        // The listener must be assigned before submission, or this line throws
        // NullPointerException.
        this.listener.run();
        return null;
    }
}
