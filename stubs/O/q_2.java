// Stand-in for a library internal that R8 renamed in the built app (its library is not identified); only
// the members that the SDK branch of app/callbacks2/TaskRunner2 calls. No app code posts that kind.
package O;

public class q_2 {

    public static class a_2 {
        public void a() {
        }
    }
}
