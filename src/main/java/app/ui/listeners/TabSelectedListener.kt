package app.ui.listeners

import com.quanorel.player.iptv.databinding.HomeXtreamContentBinding
import com.google.android.material.tabs.TabLayout

/** Shows the page that matches the selected tab */
class TabSelectedListener(private val binding: HomeXtreamContentBinding) : TabLayout.d_2 {

    override fun a(tab: TabLayout.g_2?) {
        // A null tab leaves the current page unchanged.
        if (tab != null) {
            val position = tab.c
            binding.viewPager.setCurrentItem(position)
        }
    }

    /**
     * Leaves the pager unchanged; only a moves it.
     */
    override fun b(tab: TabLayout.g_2?) {

    }

}
