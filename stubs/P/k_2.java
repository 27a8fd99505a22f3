// Stand-in for a library internal that R8 renamed P.k_2 in the built app (its library is not identified);
// only the members that the branch of the app's kind class app.adbanner.DeferredTask (kind 7) reads.
// No app code posts that kind.
package P;

import java.util.Map;

public class k_2 {
    public Map<Object, Entry> d;

    public static class Entry {
        public void b() {
        }
    }
}
