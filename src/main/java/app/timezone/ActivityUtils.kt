package app.timezone

import android.app.Activity

object ActivityUtils {
    /** Neither finishing nor destroyed. */
    @JvmStatic
    fun isAlive(activity: Activity): Boolean {
        return !activity.isFinishing && !activity.isDestroyed
    }
}
