// Stand-in for a shrunk library internal (the shrinker's name; no public class of that name in the served
// libraries) that app.ui.callback.PageActionRunnable's kind 1 branch reaches: only the member it calls.
// Nothing in the app makes one.
package provider;

public interface ValueProvider {
    Object get();
}
