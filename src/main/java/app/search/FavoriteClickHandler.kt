package app.search

import android.view.View
import com.quanorel.player.iptv.bean.M3UItem
import com.quanorel.player.iptv.ui.page.search.SearchActivity
import com.quanorel.player.iptv.ui.view.FavoriteImageView

class FavoriteClickHandler : (Any?, Any?, Any?) -> Any {
    override fun invoke(
        v1: Any?,
        v2: Any?,
        v3: Any?,
    ): Any {
        // These casts throw before the toggle if v2 is not a View or v3 is not an M3UItem. The
        // toggle runs only when v2 is a FavoriteImageView.
        val view = v2 as View
        SearchActivity.defaultPosition
        val item = v3 as M3UItem
        (v2 as? FavoriteImageView)?.toggleFavorite(item)
        return Unit
    }
}
