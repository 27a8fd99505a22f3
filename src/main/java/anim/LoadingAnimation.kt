/*
 * The rotation pivots at the view's centre (0.5 of its own width and height) and runs linearly so
 * the speed stays even, repeating forever. stopLoadingAnimation clears whatever animation the view
 * holds, this one or another.
 */
package anim

import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

/** Turns the view round and round, one turn per durationMs, until stopLoadingAnimation. */
fun View.startLoadingAnimation(durationMs: Long) {
    val rotate = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
    rotate.duration = durationMs
    rotate.repeatCount = Animation.INFINITE
    rotate.interpolator = LinearInterpolator()
    startAnimation(rotate)
}

fun View.stopLoadingAnimation() {
    clearAnimation()
}
