/*
 * Runs the step that follows an ad landing page, chosen by kind and using the given activity and
 * item.
 */
package launch

import android.app.Activity
import com.quanorel.player.iptv.bean.xtream.SeriesStreamItem
import com.quanorel.player.iptv.xtream.ui.page.detail.DetailActivity

// What runs after the ad landing page; `kind` selects the behaviour.
class AdLaunchTask(val kind: Int, val activity: Activity, val item: Any?) : () -> Unit {
    override fun invoke() {
        // Kind 4 needs item to be a SeriesStreamItem; other kinds do nothing.
        when (kind) {
            // A "might like" series opens its own detail page.
            4 -> DetailActivity.DetailLauncher.start(activity, item as SeriesStreamItem)
        }
    }
}
