// Stand-in for the Amazon WhisperLink / WhisperPlay (Fling) SDK (not served on Maven Central), under the
// package names the app's Fire TV code (app/install, app/cast/whisper) imports. Only the members it calls.
// No Fire TV is on this network: the registrar finds no device and no callback is made.
package platform;

/** An open connection to a platform service S; close() ends it. */
public class CallbackRegistry<S, C> {
    private final S service;

    public CallbackRegistry(S service) {
        this.service = service;
    }

    public S getService() {
        return service;
    }

    public void close() {
    }
}
