// Stand-in for a shrunk library internal (the shrinker's name, with no public class of that name in the served
// library) that an app kind class's library branch reaches: only the members it touches. Nothing in the app
// makes one, so the branch never runs.
package D;

public class p0_2 {
    public android.util.Size b;
    public Completer i;

    public void c() {
    }

    public static class Completer {
        public void a(Object value) {
        }
    }

    public static class e_2 {
        public void c(j_2 value) {
        }
    }
}
