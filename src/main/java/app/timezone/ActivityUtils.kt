/*
 * Static Activity and View helpers that Java can call through @JvmStatic.
 */
package app.timezone

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity

object ActivityUtils {
    /** Neither finishing nor destroyed. */
    @JvmStatic
    fun isAlive(activity: Activity): Boolean {
        // Both checks are needed, since an activity can be finishing before it is destroyed.
        return !activity.isFinishing && !activity.isDestroyed
    }

    /** Stops the view's running property animation. */
    @JvmStatic
    fun cancelAnimation(view: View) {
        view.animate().cancel()
    }

    /**
     * A page of the app that may show a full-screen ad over it. The ad SDK's own full-screen
     * activity is a plain Activity, every page of the app a FragmentActivity.
     */
    @JvmStatic
    fun isAppOpenHost(activity: Activity): Boolean {
        // Aliveness is checked too, so a finishing or destroyed page is never taken as the host.
        return activity is FragmentActivity && isAlive(activity)
    }
}
