/*
 * Handles clicks in search lists, branching on kind. Kind 0 treats the item as an M3UItem: demo
 * items start the player at once, others go through the ad landing launcher, which then starts the
 * player. Any other kind selects a CategoryItem in a BaseListFragment and scrolls its tag row.
 */
package app.search

import android.view.View
import app.ads.AdDestination
import analytics.Analytics
import com.quanorel.player.iptv.ad.page.AdLandingPage
import com.quanorel.player.iptv.bean.M3UItem
import com.quanorel.player.iptv.bean.xtream.CategoryItem
import com.quanorel.player.iptv.databinding.FragmentLiveBinding
import com.quanorel.player.iptv.ui.page.search.SearchActivity
import com.quanorel.player.iptv.xtream.ui.page.BaseListFragment

class SearchClickHandler(
    val target: Any,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any {
    override fun invoke(
        v1: Any?,
        v2: Any?,
        v3: Any?,
    ): Any {
        val view = v2 as View
        // The casts of target assume kind 0 comes with a SearchActivity and other kinds with a
        // BaseListFragment.
        if (kind == 0) {
            SearchActivity.defaultPosition
            val playList = v3 as M3UItem
            Analytics.setSource(Analytics.AnalyticsSource.M3U)
            if (playList.isDemo()) {
                val activity = target as SearchActivity
                activity.startPlayer(playList)
            } else {
                val fm = target as SearchActivity
                AdLandingPage.AdLandingLauncher.launch(
                    fm,
                    AdDestination.AdPlacement.PLAYER_ACTIVITY,
                    "SEARCH_TO_PLAY",
                ) { fm.startPlayer(playList) }
            }
        } else if (v3 is CategoryItem) {
            val category = v3
            val fragment = target as BaseListFragment<*>
            fragment.selectCategory(category)
            val viewBinding = fragment.binding
            if (viewBinding is FragmentLiveBinding) {
                // Scrolling happens only for the live layout's binding, using the position set by
                // selectCategory.
                viewBinding.rcvHorizontalGroupTagList.scrollToPosition(fragment.selectedPosition)
            }
            Analytics.setSource(Analytics.AnalyticsSource.XTREAM)
        }
        return Unit
    }
}
