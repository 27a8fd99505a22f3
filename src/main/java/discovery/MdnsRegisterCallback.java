/*
 * Registry connection callback that tells a connected registrar client that mdns discovery is
 * complete. If the connection fails, it only logs the error code.
 */
package discovery;

import org.apache.thrift.TException;

import registry.client.RegistrarApi;
import util.AppLogger;
import util.CallbackRegistry;

public final class MdnsRegisterCallback implements CallbackRegistry.ConnectionCallback {
    @Override
    public final void onConnected(Object client) throws TException {
        ((RegistrarApi.RegistrarClient) client).discoveryComplete("mdns");
    }

    @Override
    public final void onConnectionFailed(int i) throws TException {
        AppLogger.error("RegistrarService", "Failed to connect to discoverable complete callback: " + i, null);
    }
}
