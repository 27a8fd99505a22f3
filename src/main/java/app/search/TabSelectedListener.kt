package app.search

import com.quanorel.player.iptv.databinding.ActivityXtreamSearchBinding
import com.quanorel.player.iptv.ui.page.search.XtreamSearchActivity
import com.google.android.material.tabs.TabLayout

class TabSelectedListener(
    val activity: XtreamSearchActivity,
) : TabLayout.d_2 {
    /**
     * Unselecting a tab needs no action.
     */
    override fun b(tab: TabLayout.g_2?) {
    }

    /**
     * tab.c is used as the page index, which keeps the pager in step with the tab selection.
     */
    override fun a(tab: TabLayout.g_2?) {
        if (tab != null) {
            val position = tab.c
            XtreamSearchActivity.defaultTab
            (activity.getBinding2() as ActivityXtreamSearchBinding).viewPager.setCurrentItem(position)
        }
    }
}
