/*
 * Per-frame ValueAnimator listener that moves one player guideline: divideLineRight when showRight
 * is set, otherwise divideLineBottom.
 */
package app.ui.callback2

import android.animation.ValueAnimator
import com.quanorel.player.iptv.ui.page.PlayerActivity

class DivideLineRightAnimListener(
    private val activity: PlayerActivity,
    private val showRight: Boolean
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        
            animation.apply {
                val value = animatedValue
                // Only Float values are applied, so the animator must produce guideline fractions;
                // for example, 0.25 places the guideline at a quarter of the parent.
                if (value is Float) {
                    if (showRight) {
                        activity.binding.divideLineRight.setGuidelinePercent(value)
                    } else {
                        activity.binding.divideLineBottom.setGuidelinePercent(value)
                    }
                }
            }
        
    }
}
