// Stand-in for the Amazon WhisperLink / WhisperPlay (Fling) SDK (not served on Maven Central), under the
// package names the app's Fire TV code (app/install, app/cast/whisper) imports. Only the members it calls.
// No Fire TV is on this network: the registrar finds no device and no callback is made.
package registry.client;

import rpc.ServiceProcessor;

public final class RegistrarApi {
    /** What the registrar tells a client about the services it finds. */
    public interface RegistrarClient {
        void onRouteAdded(ServiceInfo service, ServiceDescription description, String channel);

        void onRouteRemoved(ServiceInfo service, ServiceDescription description, String channel);

        void onSearchComplete(String channel);

        void onDiscoveryComplete(String channel);
    }

    public static class RegistrarProcessor implements ServiceProcessor {
        public final RegistrarClient client;

        public RegistrarProcessor(RegistrarClient client) {
            this.client = client;
        }
    }
}
