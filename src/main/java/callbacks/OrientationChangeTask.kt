/*
 * Sets the player activity's requested orientation from a sensor reading. Landscape stays
 * landscape and every other value becomes portrait. The AdAwareActivity lock or the activity's own
 * lock skips the change.
 */
package callbacks

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import app.base.AdAwareActivity
import com.quanorel.player.iptv.ui.page.PlayerActivity

/** Turns the M3U player to the orientation the device sensor reported, unless orientation is locked. */
class OrientationChangeTask(val activity: PlayerActivity, val orientation: Int) : Runnable {
    override fun run() {
        if (AdAwareActivity.orientationLocked || activity.locked) return
        activity.requestedOrientation = if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }
}
