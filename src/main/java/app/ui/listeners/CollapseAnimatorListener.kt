/*
 * Hides the layout and clears the fragment's isRefreshing flag when a collapse animation ends. The
 * start, cancel and repeat callbacks do nothing.
 */
package app.ui.listeners

import android.animation.Animator
import android.view.View
import android.widget.LinearLayout
import com.quanorel.player.iptv.xtream.ui.page.BaseListFragment

/** Animator listener for view expand/collapse animations */
class CollapseAnimatorListener(
    private val expanded: Boolean,
    private val layout: LinearLayout,
    private val fragment: BaseListFragment<*>
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        // Only a collapse acts here, so after an expand the visibility and isRefreshing keep the
        // values the update listener set.
        if (!expanded) {
            // INVISIBLE hides the layout but keeps its space, unlike GONE.
            layout.visibility = View.INVISIBLE
            fragment.isRefreshing = false
        }
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
