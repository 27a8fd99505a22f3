/*
 * Connects the install callback to the registry and reports the devices that can take installs.
 * When tagUnsetListener sees a connection it schedules PlatformConnectTask, which fills
 * callbackHandler and then calls initRegistrar. initRegistrar registers the handler's endpoint as
 * a listener, searches the registry's channels and passes each supporting device, wrapped in a
 * DeviceHandle, to the static callback. The static fields are shared state, and LOCK serializes
 * the registration and reporting steps.
 */
package app.install;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.thrift.TException;

import registry.client.RegistryClient;
import registry.client.RegistryService;
import registry.client.ServiceInfo;

import service.CallbackHandler;
import service.ServiceEndpoint;

import listeners.ConnectionListener;

import app.cast.whisper.WhisperPlayerAdapter.RemoteInstallListener;

import platform.CallbackRegistry;
import platform.ExecutorHolder;
import platform.PlatformConnections;
import platform.Registration;

public final class WhisperLinkRegistry {
    public static CallbackHandler callbackHandler;
    public static RemoteInstallListener callback;
    public static final Object LOCK = new Object();
    public static Registration registrar;
    public static final ConnectionListener tagUnsetListener = new ConnectionListener() {
        @Override
        public final void onConnected() {
            // Hands the work to the "TagUnset" executor instead of running it on the caller's
            // thread. Disconnects are ignored.
            ExecutorHolder.execute("TagUnset", new PlatformConnectTask());
        }

        @Override
        public final void onDisconnected() {
        }
    };

    /**
     * The proxy is closed in finally on every path. A TException is logged and not rethrown, while
     * other exceptions still propagate after the close.
     */
    public static void initRegistrar() {
        CallbackRegistry<RegistryService, RegistryClient> registryProxy = null;
        try {
            registryProxy = PlatformConnections.openRegistrar();
            RegistryService reg = registryProxy.getService();
            if (callbackHandler != null) {
                synchronized (LOCK) {
                    reg.addListener(((ServiceEndpoint) callbackHandler.getEndpoint(InstallRegistrarCallback.class)).getDescription());
                    Log.i("C5.c", "initRegistrarListener - searchAll");
                    List<String> htAll = reg.getChannels();
                    // A null channel list becomes empty, and the "tcomm" channel is dropped before
                    // all remaining channels are searched.
                    if (htAll != null) {
                        htAll.remove("tcomm");
                    } else {
                        htAll = new ArrayList<>();
                    }
                    reg.searchAll(null, htAll, false);
                    ArrayList<ServiceInfo> devices = discoverSupportingDevices(reg, registrar);
                    for (ServiceInfo device : devices) {
                        // Each report runs in its own try, so one failing callback does not stop
                        // the remaining devices from being reported.
                        try {
                            callback.onInstallServiceDiscovered(new DeviceHandle(device));
                        } catch (Exception e) {
                            Log.e("C5.c", "Exception in client discovery callback", e);
                        }
                    }
                    Log.i("C5.c", "Number of initial devices supporting:" + devices.size());
                }
                return;
            }
            // Reached only when callbackHandler is null. Nothing is registered, but the proxy is
            // still closed.
            Log.e("C5.c", "initRegistrar - CallbackHandler was null");
        } catch (TException ex) {
            Log.e("C5.c", "TException connecting to registrar", ex);
        } finally {
            if (registryProxy != null) {
                registryProxy.close();
            }
        }
    }

    /**
     * Keeps devices whose routes map is non-null, non-empty and not just "cloud". For example,
     * routes {cloud} is dropped, {cloud, inet} and {inet} are kept, and null or empty routes are
     * dropped.
     */
    public static ArrayList<ServiceInfo> discoverSupportingDevices(RegistryService reg, Registration registration) throws TException {
        List<ServiceInfo> devicesOnWan = reg.getDevices(registration);
        ArrayList<ServiceInfo> devices = new ArrayList<>();
        for (ServiceInfo device : devicesOnWan) {
            HashMap protocols = device.routes;
            if (protocols != null) {
                Log.d("C5.c", "device=" + device.id + " routes=" + protocols.keySet().toString());
                // Skip devices whose only route is "cloud"
                if (protocols.size() > 0 && (!protocols.containsKey("cloud") || protocols.size() != 1)) {
                    devices.add(device);
                }
            }
        }
        return devices;
    }
}
