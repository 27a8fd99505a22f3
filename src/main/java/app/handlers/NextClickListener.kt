/*
 * Asks the playback callback for the next episode, passing false; with no callback, nothing
 * happens.
 */
package app.handlers

import android.view.View

/** The player's next button: asks the detail page for the next episode. */
class NextClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        PlayerFragment.playbackCallback?.playNextEpisode(false)
    }
}
