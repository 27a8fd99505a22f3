/*
 * Holds process-wide state: the current activity and a list of listeners. ActivityLifecycleTracker
 * writes currentActivity, and getCurrentActivity reads it back. ProcessObserver sends the ON_START
 * and ON_STOP events of whatever lifecycle it observes to every registered TrackerListener.
 */
package app.activity

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import remote.common.ui.BaseBindingActivity

object ActivityTracker {
    @JvmField
    val listeners = CopyOnWriteArrayList<TrackerListener>()
    @JvmField
    var currentActivity: WeakReference<Activity>? = null

    @JvmStatic
    fun isTrackable(activity: Activity): Boolean {
        // Subclasses of any of the three types also pass, because the checks are instance tests.
        return activity is LockedPortraitActivity || activity is BaseBindingActivity<*> || activity is DefaultActivity
    }

    @JvmStatic
    fun getCurrentActivity(): Activity? {
        // Returns null both when nothing has been recorded yet and when the activity has already
        // been garbage-collected.
        return currentActivity?.get()
    }

    class ProcessObserver : LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onMoveToBackground() {
            listeners.forEach(TrackerListener::onBackground)
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onMoveToForeground() {
            listeners.forEach(TrackerListener::onForeground)
        }
    }

    interface TrackerListener {
        fun onForeground()
        fun onBackground()
    }
}
