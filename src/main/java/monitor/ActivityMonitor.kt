/*
 * A start-up hook for Splash; onCreate does nothing with the activity it receives.
 */
package monitor

import android.app.Activity

/**
 * Splash reports its creation here before anything else runs. What the built app did at this
 * point is not known; nothing reads it back.
 */
object ActivityMonitor {
    fun onCreate(activity: Activity) {
    }
}
