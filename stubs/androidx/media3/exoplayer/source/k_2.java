// Stand-in for a media3 internal that R8 renamed in the built app (not public API of the served media3);
// only the members that an app kind class's library branch reads. No app code posts that kind.
package androidx.media3.exoplayer.source;

public class k_2 {
    public boolean M;
    public Callback q;

    public static class Callback {
        public void d(k_2 period) {
        }
    }
}
