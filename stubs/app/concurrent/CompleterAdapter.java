// Stand-in for a CameraX internal that the built app renamed into an app package and R8 merged into the
// app's kind class ads.vast.parse.ParseCallback (attachCompleter); only the members it uses. No app code
// builds that callback.
package app.concurrent;

public final class CompleterAdapter {
    public static final class Completer {
    }

    public interface CompleterAttacher {
        Object attachCompleter(Completer completer) throws Exception;
    }
}
