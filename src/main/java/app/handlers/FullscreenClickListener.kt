/*
 * Hands the tap to the playback callback's closeDetail; with no callback set, nothing happens.
 */
package app.handlers

import android.view.View

/** The player's fullscreen button: turns the detail page between portrait and landscape. */
class FullscreenClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        PlayerFragment.playbackCallback?.closeDetail()
    }
}
