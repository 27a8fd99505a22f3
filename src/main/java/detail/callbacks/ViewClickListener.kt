package detail.callbacks

import android.view.View
import com.quanorel.player.iptv.bean.xtream.SeriesStreamItem
import com.quanorel.player.iptv.ui.view.FavoriteImageView

/**
 * Refreshes the favorite icon of a series item when the view is a FavoriteImageView.
 */
class ViewClickListener() : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        (p1 as Int)
        val fragment = p2 as View
        (p3 as SeriesStreamItem)
        // The as? cast makes other view types a no-op. p1 and p3 are cast only to check their
        // types.
        val vh = fragment as? FavoriteImageView
        if (vh != null) {
            vh.refreshFavorite(p3)
        }
        return Unit
    }
}
