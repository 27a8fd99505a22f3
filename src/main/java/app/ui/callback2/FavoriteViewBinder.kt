/*
 * Per-item callback that refreshes a favorite view from a history entry. Each of the three history
 * item types is passed to refreshFavorite with its own type. A view that is not a
 * FavoriteImageView, or an item of any other type, is ignored without error.
 */
package app.ui.callback2

import android.view.View
import com.quanorel.player.iptv.bean.PlayHistoryItem
import com.quanorel.player.iptv.bean.xtream.PlayHistorySeriesItem
import com.quanorel.player.iptv.bean.xtream.PlayHistoryStreamItem
import com.quanorel.player.iptv.ui.view.FavoriteImageView
import app.functional.ThreeArgFunction

class FavoriteViewBinder : ThreeArgFunction {
    override fun invoke(position: Int, view: View, item: Any?) {
        when (item) {
            is PlayHistoryItem -> {
                (view as? FavoriteImageView)?.refreshFavorite(item)
            }
            is PlayHistoryStreamItem -> {
                (view as? FavoriteImageView)?.refreshFavorite(item)
            }
            is PlayHistorySeriesItem -> {
                (view as? FavoriteImageView)?.refreshFavorite(item)
            }
        }
    }
}
