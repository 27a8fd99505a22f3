// Stand-in for a library internal that R8 renamed in the built app (its library is not identified); only the
// members that a library branch of the app kind class app.iptv.callbacks.ActionRunnable2 uses. No app code posts
// that kind.
package androidx.media3.exoplayer.hls.playlist;

public class a_2 {
    public static class b_2 {
        public boolean i;

        public void e(android.net.Uri uri) {
        }
    }
}
