/*
 * Sets only the scale, not the pivot; 1f on both axes restores the normal size.
 */
package app.pick.file

import android.view.View

/** Scales a view about its centre (focus zoom of rows and buttons). */
object ViewScaler {
    @JvmStatic
    fun scale(view: View, scaleX: Float, scaleY: Float) {
        view.scaleX = scaleX
        view.scaleY = scaleY
    }
}
