/*
 * Refreshes the page with its view model's selected index (-1 when there is no view model) and a
 * copy of its episode list.
 */
package series

import androidx.lifecycle.Observer
import com.quanorel.player.iptv.xtream.ui.page.EpisodeItemFragment

/** A new stream was bound to the player: the episode page marks the one now chosen. */
class ServerLoadedObserver(val fragment: EpisodeItemFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        fragment.updateEpisodes(fragment.viewModel?.selectedIndex ?: -1, ArrayList(fragment.episodes))
    }
}
