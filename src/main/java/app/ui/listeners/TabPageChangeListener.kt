package app.ui.listeners

import androidx.viewpager2.widget.ViewPager2

/** Selects the tab that matches the selected page */
class TabPageChangeListener(private val owner: XtreamContentFragment) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        // Safe calls make this a no-op while binding is null.
        this.owner.binding?.tabLayout?.getTabAt(position)?.select()
    }
}
