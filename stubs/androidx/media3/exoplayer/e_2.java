// Stand-in for a shrunk library internal (the shrinker's name, with no public class of that name in the served
// library) that an app kind class's library branch reaches: only the members it touches. Nothing in the app
// makes one, so the branch never runs.
package androidx.media3.exoplayer;

public class e_2 {
    public Listeners r;

    public static class Listeners {
        public void v(@androidx.annotation.Nullable Exception error) {
        }

        public void m(androidx.media3.exoplayer.DecoderCounters counters) {
        }
    }

    public static class b_2 {
        public e_2 this$0;
    }
}
