/*
 * Shared focus listener for the player's controls. Every focus change records the view in the
 * activity's focusedView. The first gain of focus while awaitingFocus is set is stored in
 * pendingFocusView, and the flag is cleared. After that, each control gets visual feedback.
 * Previous, next, play/pause and EPG-down mark their background views as selected. The
 * channel-list and back buttons scale to 110% on focus and return to 100% on loss.
 */
package app.ui.callback2

import android.view.View
import com.quanorel.player.iptv.ui.page.PlayerActivity
import androidx.core.view.ViewCompat

class PlayerFocusListener(private val activity: PlayerActivity) : View.OnFocusChangeListener {
    override fun onFocusChange(focusView: View?, hasFocus: Boolean) {
        
                // This is set on both gain and loss, so after a loss it still holds the view that
                // lost focus.
                activity.focusedView = focusView
                // Clearing the flag means only the first view to gain focus after awaitingFocus is
                // set gets captured.
                if (activity.awaitingFocus && hasFocus) {
                    activity.awaitingFocus = false
                    activity.pendingFocusView = focusView
                }
                when (focusView) {
                    activity.exoPrevView -> {
                        activity.exoPrevBgView.isSelected =
                            hasFocus
                    }
        
                    activity.exoNextView -> {
                        activity.exoNextBgView.isSelected =
                            hasFocus
                    }
        
                    // Play and pause share one background view, so either button sets its selected
                    // state.
                    activity.exoPlayView, activity.exoPauseView -> {
                        activity.exoPlayBgView.isSelected =
                            hasFocus
                    }
        
                    activity.channelListButton -> {
                        val f = if (hasFocus) 1.1f else 1.0f
                        // The button animates to an absolute scale of 1.1 or 1.0, not by a delta,
                        // so repeated focus events cannot make it grow step by step.
                        ViewCompat.animate(activity.channelListButton).apply {
                            scaleX(f)
                            scaleY(f)
                            start()
                        }
                    }
        
                    activity.backButton -> {
                        val scale = if (hasFocus) 1.1f else 1.0f
                        ViewCompat.animate(activity.backButton).apply {
                            scaleX(scale)
                            scaleY(scale)
                            start()
                        }
                    }
        
                    activity.epgDownView -> {
                        activity.epgBgDownView.isSelected =
                            hasFocus
                    }
                }
    }
}
