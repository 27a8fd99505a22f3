package app.ui.listeners

import androidx.viewpager2.widget.ViewPager2

/** Selects the tab that matches the selected page */
class TabPageChangeListener(private val owner: XtreamContentFragment) : ViewPager2.OnPageChangeCallback() {

    override fun c(position: Int) {
        // Safe calls make this a no-op while binding is null.
        this.owner.binding?.tabLayout?.i(position)?.a()
    }
}
