/*
 * Runs one click action picked by an integer kind that is fixed when the listener is built, so
 * each instance always does the same job for its one target. Each branch casts target to its own
 * screen or dialog type, and a mismatch throws ClassCastException at click time. The two
 * disclaimer paths read DISCLAIMER_USER_AGREED: if it is set they go on at once; if not, they show
 * a reused DisclaimerDialog and go on only from its dismiss listener. Every kind outside 0–8,
 * negatives included, is handled as a RequestPermissionDialog.
 */
package app.dispatch3

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import app.ads.ActionLambda
import analytics.Analytics
import app.player.ui.ActionCallback
import app.dialog.DisclaimerDialog
import app.dialog.RequestPermissionDialog
import app.handlers.ActionClickListener as HandlerClickListener
import app.dispatch2.DispatchingSupplier
import app.iptv.FeatureGate
import app.timezone.ToastUtil
import androidx.core.os.bundleOf
import com.quanorel.player.iptv.IPTVApp
import com.quanorel.player.iptv.R
import com.quanorel.player.iptv.databinding.ActivityRecentlyViewedBinding
import com.quanorel.player.iptv.databinding.ActivityUrlManagerBinding
import com.quanorel.player.iptv.ui.page.AddNewUrlPage
import com.quanorel.player.iptv.ui.page.ParserProgressActivity
import com.quanorel.player.iptv.ui.page.PlayerActivity
import com.quanorel.player.iptv.ui.page.PlayerHistoryActivity
import com.quanorel.player.iptv.ui.page.ProActivity
import com.quanorel.player.iptv.ui.page.UrlManagerActivity
import com.quanorel.player.iptv.ui.page.UrlManagerActivity.AddUrlCallback
import com.quanorel.player.iptv.ui.page.favorite.FavoriteActivity
import com.smaato.sdk.nativead.view.NativeAdRendererImpl
import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView

class ActionClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> VideoPlayerView.d(target as VideoPlayerView, view)
            1 -> NativeAdRendererImpl.b(target as NativeAdRendererImpl, view)
            2 -> {
                val page = target as AddNewUrlPage
                // The page gets an ActionLambda of kind 4 on itself and the "add_xtream" tag, and
                // checkDisclaimer decides when that lambda runs.
                page.checkDisclaimer(ActionLambda(page, 4), "add_xtream")
            }
            3 -> {
                val activity = target as ParserProgressActivity
                // The parser is cancelled before the activity finishes, so the cancel is always
                // requested even though the screen is closing.
                activity.parserViewModel.streamParser.cancel()
                activity.finish()
            }
            4 -> {
                val activity = target as PlayerActivity
                // The current state is passed back to updatePlayPause, and the analytics event is
                // logged on every tap whatever that state is.
                activity.updatePlayPause(activity.playPauseState)
                Analytics.logEvent("click_pause_play", Analytics.commonParams())
            }
            5 -> {
                val activity = target as PlayerHistoryActivity
                // Both toolbar icons share this listener, so the clicked view picks the action;
                // any other view does nothing.
                if (view == (activity.binding as ActivityRecentlyViewedBinding).ivLeftIcon) {
                    activity.finish()
                } else if (view == (activity.binding as ActivityRecentlyViewedBinding).ivMore.moireView) {
                    val anchor = (activity.binding as ActivityRecentlyViewedBinding).ivMore.moireView
                    val contentView =
                        View.inflate(anchor.context, R.layout.layout_rv_search_pop, null)
                    val layoutStrip = contentView.findViewById<ConstraintLayout>(R.id.layout_strip)
                    // Taps on the popup strip go to the handlers-package listener with kind 3 on
                    // the same activity.
                    layoutStrip.setOnClickListener(
                        HandlerClickListener(
                            activity,
                            3
                        )
                    )
                    // Each tap builds a new PopupWindow and overwrites the activity's earlier
                    // reference.
                    activity.popupWindow = PopupWindow(
                        contentView,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    )
                    // Outside-touchable plus focusable lets a touch outside or the back key
                    // dismiss the popup, and INPUT_METHOD_NOT_NEEDED keeps the soft keyboard out
                    // of it.
                    activity.popupWindow!!.isOutsideTouchable = true
                    activity.popupWindow?.isFocusable = true
                    activity.popupWindow?.inputMethodMode = PopupWindow.INPUT_METHOD_NOT_NEEDED
                    val location = IntArray(2)
                    // Only the y coordinate is used: for an anchor at y 300 with height 48 the
                    // popup's top sits at 348.
                    anchor.getLocationInWindow(location)
                    val popupWindow = activity.popupWindow
                    if (popupWindow != null) {
                        // 16dp from the right edge, just below the anchor
                        val xOff = (16.0f * activity.resources.displayMetrics.density + 0.5f).toInt()
                        popupWindow.showAtLocation(
                            anchor,
                            Gravity.TOP or Gravity.END,
                            xOff,
                            location[1] + anchor.height
                        )
                    }
                }
            }
            6 -> {
                // The event is logged before the browser is tried, so it is recorded even when
                // opening the link fails.
                Analytics.logEvent("click_term_of_use", Analytics.commonParams())
                val uri = Uri.parse("https://legal.example/terms")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                val context: Context = target as ProActivity
                // With no app for ACTION_VIEW, startActivity throws ActivityNotFoundException; any
                // exception here turns into a toast instead of a crash.
                try {
                    context.startActivity(intent)
                } catch (e: Exception) {
                    ToastUtil.show("No browser found on your device!")
                }
            }
            7 -> {
                val activity = target as UrlManagerActivity
                // Only the add row acts; taps on any other view in this screen are ignored.
                if (view == (activity.binding as ActivityUrlManagerBinding).inAddView.root) {
                    IPTVApp.instance
                    // With the gate on, adding waits on the disclaimer; with it off, the add page
                    // opens at once.
                    if (FeatureGate.isEnabled()) {
                        val callback = ActionCallback(activity, 2)
                        val prefs = IPTVApp.instance.prefs
                        // A null prefs object counts as not agreed, so the dialog is shown.
                        if (prefs != null && prefs.sharedPreferences.getBoolean("DISCLAIMER_USER_AGREED", false)) {
                            callback.invoke(true)
                        } else {
                            // One dialog instance is kept on the activity, and isAdded stops a
                            // quick second tap from adding it again.
                            if (activity.pendingDialog == null) activity.pendingDialog = DisclaimerDialog()
                            if (activity.pendingDialog?.isAdded != true) {
                                activity.pendingDialog?.let {
                                    it.detailType = "add_m3u_url"
                                    it.show(activity.supportFragmentManager, "DisclaimerDialog")
                                }
                                // The callback is not called here; it runs through
                                // DispatchingSupplier once the dialog is dismissed.
                                activity.pendingDialog?.dismissListener = { DispatchingSupplier(callback, activity).invoke() }
                            }
                        }
                    } else {
                        val bundle = bundleOf(Pair("position", "playlist_manage_page"))
                        Analytics.logEvent("add_playlist_source", bundle)
                        val item = activity.firstItem
                        val callback = AddUrlCallback()
                        val intent = Intent(activity, AddNewUrlPage::class.java)
                        // These static fields carry the callback, the first item and a cleared
                        // refresh flag to AddNewUrlPage, so they must be set before startActivity.
                        AddNewUrlPage.sCallback = callback
                        AddNewUrlPage.pendingItem = item
                        AddNewUrlPage.sNeedsRefresh = false
                        activity.startActivity(intent)
                    }
                }
            }
            8 -> {
                (target as FavoriteActivity).finish()
            }
            else -> {
                val dialog = target as RequestPermissionDialog
                dialog.dismiss()
                // The result is reported before the caller's callback receives true.
                RequestPermissionDialog.reportPermissionResult(true)
                // A null resultCallback leaves only the static report.
                dialog.resultCallback?.invoke(true)
            }
        }
    }
}
