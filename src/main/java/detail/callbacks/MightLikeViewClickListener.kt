/*
 * Handles a view click inside a "might like" movie row, using the clicked view (second argument)
 * and the movie (third).
 */
package detail.callbacks

import android.view.View
import com.quanorel.player.iptv.bean.xtream.XteamStreamItem
import com.quanorel.player.iptv.ui.view.FavoriteImageView

/**
 * Refreshes the favorite icon of a "might like" movie when the clicked view is a
 * FavoriteImageView (the movie twin of ViewClickListener).
 */
class MightLikeViewClickListener : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Only a FavoriteImageView reacts; a click on any other view returns Unit with no effect.
        val view = p2 as View
        (view as? FavoriteImageView)?.refreshFavorite(p3 as XteamStreamItem)
        return Unit
    }
}
