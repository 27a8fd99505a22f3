// Stand-in for a library internal that R8 renamed G1.b_2 in the built app (its library is not identified);
// only the members that the SDK branches of the app's kind classes app.adbanner.DeferredTask (kind 1) and
// app/callbacks2/TaskRunner2 (kind 0) call. No app code posts those kinds.
package G1;

public class b_2 {
    public static Object a(Object resolver) {
        return null;
    }

    public static class a_2<T> {
        public void a(Object value) {
        }
    }

    public static class d_2 {
        public boolean cancel(boolean mayInterrupt) {
            return false;
        }
    }
}
