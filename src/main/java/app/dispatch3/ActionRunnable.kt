/*
 * Runs one deferred action picked by an integer kind fixed at construction, casting target to the
 * type its branch expects. Several kinds only forward the target to a helper, while others close a
 * screen, update the player's time bar for scrubbing, or read the clipboard. The clipboard branch
 * uses the same disclaimer gate as the click listeners: an agreed flag in prefs calls the callback
 * at once, otherwise a reused DisclaimerDialog is shown and the callback runs from its dismiss
 * listener. The scrubbing branch reads isScrubbing and visibilityState from PlayerControlsAnimator
 * and sets the container, the bar's bottom margin, the scrubber and the shown views to match.
 */
package app.dispatch3

import android.content.ClipboardManager
import android.content.Context
import android.net.Network
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import app.compose.platform.AndroidComposeView
import content.ContentType
import app.transfer.send.ActionDispatcher
import app.ui.callback2.SearchGuideDisclaimerTask
import camera2.CameraImpl
import app.camera.CameraManagerHelper
import com.quanorel.player.iptv.IPTVApp
import com.quanorel.player.iptv.R
import com.quanorel.player.iptv.ad.page.AdLandingPage
import com.quanorel.player.iptv.db.favorite.FavoriteStreamDB
import com.quanorel.player.iptv.ui.page.SearchGuideActivity
import com.quanorel.player.iptv.ui.view.DefaultTimeBar
import com.quanorel.player.iptv.xtream.ui.page.LiveListFragment
import com.inmobi.media.A7_2
import com.inmobi.media.De_2
import com.inmobi.media.c_2
import com.inmobi.media.f0_2
import com.inmobi.media.o6_2
import com.inmobi.media.r3_2
import com.smaato.sdk.interstitial.view.InterstitialAdActivity
import com.smaato.sdk.nativead.viewmodel.NativeAdViewModel
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerPresenter
import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView
import app.dialog.DisclaimerDialog
import app.dialog.PlayerControlsAnimator

/**
 * Deferred actions for many targets, chosen by kind. Any kind above 15 treats the target as a
 * CameraManagerHelper.CallbackWrapper.
 */
