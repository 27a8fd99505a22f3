// Stand-in for a library internal that R8 renamed G1.b_2 in the built app (its library is not identified);
// only the member that the SDK branch of the app's kind class app.adbanner.DeferredTask (kind 1) calls.
// No app code posts that kind.
package G1;

public class b_2 {
    public static class a_2<T> {
        public void a(Object value) {
        }
    }
}
