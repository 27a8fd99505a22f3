/*
 * Moves the pager to the tapped tab's page; reselecting the shown tab or unselecting a tab does
 * nothing.
 */
package app.favorite.listeners

import com.google.android.material.tabs.TabLayout
import com.quanorel.player.iptv.ui.page.favorite.FavoriteActivity

/** Shows the page of the selected tab. */
class FavoriteTabSelectListener(val activity: FavoriteActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab != null) {
            // Setting currentItem animates the pager to the chosen page.
            activity.binding.viewPager.currentItem = tab.position
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