class ActionRunnable(val target: Any, val kind: Int) : Runnable {
    /**
     * The suppression covers kind 9, whose function-type cast cannot check the list's element type
     * at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> (target as VastVideoPlayerPresenter.b).`this$0`.onClickSuccess()
            1 -> VastVideoAdPlayerView.d(target as VastVideoAdPlayerView)
            2 -> {
                val listener = target as CameraImpl.AvailabilityListener
                // tryOpen(false) is called only while the camera is still PENDING_OPEN; in any
                // other state the availability change does nothing.
                if (listener.`this$0`.state === CameraImpl.State.PENDING_OPEN) {
                    listener.`this$0`.tryOpen(false)
                }
            }
            3 -> {
                (target as AdLandingPage).finish()
            }
            4 -> A7_2.a(target as A7_2)
            5 -> De_2.b(target as Context)
            6 -> f0_2.a(target as c_2)
            7 -> o6_2.B(target as o6_2)
            8 -> r3_2.b(target as Network)
            // The target must be a callback that takes a list of XteamStreamItem; it is passed to
            // FavoriteStreamDB.getAll as is.
            9 -> FavoriteStreamDB.getAll(target as (List<com.quanorel.player.iptv.bean.xtream.XteamStreamItem>) -> Unit)
            10 -> (target as InterstitialAdActivity).finish()
            11 -> (target as NativeAdViewModel).launchPrivacyUrl()
            12 -> {
                val composeView = target as AndroidComposeView
                // The flag is cleared before the stored event is read, and t0 must hold an event
                // here or the !! throws.
                composeView.B0_3 = false
                val event = composeView.t0!!
                // Only a stored ACTION_HOVER_EXIT may reach F; any other action throws
                // IllegalStateException instead.
                if (event.actionMasked != MotionEvent.ACTION_HOVER_EXIT) {
                    throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.")
                }
                composeView.F(event)
            }
            13 -> {
                val activity = target as SearchGuideActivity
                val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = clipboard.primaryClip
                // A null clip, a clip with no items, or a first item with null or empty text ends
                // the action with no dialog.
                if (clip != null && clip.itemCount > 0) {
                    val content = clip.getItemAt(0)
                    if (content.text.isNullOrEmpty()) return
                    val callback = ActionDispatcher(activity, 2)
                    val prefs = IPTVApp.instance.prefs
                    // Missing prefs count as not agreed, so the disclaimer is shown.
                    if (prefs != null && prefs.sharedPreferences.getBoolean("DISCLAIMER_USER_AGREED", false)) {
                        callback.invoke(true)
                    } else {
                        // The dialog is kept on the activity and shown again only when it is not
                        // already added.
                        if (activity.disclaimerDialog == null) activity.disclaimerDialog = DisclaimerDialog()
                        if (activity.disclaimerDialog?.isAdded != true) {
                            activity.disclaimerDialog?.let {
                                it.detailType = "popup"
                                it.show(activity.supportFragmentManager, "DisclaimerDialog")
                            }
                            // The clipboard action goes on only after dismissal, through
                            // SearchGuideDisclaimerTask with kind 0.
                            activity.disclaimerDialog?.dismissListener = { SearchGuideDisclaimerTask(0, callback, activity).invoke() }
                        }
                    }
                }
            }
            14 -> {
                val animator = target as PlayerControlsAnimator
                // INVISIBLE rather than GONE keeps the container's space, so the layout does not
                // shift when scrubbing starts or stops.
                animator.timeBarContainer?.visibility = if (animator.isScrubbing) View.VISIBLE else View.INVISIBLE
                val buttonToBottomMargin = animator.timeBar
                if (buttonToBottomMargin != null) {
                    val dp8 = animator.playerControlView.resources.getDimensionPixelSize(R.dimen.dp8)
                    val btnLayoutParams = buttonToBottomMargin.layoutParams as ViewGroup.MarginLayoutParams?
                    if (btnLayoutParams != null) {
                        // Margin is 0 while scrubbing and dp8 otherwise; the params are assigned
                        // back so the view lays itself out again.
                        btnLayoutParams.bottomMargin = if (animator.isScrubbing) 0 else dp8
                        buttonToBottomMargin.layoutParams = btnLayoutParams
                    }
                    if (buttonToBottomMargin is DefaultTimeBar) {
                        val timeBar = buttonToBottomMargin as DefaultTimeBar
                        val visible = animator.isScrubbing
                        // The rectangle covers the whole bar in its own coordinates and is reused
                        // by each invalidate below.
                        val barRect = android.graphics.Rect(0, 0, timeBar.width, timeBar.height)
                        // The scrubber has three settings. Minimal mode hides it at scale 0.
                        // visibilityState 1 shows it at scale 0. Any other state except 3 shows it at
                        // full scale, and state 3 leaves it as it is. A running scale animation is
                        // cancelled first so it cannot overwrite these values. The whole bar is
                        // redrawn (media3 keeps its seek bounds private).
                        if (visible) {
                            if (timeBar.scrubberScalingAnimator.isStarted) timeBar.scrubberScalingAnimator.cancel()
                            timeBar.scrubberScale = 0f
                            timeBar.hideScrubber(true)
                            timeBar.invalidate(barRect)
                        } else if (animator.visibilityState == 1) {
                            if (timeBar.scrubberScalingAnimator.isStarted) timeBar.scrubberScalingAnimator.cancel()
                            timeBar.hideScrubber(false)
                            timeBar.scrubberScale = 0f
                            timeBar.invalidate(barRect)
                        } else if (animator.visibilityState != 3) {
                            if (timeBar.scrubberScalingAnimator.isStarted) timeBar.scrubberScalingAnimator.cancel()
                            timeBar.hideScrubber(false)
                            timeBar.scrubberScale = 1.0f
                            timeBar.invalidate(barRect)
                        }
                    }
                }
                // While scrubbing, a shown view becomes INVISIBLE only if isHideableView accepts
                // it; when not scrubbing every shown view is VISIBLE.
                for (view in animator.shownViews) {
                    view.visibility = if (animator.isScrubbing && PlayerControlsAnimator.isHideableView(view)) View.INVISIBLE else View.VISIBLE
                }
            }
            15 -> {
                // liveCategoryList is read when this runs, so the fragment shows whatever list it
                // holds at that moment.
                val fragment = target as LiveListFragment
                // Shows the live categories loadCategories has collected (it posts this once they are read).
                fragment.showLoadSuccess(ContentType.LIVE, fragment.liveCategoryList)
            }
            else -> {
                // Negative kinds land here too, not only kinds above 15.
                val wrapper = target as CameraManagerHelper.CallbackWrapper
                wrapper.callback.onCameraAccessPrioritiesChanged()
            }
        }
    }
}
