/*
 * Sends a playlist query result back to Home: for kind 2, whether the list is empty is pushed onto
 * the UI thread as the page's empty state.
 */
package app.callbacks

import com.quanorel.player.iptv.ui.page.HomeActivity
import com.quanorel.player.iptv.ui.page.HomeFragment

/**
 * A list result chosen by [kind]. Kind 2: the playlist list read when Home's channel list is
 * filled; the page's bar follows whether any playlist is stored.
 */
class FavoriteToggleCallback(val target: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            2 -> {
                val activity = (target as HomeFragment).activity as? HomeActivity
                // A null list counts as empty, as an empty one does; with no HomeActivity attached
                // nothing is updated, and other kinds do nothing.
                val items = value as List<*>?
                activity?.runOnUiThread {
                    activity.updateEmptyState(items.isNullOrEmpty())
                }
            }
        }
        return Unit
    }
}
