// Stand-in for a shrunk CameraX internal (the capture-session state callback that forwards to a wrapped
// CameraCaptureSession.StateCallback on an executor; the real class and field are package-private) that the default
// branch of app/camera/control/CameraTaskRunnable reaches: only the members it touches. Nothing in the app makes one.
package session;

import android.hardware.camera2.CameraCaptureSession;

public class StateCallbacks {
    public static class Listener {
        public CameraCaptureSession.StateCallback callback;
    }
}
