// Stand-in for a shrunk CameraX internal (SessionConfig's error hand-off as the shrinker left it; no
// public class of that name in the served camera-core): only the member an app kind class's CameraX
// branch calls. The app never opens a camera, so nothing reaches it.
package androidx.camera.core.impl;

public class w_2 {
    public interface d_2 {
        void a(w_2 result);
    }
}
