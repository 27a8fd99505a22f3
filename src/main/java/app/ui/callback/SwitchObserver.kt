/*
 * A LiveData Observer that ignores the new value and, by kind, makes its target page redraw from
 * that page's own state.
 */
package app.ui.callback

import androidx.lifecycle.Observer
import app.ui.listeners.XtreamContentFragment
import com.quanorel.player.iptv.xtream.ui.page.EpisodeItemFragment
import com.quanorel.player.iptv.xtream.ui.page.detail.SeriesDetailFragment

// One observer serving several call sites; `kind` selects the behaviour for `target`.
class SwitchObserver(val target: Any?, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Kind 1 passes -1 as the index when the page has no view model, and it passes a copy of
        // the page's episode list.
        when (kind) {
            // The chosen episode changed: the page marks it (if it holds it).
            1 -> (target as EpisodeItemFragment).let {
                it.updateEpisodes(it.viewModel?.selectedIndex ?: -1, ArrayList(it.episodes))
            }
            // The Pro state changed: the Xtream page shows or hides its native ad again.
            2 -> (target as XtreamContentFragment).refreshNativeAd()
            // The page cache was replaced: the season tabs and episode pages are built again.
            3 -> (target as SeriesDetailFragment).showSeasons()
        }
    }
}
