// Stand-in for media3 AdsMediaSource's ad-state listener as the shrinker left it (AdsMediaSource.ComponentListener
// and the fields it updates are private in the served library): only the members an app kind class's media3
// branch touches. Nothing in the app makes one, so the branch never runs.
package androidx.media3.exoplayer.source.ads;

public class c_2 {
    public boolean b;
    public Source this$0;

    public static class a_2 {
    }

    public static class Source {
        public androidx.media3.common.AdPlaybackState u;
        public Object v;

        public void z() {
        }

        public void A() {
        }

        // AdsMediaSource itself as shrunk (its ads loader field); AdsMediaSource's own members are private.
        public Loader m;
    }

    public static class Loader {
        public void a(Source source, @androidx.annotation.Nullable c_2 listener) {
        }

        public void d(Source source, Object b, Object c, @androidx.annotation.Nullable java.io.IOException error) {
        }
    }
}
