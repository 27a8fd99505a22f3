/*
 * Mirrors a view's focus onto how it looks, and n chooses the host: 0 casts to HomeActivity and
 * works on its add-url button, 1 casts to LeftMenuFragment and works on its drawer rows, and any
 * other value casts to UrlManagerActivity and works on its add view. In most cases focus becomes
 * the selected state; the Pro entry is scaled instead. Nothing is kept between calls, so each
 * callback sets the look from hasFocus alone.
 */
package app.ui.callback2

import android.view.View
import app.pick.file.ViewScaler
import com.quanorel.player.iptv.databinding.ActivityChannelBinding
import com.quanorel.player.iptv.databinding.ActivityUrlManagerBinding
import com.quanorel.player.iptv.ui.page.HomeActivity
import com.quanorel.player.iptv.ui.page.LeftMenuFragment
import com.quanorel.player.iptv.ui.page.UrlManagerActivity

class FocusHandler(private val host: Any, private val n: Int) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when(n){
            // The text and the icon both take the same selected state, so the button's label and
            // icon change together.
            0 -> {
                // Handle focus change for HomeActivity
                val host = host as HomeActivity
                (host.binding as ActivityChannelBinding)
                    .inHomeContent
                    .inHomeContentAddUrlButton
                    .addUrlTvAddText
                    .setSelected(hasFocus)
                (host.binding as ActivityChannelBinding)
                    .inHomeContent
                    .inHomeContentAddUrlButton
                    .ivAddIcon
                    .setSelected(hasFocus)
            }
            1 -> {
                val host = host as LeftMenuFragment
                // With a null binding, focus changes here do nothing.
                host.binding?.let { binding ->
                    when (view) {
                        // Views are matched against the binding's rows; focus on a view not listed
                        // here changes nothing.
                        binding.viewShareClick,
                        binding.viewSettingClick,
                        binding.viewContactUsClick,
                        binding.viewPlaylistClick,
                        binding.viewRecentlyViewedClick,
                        binding.viewFavoriteClick -> {
                            view?.isSelected = hasFocus
                        }
                        binding.llMenuPro -> {
                            val scaleValue = if (hasFocus) 1.06f else 1.0f // Scale up if focused, else reset
                            // Gaining focus sets both axes to 1.06 and losing it sets them back to
                            // 1.0, so the scale never builds up over repeated focus changes.
                            view?.let { focused ->
                                ViewScaler.scale(focused, scaleValue, scaleValue)
                            }
                        }
                    }
                }


            }
            else -> {
                // This does what branch 0 does, but on the UrlManagerActivity add view, and it
                // also receives any n other than 0 or 1.
                val host = host as UrlManagerActivity
                (host.binding as ActivityUrlManagerBinding)
                    .inAddView
                    .addUrlTvAddText
                    .setSelected(hasFocus)
                (host.binding as ActivityUrlManagerBinding)
                    .inAddView
                    .ivAddIcon
                    .setSelected(hasFocus)
            }
        }
    }

}
