package detail.callbacks

import androidx.viewpager2.widget.ViewPager2
import com.quanorel.player.iptv.databinding.FragmentSeriesDetailBinding

/**
 * Selects the tab matching the page shown in the anthology pager.
 */
class AnthologyPageCallback(private val binding: FragmentSeriesDetailBinding) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // The ?. skips the step when getTabAt(position) returns null, so that position changes nothing.
        binding.anthologySlideTab.getTabAt(position)?.select()
    }
}
