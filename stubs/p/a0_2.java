// Stand-in for a library internal that R8 renamed in the built app (its library is not identified); only
// the members that the SDK branch of app/callbacks2/TaskRunner2 calls. No app code posts that kind.
package p;

public class a0_2 {
    public void c(boolean value) {
    }

    public void a() {
    }
}
