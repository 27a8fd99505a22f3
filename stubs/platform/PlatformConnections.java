// Stand-in for the Amazon WhisperLink / WhisperPlay (Fling) SDK (not served on Maven Central), under the
// package names the app's Fire TV code (app/install, app/cast/whisper) imports. Only the members it calls.
// No Fire TV is on this network: the registrar finds no device and no callback is made.
package platform;

import org.apache.thrift.TException;
import registry.client.RegistryClient;
import registry.client.RegistryService;
import service.CallbackHandler;
import service.CallbackService;

public final class PlatformConnections {
    public static CallbackHandler createCallbackHandler(CallbackService[] services, int threads) {
        return new CallbackHandler(services);
    }

    public static CallbackRegistry<RegistryService, RegistryClient> openRegistrar() throws TException {
        return new CallbackRegistry<>(new RegistryService());
    }
}
