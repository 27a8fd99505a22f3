// Stand-in for a library internal that R8 merged into the app kind class app.iptv.callbacks.MultiTaskRunnable
// (kind 4; its library is not identified): only the callback that branch calls. No app code posts that kind.
package app.pick.file;

public class FileTasks {
    public interface CompletionObserver {
        void onCompleted();
    }
}
