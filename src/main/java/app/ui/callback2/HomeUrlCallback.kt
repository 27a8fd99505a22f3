/*
 * A callback that, for kind 0, hands a refreshed playlist to Home's fragment on the UI thread.
 */
package app.ui.callback2

import com.quanorel.player.iptv.bean.UrlListItem
import com.quanorel.player.iptv.ui.page.HomeActivity

/** Result of a playlist refresh, chosen by [kind]. Kind 0: Home shows the refreshed channels. */
class HomeUrlCallback(val target: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val activity = target as HomeActivity
                // A null result ends the call with nothing shown.
                val item = value as UrlListItem? ?: return Unit
                activity.runOnUiThread {
                    // Checked when the block runs, because the activity may have begun finishing
                    // since the post; a missing fragment is skipped.
                    if (!activity.isFinishing) activity.homeFragment?.loadPlaylist(item)
                }
            }
        }
        return Unit
    }
}
