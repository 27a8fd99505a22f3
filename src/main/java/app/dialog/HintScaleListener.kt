package app.dialog

import android.animation.ValueAnimator
import com.quanorel.player.iptv.ui.view.EditInputLayout

/**
 * Copies each animation frame's value onto the layout's hint view as equal X and Y scale; the
 * animator must produce Float values or the cast fails.
 */
class HintScaleListener(val layout: EditInputLayout) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val scale = valueAnimator.animatedValue as Float
        layout.mHint.scaleX = scale
        layout.mHint.scaleY = scale
    }
}
