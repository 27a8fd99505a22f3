// Stand-in for the Amazon WhisperLink / WhisperPlay (Fling) SDK (not served on Maven Central), under the
// package names the app's Fire TV code (app/install, app/cast/whisper) imports. Only the members it calls.
// No Fire TV is on this network: the registrar finds no device and no callback is made.
package registry.client;

import java.util.HashMap;

/** A device (and its service) as the registrar lists it: id, name, and its routes by channel. */
public class ServiceInfo {
    public String id = "";
    public String name = "";
    public HashMap<String, Object> routes = new HashMap<>();
}
