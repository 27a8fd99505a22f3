/*
 * Runs with each sidebar slide and keeps SidebarState.isShowing matched to the screen. The state
 * is read at start to tell a slide-in from a slide-out, and flipped once at the end.
 */
package queue

import android.view.View
import android.view.animation.Animation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager

/**
 * Ends a sidebar slide: a slide-in shows the sidebar group first; at the end the shown state flips
 * and a slid-out sidebar's group is hidden.
 */
class SidebarAnimationListener(val manager: FragmentManager, val groupView: ConstraintLayout) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
        // Made visible before a slide-in starts, otherwise the group would stay GONE while it
        // moves in.
        if (!SidebarState.isShowing) groupView.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animation?) {
        SidebarState.isShowing = !SidebarState.isShowing
        if (!SidebarState.isShowing) groupView.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
