/*
 * Registry connection callback that holds a service, its description and a service name. Once a
 * registrar client connects, it forwards all three as a service-removed notice. On a failed
 * connection it only logs the error code, and nothing here retries the notice.
 */
package discovery;

import org.apache.thrift.TException;

import registry.client.RegistrarApi;
import registry.client.ServiceDescription;
import registry.client.ServiceInfo;
import util.AppLogger;
import util.CallbackRegistry;

public final class ServiceRemovedCallback implements CallbackRegistry.ConnectionCallback {
    public final String serviceName;
    public final ServiceDescription description;
    public final ServiceInfo service;

    /**
     * The constructor takes service, description, then name, which is the same order later passed
     * to serviceRemoved.
     */
    public ServiceRemovedCallback(ServiceInfo serviceInfo, ServiceDescription serviceDescription, String serviceName) {
        this.service = serviceInfo;
        this.description = serviceDescription;
        this.serviceName = serviceName;
    }

    @Override
    public final void onConnected(Object client) throws TException {
        ((RegistrarApi.RegistrarClient) client).serviceRemoved(this.service, this.description, this.serviceName);
    }

    @Override
    public final void onConnectionFailed(int i) throws TException {
        AppLogger.error("RegistrarService", "Failed to connect to service removed callback: " + i, null);
    }
}
