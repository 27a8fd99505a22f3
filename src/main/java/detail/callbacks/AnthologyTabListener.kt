/*
 * Keeps the anthology pager and its tab strip in step: selecting a tab moves the pager to the same
 * index and bolds that tab, the tab losing selection goes back to normal weight, and reselection
 * does nothing.
 */
package detail.callbacks

import com.quanorel.player.iptv.databinding.FragmentSeriesDetailBinding
import com.quanorel.player.iptv.xtream.ui.page.detail.SeriesDetailFragment
import com.google.android.material.tabs.TabLayout

/**
 * Moves the anthology pager to the selected tab and updates the tab text style.
 */
class AnthologyTabListener(private val fragment: SeriesDetailFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab != null) {
            // The safe calls skip the page move when binding or anthologyVp is null, but the bold
            // style below is still applied.
            fragment.binding?.anthologyVp?.setCurrentItem(
                tab.position
            )
        }
        SeriesDetailFragment.setTabTextBold(tab, true)
    }
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        SeriesDetailFragment.setTabTextBold(tab, false)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
