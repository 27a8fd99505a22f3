// Stand-in for media3's DashMediaSource as R8 shrank it in the built app (its manifest step y(boolean) is
// private in the served media3): only the member that the library branch of the app kind class
// app.iptv.callbacks.MultiTaskRunnable (kind 6) calls. No app code posts that kind.
package playback;

public class DashMediaSource {
    public void y(boolean scheduleRefresh) {
    }
}
