// Stand-in for the Amazon WhisperLink / WhisperPlay (Fling) SDK (not served on Maven Central), under the
// package names the app's Fire TV code (app/install, app/cast/whisper) imports. Only the members it calls.
// No Fire TV is on this network: the registrar finds no device and no callback is made.
package whisperplay;

import app.cast.whisper.WhisperPlayerAdapter;
import java.util.ArrayList;
import listeners.ConnectionListener;
import platform.Registration;
import service.CallbackHandler;

/** WhisperPlay player discovery: its listener, service name and registration, the devices seen. */
public final class AmazonLink {
    public static WhisperPlayerAdapter.PlayerListener discoveryListener;
    public static String serviceName;
    public static Registration registration;
    public static final ArrayList<DeviceWrapper> devices = new ArrayList<>();
    public static final Object LOCK = new Object();
    public static CallbackHandler handle;
    public static final ConnectionListener listener = new ConnectionListener() {
        @Override
        public void onConnected() {
        }

        @Override
        public void onDisconnected() {
        }
    };
}
