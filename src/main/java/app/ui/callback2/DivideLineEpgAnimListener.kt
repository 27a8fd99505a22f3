/*
 * Per-frame ValueAnimator listener that moves one EPG guideline in the player layout:
 * divideLineEpgL when showRight is set, otherwise divideLineEpgT.
 */
package app.ui.callback2

import android.animation.ValueAnimator
import com.quanorel.player.iptv.ui.page.PlayerActivity

class DivideLineEpgAnimListener(
    private val activity: PlayerActivity,
    private val showRight: Boolean
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        
            animation.apply {
                val value = animatedValue
                // Only Float values are applied, so the animator must produce guideline fractions;
                // for example, 0.7 places the guideline at 70% of the parent.
                if (value is Float) {
                    if (showRight) {
                        activity.binding.divideLineEpgL.setGuidelinePercent(value)
                    } else {
                        activity.binding.divideLineEpgT.setGuidelinePercent(value)
                    }
                }
            }
        
    }
}
