// Stand-in for a shrunk Firebase component-registry internal (the shrinker's name; no public class of that
// name in the served Firebase libraries) that app.store.ComponentRegistry's library branch reaches: only
// the members it touches. Nothing in the app makes one.
package inject;

public interface InstanceSource {
    Object get();
}
