/*
 * Tracks whether the app is in the foreground or background and passes each change on to
 * registered listeners. ProcessLifecycleListener must be added as an observer to a Lifecycle for
 * its ON_START and ON_STOP handlers to run. Each handler updates the shared inBackground flag,
 * then calls every listener. activityRef holds an activity weakly, so getCurrentActivity returns
 * null when nothing is set or the activity has been collected.
 */
package remote.common.ui;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LifecycleManager {

    /**
     * Callback for when the app moves to the foreground or background.
     */
    public interface LifecycleListener {

        void onForeground();

        void onBackground();
    }

    /**
     * Copy-on-write list, so listeners can be added or removed while a handler iterates; each loop
     * walks a snapshot and never throws ConcurrentModificationException.
     */
    public static final CopyOnWriteArrayList<LifecycleListener> listeners = new CopyOnWriteArrayList<>();
    public static WeakReference<Activity> activityRef;

    public static boolean inBackground;

    /**
     * Gets the current activity, if it is still referenced.
     *
     * @return Current activity, or null.
     */
    public static Activity getCurrentActivity() {
        Reference ref = activityRef;
        if (ref != null) {
            return (Activity) ref.get();
        }
        return null;
    }


    public static final class ProcessLifecycleListener implements LifecycleObserver {


        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public final void onMoveToBackground() {
            // The flag is set before listeners run, so a listener reading inBackground already
            // sees the new state.
            LifecycleManager.inBackground = true;
            for (LifecycleListener listener : listeners) {
                listener.onBackground();
            }
        }


        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public final void onMoveToForeground() {
            LifecycleManager.inBackground = false;
            for (LifecycleListener listener : listeners) {
                listener.onForeground();
            }
        }
    }

}
