/*
 * Passes a canvas tap on to the player view's own click handling; nothing happens while there is
 * no player view.
 */
package app.handlers

import android.view.View

/** The player's canvas (kind 0): a tap on it shows or hides the controls, as a tap on the player does. */
class CanvasClickListener(val fragment: PlayerFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.playerView?.performClick()
    }
}
