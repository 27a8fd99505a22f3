/*
 * Forwards each ValueAnimator frame to a target chosen by type: 0 to a FractionApplier, 1 to a
 * LoadingView rotation, and any other value to the player control bars. The target is cast on
 * every frame, so a type that does not match the target throws ClassCastException.
 */
package app.ui.listener

import android.animation.ValueAnimator
import app.dialog.PlayerControlsAnimator
import com.quanorel.player.iptv.ui.view.LoadingView

class AnimationUpdateListener(private val target: Any, private val type: Int) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (type) {
            // Passes the animated value to the target
            0 -> (target as FractionApplier).applyFraction(animator.animatedValue as Float)
            // Rotates the loading indicator by the animated angle in degrees
            1 -> {
                // The angle is turned from degrees into radians and its cos and sin are stored
                // before the redraw; for example, 90 gives cos ≈ 0 and sin 1.
                val angle = Math.toRadians((animator.animatedValue as Float) * 1.0)
                (target as LoadingView).run {
                    cosAngle = Math.cos(angle)
                    sinAngle = Math.sin(angle)
                    invalidate()
                }
            }
            // Fades the player control bars
            else -> (target as PlayerControlsAnimator).run {
                val alpha = animator.animatedValue as Float
                // All bars share one alpha, and null bars are skipped.
                topBar?.alpha = alpha
                bottomBar?.alpha = alpha
                timeBarContainer?.alpha = alpha
            }
        }
    }
}
