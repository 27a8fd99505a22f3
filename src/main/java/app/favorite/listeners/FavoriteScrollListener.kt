package app.favorite.listeners

import androidx.recyclerview.widget.RecyclerView
import com.quanorel.player.iptv.ui.page.favorite.FavoriteVodFragment

/** The movies/series favourites grid's scroll listener: the favourites load whole, so scrolling loads nothing more. */
class FavoriteScrollListener(val fragment: FavoriteVodFragment) : RecyclerView.OnScrollListener()
