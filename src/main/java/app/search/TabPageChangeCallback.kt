package app.search

import androidx.viewpager2.widget.ViewPager2
import com.quanorel.player.iptv.databinding.ActivityXtreamSearchBinding
import com.quanorel.player.iptv.ui.page.search.XtreamSearchActivity
import com.google.android.material.tabs.TabLayout

class TabPageChangeCallback(
    val activity: XtreamSearchActivity,
) : ViewPager2.e_2() {
    /**
     * i(position) may return null, in which case no tab is selected. Otherwise a() selects the tab
     * that matches the page.
     */
    override fun c(position: Int) {
        XtreamSearchActivity.defaultTab
        val it: TabLayout.g_2? = (activity.getBinding2() as ActivityXtreamSearchBinding).tabLayout.i(position)
        if (it != null) {
            it.a()
        }
    }
}
