// Stand-in for a library internal that R8 renamed in the built app (its library is not identified); only
// the members that the SDK branch of app/callbacks2/TaskRunner2 calls. No app code posts that kind.
package Aa;

public class p_2 implements Runnable {
    public p_2(Object target, int kind) {
    }

    @Override
    public void run() {
    }
}
