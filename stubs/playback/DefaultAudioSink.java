// Stand-in for media3's DefaultAudioSink as R8 shrank it in the built app (its skipped-silence counter k0 and
// listener s are private in the served media3): only the members that the library branch of the app kind class
// app.iptv.callbacks.MultiTaskRunnable (kind 5) touches. No app code posts that kind.
package playback;

public class DefaultAudioSink {
    public long k0;
    public Listener s;

    public static class Listener {
        public Renderer this$0;
    }

    public static class Renderer {
        public boolean P0;
    }
}
