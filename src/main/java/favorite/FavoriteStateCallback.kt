/*
 * Receives a favourite lookup's yes or no and applies it to target, whose type depends on kind.
 */
package favorite

import app.timezone.MainHandler
import com.quanorel.player.iptv.xtream.ui.page.detail.XStreamDetailFragment

// A favourite lookup's answer, serving several call sites; `kind` selects the behaviour.
class FavoriteStateCallback(val target: Any?, val kind: Int) : (Boolean) -> Unit {
    override fun invoke(isFavorite: Boolean) {
        // Only kind 10 acts; if the fragment's binding is gone by then, the null-safe calls skip
        // the update.
        when (kind) {
            // The movie's like button shows the stored state (on the main thread).
            10 -> MainHandler.post { (target as XStreamDetailFragment).binding?.vodBtnLike?.setState(isFavorite) }
        }
    }
}
