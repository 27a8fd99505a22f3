/*
 * Applies the error toast's margins again once the layout has settled; the flag is inverted before
 * it is passed on.
 */
package app.handlers

/**
 * Run 200 ms after PlayerFragment's layout changes (orientation, or its controller shown or hidden): the error
 * toast's margins are set again for the settled layout (flag true: the portrait, controls-shown margins).
 */
class ActionRunnable(private val flag: Boolean, private val fragment: PlayerFragment) : Runnable {
    override fun run() {
        fragment.updateErrorToastMargins(!flag)
    }
}
