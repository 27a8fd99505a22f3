/*
 * Lets one LiveData observer serve four kinds of screen target, with the constructor's type code
 * deciding how the target is cast and what each new value does to it.
 */
package app.handlers

import com.quanorel.player.iptv.ui.page.favorite.FavoriteActivity
import com.quanorel.player.iptv.ui.view.FavoriteImageView
import com.quanorel.player.iptv.xtream.ui.page.BaseListFragment

class SwitchingObserver(private val target: Any, private val type: Int) : androidx.lifecycle.Observer<Any?> {
    override fun onChanged(o: Any?) {
        when (type) {
            0 -> (target as FavoriteImageView).setState(o as Boolean)
            // Only true shows the error; false leaves the fragment unchanged.
            1 -> if (o as Boolean) (target as PlayerFragment).showError(true)
            2 -> (target as FavoriteActivity).refreshContent()
            else -> (target as BaseListFragment<*>).viewModel.pages.value = o!!
        }
    }
}
