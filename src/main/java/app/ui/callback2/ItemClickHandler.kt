/*
 * Handles a channel tap in one of two fragments, chosen by kind. Kind 0 works on the home
 * fragment: demo channels play at once, and other M3U channels go through the ad landing page
 * before play. Other kinds select the channel in the player channel fragment.
 */
package app.ui.callback2

import android.view.View
import app.ads.AdDestination
import app.base.AppBaseFragment
import analytics.Analytics
import com.quanorel.player.iptv.ad.page.AdLandingPage
import com.quanorel.player.iptv.bean.M3UItem
import com.quanorel.player.iptv.ui.page.HomeFragment
import com.quanorel.player.iptv.ui.page.PlayerChannelFragment

class ItemClickHandler(val target: AppBaseFragment<*>, val kind: Int) : (Int, View, Any?) -> Unit {
    override operator fun invoke(p1: Int, p2: View, p3: Any?) {
        when (kind) {
            0 -> {
                if (p3 is M3UItem) {
                    Analytics.track(Analytics.AnalyticsParams.M3U_LIVE)
                    // Kind 0 requires the target to be a HomeFragment, and the cast throws
                    // otherwise. Kind 0 ignores items that are not M3UItem.
                    val tag = (target as HomeFragment)
                    if (p3.isDemo()) {
                        Analytics.logEvent("click_demo_vdieo", Analytics.commonParams())
                        tag.playChannel(p3)
                    } else AdLandingPage.AdLandingLauncher.launch(tag.activity, AdDestination.AdPlacement.PLAYER_ACTIVITY, "HOME_TO_PLAY", ActionRunner(1, tag, p3))
                }
            }
            else -> {
                (target as PlayerChannelFragment).selectChannel(p3 as M3UItem)
            }
        }
    }
}
