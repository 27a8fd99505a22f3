package app.favorite.listeners

import androidx.recyclerview.widget.RecyclerView
import com.quanorel.player.iptv.ui.page.favorite.FavoriteLiveFragment

/** The live favourites list's scroll listener: the favourites load whole, so scrolling loads nothing more. */
class FavoriteLiveScrollListener(val fragment: FavoriteLiveFragment) : RecyclerView.OnScrollListener()
