// Stand-in for a shrunk library internal (the shrinker's name, with no public class of that name in the served
// library) that an app kind class's library branch reaches: only the members it touches. Nothing in the app
// makes one, so the branch never runs.
package androidx.media3.exoplayer.source;

public class h_2 {
    public static class b_2 {
        public Object b;
        public Object c;
    }
}
