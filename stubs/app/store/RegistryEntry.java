// Stand-in for a shrunk Firebase component-registry internal (the shrinker's name; no public class of that
// name in the served Firebase libraries) that app.store.ComponentRegistry's library branch reaches: only
// the members it touches. Nothing in the app makes one.
package app.store;

public class RegistryEntry {
    public String kind() {
        return null;
    }

    public String name() {
        return null;
    }

    public String key() {
        return null;
    }
}
