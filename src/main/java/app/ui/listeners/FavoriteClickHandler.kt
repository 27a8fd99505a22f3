/*
 * Handles a click by filling the stream item and then redrawing its favorite icon, but only when
 * the clicked view is a FavoriteImageView. The position argument is never read.
 */
package app.ui.listeners

import android.view.View
import com.quanorel.player.iptv.bean.xtream.XteamStreamItem
import com.quanorel.player.iptv.ui.view.FavoriteImageView
import com.quanorel.player.iptv.xtream.ui.page.LiveListFragment

/** Refreshes the favorite icon of a live stream item in the clicked view */
class FavoriteClickHandler : (Any?, Any?, Any?) -> Any {

    override fun invoke(position: Any?, target: Any?, data: Any?): Any {
        // target and data are cast without checks, so null or a wrong type throws; the
        // favorite-view test uses as? and skips other views.
        val view = target as View
        val item = data as XteamStreamItem

        val favoriteView = view as? FavoriteImageView
        if (favoriteView != null) {
            LiveListFragment.fillStreamItem(item)
            favoriteView.refreshFavorite(item)
        }
        return Unit
    }
}
