/*
 * Toggles the favourite on the stream item that PlayerFragment holds; with no stream item the tap
 * does nothing.
 */
package app.handlers

import android.view.View
import com.quanorel.player.iptv.ui.view.FavoriteImageView

/** The player's favourite button: marks or unmarks the playing stream. */
class FavoriteClickListener(val fragment: PlayerFragment, val favoriteView: FavoriteImageView) : View.OnClickListener {
    override fun onClick(view: View) {
        PlayerFragment.streamItem?.let { favoriteView.toggleFavorite(it) }
    }
}
