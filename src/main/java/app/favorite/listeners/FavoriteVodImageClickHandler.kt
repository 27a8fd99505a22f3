/*
 * Handles a tap on a favourite icon in the grid; a view that is not a FavoriteImageView is
 * ignored.
 */
package app.favorite.listeners

import android.view.View
import com.quanorel.player.iptv.ui.view.FavoriteImageView

/** The heart on a movie or series marks or unmarks it. */
class FavoriteVodImageClickHandler : (Int, View, Any) -> Any? {
    override fun invoke(position: Int, view: View, item: Any): Any? {
        (view as? FavoriteImageView)?.toggleFavorite(item)
        return Unit
    }
}
