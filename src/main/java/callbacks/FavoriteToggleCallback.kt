/*
 * Hands a page of movie streams to the Movies list fragment when kind is 5; any other kind leaves
 * the value unused.
 */
package callbacks

import com.quanorel.player.iptv.bean.xtream.XteamStreamItem
import com.quanorel.player.iptv.xtream.ui.page.VodListFragment

// One-argument callback serving several call sites; `kind` selects the behaviour for `target`.
class FavoriteToggleCallback(val target: Any?, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // The next page of "All movies" for the Movies tab.
            5 -> {
                // The cast only checks that value is a List, so a wrong element type shows up
                // later, when an item is read.
                @Suppress("UNCHECKED_CAST")
                (target as VodListFragment).handleVodData(value as List<XteamStreamItem>)
            }
        }
    }
}
