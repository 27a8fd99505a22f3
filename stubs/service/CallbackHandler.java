// Stand-in for the Amazon WhisperLink / WhisperPlay (Fling) SDK (not served on Maven Central), under the
// package names the app's Fire TV code (app/install, app/cast/whisper) imports. Only the members it calls.
// No Fire TV is on this network: the registrar finds no device and no callback is made.
package service;

import java.util.HashMap;

/** Serves the app's callback services to the registrar, one endpoint per service class. */
public class CallbackHandler {
    private final HashMap<Class<?>, ServiceEndpoint> endpoints = new HashMap<>();

    public CallbackHandler(CallbackService[] services) {
        for (CallbackService s : services) {
            endpoints.put(s.getClass(), new ServiceEndpoint());
        }
    }

    public void start() {
    }

    public void stop() {
    }

    public Object getEndpoint(Class<?> serviceClass) {
        return endpoints.get(serviceClass);
    }
}
