package app.timezone

import android.app.Activity
import android.view.View

object ActivityUtils {
    /** Neither finishing nor destroyed. */
    @JvmStatic
    fun isAlive(activity: Activity): Boolean {
        return !activity.isFinishing && !activity.isDestroyed
    }

    /** Stops the view's running property animation. */
    @JvmStatic
    fun cancelAnimation(view: View) {
        view.animate().cancel()
    }
}
