// Stand-in for a library internal that R8 renamed in the built app (its library is not identified); only the
// members that a library branch of the app kind class app.iptv.callbacks.ActionRunnable2 uses. No app code posts
// that kind.
package J;

public class l_2 {
    public static void e(boolean propagateCancel, Object future, G1.b_2.a_2 completer, java.util.concurrent.Executor executor) {
    }
}
