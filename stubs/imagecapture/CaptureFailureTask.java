// Stand-in for a shrunk CameraX internal (the image-capture processing node, its input packet and request, and the
// lambdas it posts; the real members are package-private) that the library branch of app/camera/control/
// CameraTaskRunnable reaches: only the members it touches. Nothing in the app makes one, so the branch never runs.
package imagecapture;

import androidx.camera.core.ImageCaptureException;

public class CaptureFailureTask implements Runnable {
    public CaptureFailureTask(int kind, ImageCaptorSession session, ImageCaptureException error) {
    }

    @Override
    public void run() {
    }
}
