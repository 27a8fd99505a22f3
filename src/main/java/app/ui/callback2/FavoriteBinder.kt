/*
 * Refreshes a favorite icon for a list row. The kind fixed at construction decides how the row's
 * item is read, and the view is updated only when it is a FavoriteImageView.
 */
package app.ui.callback2

import android.view.View
import com.quanorel.player.iptv.bean.FavoriteItem
import com.quanorel.player.iptv.bean.M3UItem
import com.quanorel.player.iptv.bean.xtream.XteamStreamItem
import com.quanorel.player.iptv.ui.view.FavoriteImageView

class FavoriteBinder(val kind: Int) : (Int, View, Any?) -> Unit {
    override operator fun invoke(p1: Int, p2: View, p3: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 expects an M3UItem; any other item type, or null, throws on this cast.
                val item = p3 as M3UItem
                val favoriteImageView = if (p2 is FavoriteImageView) p2 else null
                favoriteImageView?.refreshFavorite(item)
            }
            else -> {
                // Other kinds accept a FavoriteItem or an XteamStreamItem; any other item, null
                // included, is ignored.
                if (p3 is FavoriteItem) {
                    val favoriteImageView = if (p2 is FavoriteImageView) p2 else null
                    favoriteImageView?.refreshFavorite(p3)
                } else if (p3 is XteamStreamItem) {
                    val favoriteImageView2: FavoriteImageView? = if (p2 is FavoriteImageView) p2 else null
                    favoriteImageView2?.refreshFavorite(p3)
                }
            }
        }
    }
}
