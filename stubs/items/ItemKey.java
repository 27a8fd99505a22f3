// Stand-in for a shrunk library internal (the shrinker's name, with no public class of that name in the served
// library) that an app kind class's library branch reaches (app/camera/control/CameraTaskRunnable kind 5): only the
// members it touches. Nothing in the app makes one, so the branch never runs.
package items;

public class ItemKey {
    public Object id;
}
