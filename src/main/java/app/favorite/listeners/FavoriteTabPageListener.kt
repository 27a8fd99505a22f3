/*
 * Keeps the tab strip in step with swiped pages; getTabAt gives null for a position with no tab,
 * and then nothing is selected.
 */
package app.favorite.listeners

import androidx.viewpager2.widget.ViewPager2
import com.quanorel.player.iptv.ui.page.favorite.FavoriteActivity

/** Selects the tab of the page shown. */
class FavoriteTabPageListener(val activity: FavoriteActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        activity.binding.tabLayout.getTabAt(position)?.select()
    }
}
