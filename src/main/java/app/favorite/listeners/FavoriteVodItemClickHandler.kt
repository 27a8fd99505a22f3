/*
 * Passes a grid tap to the fragment with only the item; the fragment decides how to open it.
 */
package app.favorite.listeners

import android.view.View
import com.quanorel.player.iptv.ui.page.favorite.FavoriteVodFragment

/** A tap on a movie or series opens it (FavoriteVodFragment.playItem). */
class FavoriteVodItemClickHandler(val fragment: FavoriteVodFragment) : (Int, View, Any) -> Any? {
    override fun invoke(position: Int, view: View, item: Any): Any? {
        fragment.playItem(item)
        return Unit
    }
}
