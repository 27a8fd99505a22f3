// Stand-in for a library internal that R8 merged into the app's kind class app.dispatch3.ClickDispatcher (kind 3,
// a repeat/shuffle button panel; the built app renamed it into an app package); only the members that branch
// uses. Nothing in the app has such a panel or posts that kind.
package app.ui.listener

import android.animation.Animator
import android.animation.AnimatorSet

class AnimatedPanel {
    val repeatAnimator: Animator = AnimatorSet()
    val shuffleAnimator: Animator = AnimatorSet()

    fun stopAnimations() {}
}
