// Stand-in for a library internal that R8 merged into the app kind class app.iptv.callbacks.MultiTaskRunnable
// (kind 7; its library is not identified): only the members that branch uses. No app code posts that kind.
package loader;

public class LoaderState {
    public boolean cancelled;

    public void update() {
    }
}
