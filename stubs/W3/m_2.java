// Stand-in for a shrunk library internal (the shrinker's name, with no public class of that name in the served
// library) that an app kind class's library branch reaches: only the members it touches. Nothing in the app
// makes one, so the branch never runs.
package W3;

public class m_2 {
    public Thread m;
    public android.animation.Animator l;
    public Object u;

    public void e(Object target, long delayMs) {
    }
}
