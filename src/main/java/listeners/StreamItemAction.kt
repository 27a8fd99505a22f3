/*
 * Runs after the ad landing page for a tapped stream; what it does depends on kind.
 */
package listeners

import android.content.Context
import com.quanorel.player.iptv.bean.xtream.XteamStreamItem
import com.quanorel.player.iptv.xtream.ui.page.detail.DetailActivity

// What runs after the ad landing page; `kind` selects the behaviour.
class StreamItemAction(val context: Context, val item: XteamStreamItem?, val kind: Int) : () -> Unit {
    override fun invoke() {
        // A null item makes kind 1 do nothing, and other kinds never act.
        when (kind) {
            // Opens the tapped live stream's detail/player page.
            1 -> item?.let { DetailActivity.DetailLauncher.start(context, it) }
        }
    }
}
