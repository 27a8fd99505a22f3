// Stand-in for the Amazon WhisperLink / WhisperPlay (Fling) SDK (not served on Maven Central), under the
// package names the app's Fire TV code (app/install, app/cast/whisper) imports. Only the members it calls.
// No Fire TV is on this network: the registrar finds no device and no callback is made.
package listeners;

import android.content.Context;

/** Binds the app to the platform; with no Fire TV platform here the link never comes up. */
public final class ListenerUtil {
    public static void register(Context context, ConnectionListener listener) {
    }

    public static void unregister(ConnectionListener listener) {
    }
}
