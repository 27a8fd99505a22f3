/*
 * Runnable that sets the player's favorite button to a state fixed at construction, so the update
 * can be queued and run later.
 */
package app.ui.callback2

import com.quanorel.player.iptv.ui.page.PlayerActivity

class FavoriteStateUpdater(private val activity: PlayerActivity, private val favorite: Boolean) :
    Runnable {
    override fun run() {
        
                activity.favoriteButton.setState(favorite)
            
    }
}
