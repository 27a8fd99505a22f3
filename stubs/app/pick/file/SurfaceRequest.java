// Stand-in for a CameraX internal that R8 renamed in the built app (a surface request with a release(), not the
// public androidx.camera.core.SurfaceRequest): only the member that the library branch of the app kind class
// app.iptv.callbacks.MultiTaskRunnable (kind 1) calls. No app code posts that kind.
package app.pick.file;

public class SurfaceRequest {
    public void release() {
    }
}
