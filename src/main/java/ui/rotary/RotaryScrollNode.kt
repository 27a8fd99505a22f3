/*
 * A modifier node implementing RotaryScrollHandler whose two handlers return false for every
 * event, whether or not owner is set.
 */
package ui.rotary

import G0.g_2
import androidx.compose.ui.platform.AndroidComposeView

/** Modifier node implementing [RotaryScrollHandler]. */
class RotaryScrollNode : g_2.c_2, RotaryScrollHandler {
    @JvmField
    var owner: AndroidComposeView.q? = null

    constructor() : super() {
        throw NullPointerException()
    }

    constructor(unused: Int) : super()

    override fun onRotaryScrollEvent(event: RotaryScrollEvent): Boolean {
        if (owner != null) {
            return false
        }
        return false
    }

    override fun onPreRotaryScrollEvent(event: RotaryScrollEvent) = false
}
