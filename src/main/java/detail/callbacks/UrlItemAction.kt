package detail.callbacks

import android.view.View
import app.iptv.callbacks.DeferredActionRunnable
import app.timezone.MainHandler
import com.quanorel.player.iptv.bean.UrlListItem
import com.quanorel.player.iptv.bean.xtream.XteamStreamItem
import com.quanorel.player.iptv.xtream.ui.page.detail.DetailActivity
import remote.common.ui.BaseRcvAdapter
import remote.common.ui.BaseViewHolder

/**
 * Function holding three captured values; [kind] selects which action runs on invoke.
 */
class UrlItemAction(
    private val target: Any?,
    private val host: Any?,
    private val callback: Any?,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Kind 0 expects a UrlListItem and runs its work on the main thread. Any other kind
        // forwards a View click to the adapter. A wrong argument type throws ClassCastException.
        return when (kind) {
            0 -> {
                (p1 as UrlListItem)
                // These casts hold only when the constructor arguments were given in kind 0's
                // order.
                MainHandler.runOnMain(DeferredActionRunnable(p1, target as XteamStreamItem, host as DetailActivity, callback as (Any?) -> Any?, 4))
                Unit
            }

            else -> {
                BaseRcvAdapter.handleItemClick(
                    target as BaseRcvAdapter,
                    host as BaseViewHolder<*>,
                    callback,
                    p1 as View
                )
            }
        }
    }
}
