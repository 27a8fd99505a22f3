/*
 * Handles clicks on series items in the detail fragment by sending the clicked item through the ad
 * landing page toward the player placement, tagged as a detail-to-play source.
 */
package detail.callbacks

import android.view.View
import app.ads.AdDestination
import com.quanorel.player.iptv.ad.page.AdLandingPage
import com.quanorel.player.iptv.bean.xtream.SeriesStreamItem
import com.quanorel.player.iptv.xtream.ui.page.detail.SeriesDetailFragment
import launch.AdLaunchTask

/**
 * Opens a clicked series item in the player through the ad landing page.
 */
class ItemClickListener(private val fragment: SeriesDetailFragment) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val view = p1 as View
        // An item that is not a SeriesStreamItem, or a fragment with no activity, leads to no
        // launch; Unit is returned either way.
        if (p2 is SeriesStreamItem) {
            val activity = fragment.activity
            if (activity != null) {
                AdLandingPage.AdLandingLauncher.launch(activity, AdDestination.AdPlacement.PLAYER_ACTIVITY, "DETAIL_XTREAM_SERIES_TO_PLAY", AdLaunchTask(4, activity, p2 as SeriesStreamItem))
            }
        }
        return Unit
    }
}
