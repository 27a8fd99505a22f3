// Stand-in for a shrunk library internal (the shrinker's name, with no public class of that name in the served
// library) that an app kind class's library branch reaches: only the members it touches. Nothing in the app
// makes one, so the branch never runs.
package w;

public class w_2 {
    public static class f_2 {
    }

    public static class g_2 {
        public Flash d;

        public static class Flash {
            public void a(long deadline, androidx.camera.core.ImageCapture.ScreenFlash screenFlash) {
            }
        }
    }
}
