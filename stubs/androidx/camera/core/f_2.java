// Stand-in for a CameraX internal that R8 renamed androidx.camera.core.f_2 in the built app (no public
// CameraX class answers to it); only the member that the branches of the app's kind classes
// app.ad.events.TaskDispatcher (kind 3) and ViewTaskDispatcher (kind 2) call. No app code posts those kinds.
package androidx.camera.core;

public class f_2 {
    public void e() {
    }
}
