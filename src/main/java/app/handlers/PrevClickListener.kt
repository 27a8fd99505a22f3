/*
 * Asks the playback callback for the previous episode, passing false; with no callback, nothing
 * happens.
 */
package app.handlers

import android.view.View

/** The player's prev button: asks the detail page for the prev episode. */
class PrevClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        PlayerFragment.playbackCallback?.playPreviousEpisode(false)
    }
}
