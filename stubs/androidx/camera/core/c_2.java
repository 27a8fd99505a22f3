// Stand-in for an obfuscated CameraX internal (an image analyzer's pending-frame holder) that R8 merged into the
// app's kind class app.pick.file.SwitchRunnable (kind 0); only the members that branch uses. The app opens no
// camera, so nothing reaches it.
package androidx.camera.core;

public class c_2 {
    public final Object u = new Object();
    public Object w;
    public e_2 v;

    public void f(e_2 frame) {
    }
}
