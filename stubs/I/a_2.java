// Stand-in for a library internal that R8 renamed in the built app (its library is not identified); only
// the members that the SDK branch of app/callbacks2/TaskRunner2 calls. No app code posts that kind.
package I;

public class a_2 {
    public static java.util.concurrent.Executor a() {
        return Runnable::run;
    }

    public static java.util.concurrent.Executor d() {
        return Runnable::run;
    }
}
