/*
 * Callback that VolumeBrightnessTouchListener calls when a touch ends as a quick tap rather than a
 * swipe.
 */
package app.handlers

interface TapListener {
    fun onSingleTap()
}
