package app.pick.file

import android.view.View

/** Scales a focused view (the add dialogs' buttons). */
object ViewScaler {
    @JvmStatic
    fun scale(view: View, scaleX: Float, scaleY: Float) {
        view.scaleX = scaleX
        view.scaleY = scaleY
    }
}
