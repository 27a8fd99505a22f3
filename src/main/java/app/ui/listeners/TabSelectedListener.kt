package app.ui.listeners

import com.quanorel.player.iptv.databinding.HomeXtreamContentBinding
import com.google.android.material.tabs.TabLayout

/** Shows the page that matches the selected tab */
class TabSelectedListener(private val binding: HomeXtreamContentBinding) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab leaves the current page unchanged.
        if (tab != null) {
            val position = tab.position
            binding.viewPager.setCurrentItem(position)
        }
    }

    /**
     * Leaves the pager unchanged; only onTabSelected moves it.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }


    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
