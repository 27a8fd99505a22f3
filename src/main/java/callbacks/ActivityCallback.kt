/*
 * Passes a native-ad load result to target. Only a successful load with kind 3 does anything, and
 * then target must be a FavoriteActivity or the cast throws.
 */
package callbacks

import com.quanorel.player.iptv.ui.page.favorite.FavoriteActivity

/**
 * A page's native-ad result, by kind. Kind 3: the favorite page shows its native ad container
 * once the ad has loaded, as the history page does.
 */
class ActivityCallback(private val target: Any, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(loaded: Boolean) {
        when (kind) {
            3 -> if (loaded) (target as FavoriteActivity).updateStateViews(false, true)
        }
    }
}
