// Stand-in for a library internal that R8 renamed in the built app (its library is not identified); only
// the members that the SDK branch of app/callbacks2/TaskRunner2 calls. No app code posts that kind.
package W3;

public class m_2 {
    public Thread m;
    public android.animation.Animator l;
    public Object u;

    public void e(Object target, long delayMs) {
    }
}
