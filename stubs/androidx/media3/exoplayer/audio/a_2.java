// Stand-in for a media3 internal that R8 renamed in the built app (not public API of the served media3);
// only the members that an app kind class's library branch reads. No app code posts that kind.
package androidx.media3.exoplayer.audio;

public class a_2 {
    public Dispatcher b;

    public static class Dispatcher {
        public Renderer this$0;
    }

    public static class Renderer {
        public Listener r;
    }

    public static class Listener {
        public void B(Object counters) {
        }
        public void q(Object buffer) {
        }
        public void t(Exception error) {
        }
    }
}
