/*
 * Starts and stops an endless spin on any View, for use as a loading indicator.
 */
package loading

import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

/** Turns the view around its centre, one turn per durationMs, until stopLoadingAnim. */
fun View.startLoadingAnim(durationMs: Long) {
    // A pivot of 0.5 relative to the view itself puts the axis at its centre.
    val rotate = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
    rotate.duration = durationMs
    rotate.repeatCount = Animation.INFINITE
    // A linear interpolator keeps the speed even, so the turns join with no pause.
    rotate.interpolator = LinearInterpolator()
    startAnimation(rotate)
}

/**
 * Clears any animation on the view, not only the spin.
 */
fun View.stopLoadingAnim() {
    clearAnimation()
}
