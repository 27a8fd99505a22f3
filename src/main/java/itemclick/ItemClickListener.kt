/*
 * Handles a click on an episode button in EpisodeItemFragment by driving the player of the hosting
 * DetailActivity.
 */
package itemclick

import com.quanorel.player.iptv.bean.xtream.AnthologyItem
import com.quanorel.player.iptv.xtream.ui.page.EpisodeItemFragment
import com.quanorel.player.iptv.xtream.ui.page.detail.DetailActivity

// Item click of a list, serving several call sites; `kind` selects the behaviour.
class ItemClickListener(val fragment: EpisodeItemFragment, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(view: Any?, item: Any?): Any? {
        when (kind) {
            // An episode button: its season becomes the page, it becomes the chosen episode, and
            // it plays.
            2 -> {
                // When the fragment is not attached to a DetailActivity, the click does nothing.
                val activity = fragment.activity as? DetailActivity ?: return Unit
                val episode = item as AnthologyItem
                activity.getPlayerViewModel().page = episode.season
                activity.selectEpisode(episode.episode, justSelect = false)
                activity.playCurrentItem(true)
            }
        }
        // Unit is returned for every kind, including the detached case.
        return Unit
    }
}
