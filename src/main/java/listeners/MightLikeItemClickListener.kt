/*
 * Opens a tapped "might like" movie from XStreamDetailFragment by passing the user through the ad
 * landing page for the player placement, then running ActionRunner with the movie.
 */
package listeners

import android.view.View
import app.ads.AdDestination
import app.ui.callback2.ActionRunner
import com.quanorel.player.iptv.ad.page.AdLandingPage
import com.quanorel.player.iptv.bean.xtream.XteamStreamItem
import com.quanorel.player.iptv.xtream.ui.page.detail.XStreamDetailFragment

// Item click of a list, serving several call sites; `kind` selects the behaviour.
class MightLikeItemClickListener(val fragment: XStreamDetailFragment, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(view: Any?, item: Any?): Any? {
        when (kind) {
            // A "might like" movie opens its own detail page through the ad landing page.
            1 -> {
                val activity = fragment.activity
                // A click on anything but a movie, or after the fragment has lost its activity, is
                // ignored.
                if (item is XteamStreamItem && activity != null) {
                    // ActionRunner's invoke, built with kind 2 and the movie, is passed as the
                    // step the landing page runs afterwards.
                    AdLandingPage.AdLandingLauncher.launch(
                        activity,
                        AdDestination.AdPlacement.PLAYER_ACTIVITY,
                        "DETAIL_XTREAM_VOD_TO_PLAY",
                        ActionRunner(2, activity, item)::invoke
                    )
                }
            }
        }
        return Unit
    }
}
