package app.search

import com.quanorel.player.iptv.databinding.ActivityXtreamSearchBinding
import com.quanorel.player.iptv.ui.page.search.XtreamSearchActivity
import com.google.android.material.tabs.TabLayout

class TabSelectedListener(
    val activity: XtreamSearchActivity,
) : TabLayout.OnTabSelectedListener {
    /**
     * Unselecting a tab needs no action.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    /**
     * tab.position is used as the page index, which keeps the pager in step with the tab selection.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab != null) {
            val position = tab.position
            XtreamSearchActivity.defaultTab
            (activity.binding as ActivityXtreamSearchBinding).viewPager.setCurrentItem(position)
        }
    }
}
