/*
 * Grows a container frame by frame from an animated height, calling layout directly instead of
 * requesting a layout pass.
 */
package app.ui.callback2

import android.animation.ValueAnimator
import android.view.View
import android.widget.LinearLayout
import com.quanorel.player.iptv.ui.page.HomeFragment

class HeightAnimationListener(val container: LinearLayout, val fragment: HomeFragment) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val height: Int = animation.animatedValue as Int
        // A height of 0 or below leaves the container's visibility and bounds as they were.
        if (height > 0) {
            container.visibility = View.VISIBLE
            container.layout(
                container.left,
                container.top,
                container.right,
                container.top + height
            )
            // Set on each frame that has a positive height.
            fragment.pendingRefresh = true
        }
    }
}
