// Stand-in for a CameraX internal that the built app renamed into an app package and R8 merged into the
// app's kind class ads.vast.parse.ParseCallback (attachCompleter); only the members it uses. No app code
// builds that callback.
package app.pick.file;

public final class InitRunnable implements Runnable {
    public InitRunnable(int kind, long startTime, CameraConfig config, app.concurrent.CompleterAdapter.Completer completer, android.content.Context context, java.util.concurrent.Executor executor) {
    }

    @Override
    public void run() {
    }
}
