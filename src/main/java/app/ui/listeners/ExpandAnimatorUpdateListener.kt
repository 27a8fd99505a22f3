/*
 * Moves the layout's bottom edge to each animated height, and shows the layout and marks the
 * fragment as refreshing while that height is positive.
 */
package app.ui.listeners

import android.animation.ValueAnimator
import android.view.View
import android.widget.LinearLayout
import com.quanorel.player.iptv.xtream.ui.page.BaseListFragment

/** ValueAnimator update listener: update layout height during expand */
class ExpandAnimatorUpdateListener(
    private val layout: LinearLayout,
    private val fragment: BaseListFragment<*>
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // The animator must produce Int values; any other type throws ClassCastException.
        val value = animator.animatedValue as Int
        if (value > 0) {
            layout.visibility = View.VISIBLE
            // Calling layout() sets bounds without a measure pass, so a value of 120 puts the
            // bottom 120 px below the current top until the next layout.
            layout.layout(
                layout.left, layout.top,
                layout.right, layout.top + value
            )
            fragment.isRefreshing = true
        }
    }
}
