/*
 * Relays animator callbacks according to a kind code. With kind 0, the end of the animation
 * finishes the activity that hosts the SideDrawerFragment target. Any other kind forwards the end
 * event to LoadingAnimationWrapper.AnimationCallbacks, and only kind 1 also forwards the start
 * event.
 */
package app.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.quanorel.player.iptv.ui.view.LoadingAnimationWrapper
import com.google.android.tv.ads.controls.SideDrawerFragment

class SwitchingAnimatorListener(@JvmField val target: Any, @JvmField val kind: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            0 -> (target as SideDrawerFragment).requireActivity().finish()
            else -> (target as LoadingAnimationWrapper.AnimationCallbacks).onAnimationEnd(animation)
        }
    }
    override fun onAnimationStart(animation: Animator) {
        when (kind) {
            1 -> (target as LoadingAnimationWrapper.AnimationCallbacks).onAnimationStart(animation)
            else -> super.onAnimationStart(animation)
        }
    }
}
