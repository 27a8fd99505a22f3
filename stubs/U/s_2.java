// Stand-in for a shrunk library internal (the shrinker's name, with no public class of that name in the served
// library) that an app kind class's library branch reaches: only the members it touches. Nothing in the app
// makes one, so the branch never runs.
package U;

public class s_2 {
    public Impl f;
    public android.view.SurfaceView e;

    public static class Impl {
        public android.util.Size a;
        public D.p0_2 b;
        public i_2 d;
        public boolean f;
        public boolean g;
        public s_2 this$0;

        public void a() {
        }

        public boolean b() {
            return false;
        }
    }
}
