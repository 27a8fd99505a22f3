/*
 * Keeps ActivityTracker.currentActivity pointing at the last activity that was started or resumed.
 * It stores a WeakReference, so the shared holder does not keep a destroyed activity in memory.
 * Only the start and resume callbacks write the value. The pause, stop and destroy callbacks leave
 * it unchanged, so it can still point at an activity that is no longer in front.
 */
package app.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {


    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Compares the runtime class's simple name, so a class named MainActivity in any package
        // matches, while a subclass with another name does not.
        if (activity::class.simpleName == "MainActivity") {
            if (ActivityTracker.isTrackable(activity)) {
                // the reference is created but not kept
                WeakReference(activity)
            }
        }
    }
    override fun onActivityDestroyed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    /**
     * Both branches store the same value, so every resumed activity replaces the tracked one,
     * whatever isTrackable returns.
     */
    override fun onActivityResumed(activity: Activity) {
        if (ActivityTracker.isTrackable(activity)) {
            ActivityTracker.currentActivity = WeakReference(activity)
        } else {
            ActivityTracker.currentActivity = WeakReference(activity)
        }
    }
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityStarted(activity: Activity) {
        if (ActivityTracker.isTrackable(activity)) {
            ActivityTracker.currentActivity = WeakReference(activity)
        } else {
            ActivityTracker.currentActivity = WeakReference(activity)
        }
    }
    override fun onActivityStopped(activity: Activity) {}
}
