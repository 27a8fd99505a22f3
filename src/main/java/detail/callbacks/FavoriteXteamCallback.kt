package detail.callbacks

import android.view.View
import com.quanorel.player.iptv.bean.xtream.XteamStreamItem
import com.quanorel.player.iptv.ui.view.FavoriteImageView

/**
 * Refreshes the favorite icon of a stream item when the view is a FavoriteImageView.
 */
class FavoriteXteamCallback : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        (p1 as Int)
        val fragment = p2 as View
        (p3 as XteamStreamItem)
        // The as? cast makes other view types a no-op. p1 and p3 are cast only to check their
        // types.
        val vh = fragment as? FavoriteImageView
        if (vh != null) {
            vh.refreshFavorite(p3)
        }
        return Unit
    }
}
