/*
 * Registry connection callback that tells a connected registrar client the mdns search has
 * finished. If the connection fails, it logs the failure code.
 */
package discovery;

import org.apache.thrift.TException;

import app.store.DiscoveryHandler;
import registry.client.RegistrarApi;
import util.AppLogger;
import util.CallbackRegistry;

public final class MdnsRegistrarCallback implements CallbackRegistry.ConnectionCallback {
    public final DiscoveryHandler registrar;

    public MdnsRegistrarCallback(DiscoveryHandler registrar) {
        this.registrar = registrar;
    }

    @Override
    public final void onConnected(Object client) throws TException {
        RegistrarApi.RegistrarClient registrarClient = (RegistrarApi.RegistrarClient) client;
        // getClass() here acts only as a null check on the held handler. A null registrar throws
        // NullPointerException before searchComplete is sent.
        this.registrar.getClass();
        registrarClient.searchComplete("mdns");
    }

    @Override
    public final void onConnectionFailed(int i) throws TException {
        AppLogger.error("RegistrarService", "Failed to connect to discoverable complete callback: " + i, null);
    }
}
