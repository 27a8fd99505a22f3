// Stand-in for CameraX's camera-availability callback wrapper (a camera2 internal, not public API); only the
// member that app/task/TaskRunnable's last kind calls. No app code posts that kind.
package app.camera;

import android.hardware.camera2.CameraManager;

public class CameraManagerHelper {
    public static class CallbackWrapper {
        public CameraManager.AvailabilityCallback callback;
    }
}
