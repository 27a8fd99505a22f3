/*
 * Handles double taps for a GestureController; it reads the tap position and returns true to
 * consume the event.
 */
package gesture

import android.view.GestureDetector
import android.view.MotionEvent

class GestureListener(val controller: GestureController) : GestureDetector.SimpleOnGestureListener() {
    override fun onDoubleTap(e: MotionEvent): Boolean {
        val x = e.x
        val y = e.y
        return true
    }
}
