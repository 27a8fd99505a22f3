// Stand-in for a shrunk library internal (the shrinker's name, with no public class of that name in the served
// library) that an app kind class's library branch reaches: only the members it touches. Nothing in the app
// makes one, so the branch never runs.
package androidx.media3.exoplayer;

public class j_2 {
    public Listeners h;

    public static class Listeners {
        public void M(int windowIndex, androidx.media3.exoplayer.source.h_2.b_2 id, h3.m_2 data) {
        }
    }

    public static class a_2 {
        public j_2 this$0;
    }
}
