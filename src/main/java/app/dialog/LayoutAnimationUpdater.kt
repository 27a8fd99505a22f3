/*
 * Applies each animation frame to a view chosen by type. Type 0 sets a DefaultTimeBar's scrubber
 * scale from a Float and redraws it. Any other type moves an EditInputLayout's hint to an Int top
 * while keeping its height. Callers must match the type with the target class and the animated
 * value type, or the casts throw ClassCastException.
 */
package app.dialog

import android.animation.ValueAnimator
import android.view.View
import com.quanorel.player.iptv.ui.view.DefaultTimeBar
import com.quanorel.player.iptv.ui.view.EditInputLayout

class LayoutAnimationUpdater(
    val target: View,
    val type: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            0 -> {
                val bar = target as DefaultTimeBar
                bar.scrubberScale = animation.animatedValue as Float
                bar.invalidate()
            }

            else -> {
                // Moves the hint view vertically to the animated top position
                val value = animation.animatedValue as Int
                val layout = target as EditInputLayout
                layout.mHint.layout(
                    layout.mHint.left,
                    value,
                    layout.mHint.right,
                    layout.mHint.height + value
                )
            }
        }
    }
}
