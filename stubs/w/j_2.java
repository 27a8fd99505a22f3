// Stand-in for an obfuscated library internal (a shrunk name with no public counterpart) that an app
// kind class's library branch reaches: only the fields it touches. Nothing in the app makes one.
package w;

public class j_2 {
    public final Entries z = new Entries();
    public final Entries b = new Entries();

    public long t() {
        return 0L;
    }

    public static class b_2 {
        public Object a;
    }

    public static class c_2 {
        public boolean a(android.hardware.camera2.TotalCaptureResult result) {
            return false;
        }
    }

    public static final class Entries {
        public final java.util.Set<Object> a = new java.util.HashSet<>();
        public final java.util.Set<Object> b = new java.util.HashSet<>();
    }
}
