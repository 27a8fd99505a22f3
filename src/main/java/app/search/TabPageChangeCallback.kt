package app.search

import androidx.viewpager2.widget.ViewPager2
import com.quanorel.player.iptv.databinding.ActivityXtreamSearchBinding
import com.quanorel.player.iptv.ui.page.search.XtreamSearchActivity
import com.google.android.material.tabs.TabLayout

class TabPageChangeCallback(
    val activity: XtreamSearchActivity,
) : ViewPager2.OnPageChangeCallback() {
    /**
     * getTabAt(position) may return null, in which case no tab is selected. Otherwise select()
     * selects the tab that matches the page.
     */
    override fun onPageSelected(position: Int) {
        XtreamSearchActivity.defaultTab
        val it: TabLayout.Tab? = (activity.binding as ActivityXtreamSearchBinding).tabLayout.getTabAt(position)
        if (it != null) {
            it.select()
        }
    }
}
