/*
 * Listens to an animation and acts only when it ends with show false: it hides the layout and
 * clears the fragment's pendingRefresh flag. Start, cancel, repeat and show animations do nothing.
 */
package app.ui.callback2

import android.animation.Animator
import android.view.View
import android.widget.LinearLayout
import com.quanorel.player.iptv.ui.page.HomeFragment

class HideOnAnimationEndListener(
    private val show: Boolean,
    private val layout: LinearLayout,
    private val fragment: HomeFragment,
) : Animator.AnimatorListener {


    override fun onAnimationStart(anim: Animator?) {}

    override fun onAnimationEnd(animator: Animator?) {
        if (!this.show) {
            // INVISIBLE keeps the layout's space, so surrounding views do not shift.
            this.layout.visibility = View.INVISIBLE
            this@HideOnAnimationEndListener.fragment.pendingRefresh = false
        }
    }

    override fun onAnimationCancel(animator: Animator?) {
    }

    override fun onAnimationRepeat(animator: Animator?) {
    }
}
