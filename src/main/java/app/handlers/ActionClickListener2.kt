/*
 * Routes a click to one of several screen actions, chosen by the integer kind given at
 * construction. Each branch casts target to the one type it expects, and any kind not listed opens
 * the ad landing page from an XtreamContentFragment's activity. The cast branch (kind 0) works
 * through shared static state: PlayerFragment.playbackCallback, PlayerFragment.castAnalyticsParams
 * and the RequestPermissionDialog.instance singleton. The other branches forward the click to a
 * page or dialog method, open the pro page, or dismiss a popup.
 */
package app.handlers

import adcontrol.AdController
import analytics.Analytics
import android.content.Intent
import android.view.View
import app.ads.AdDestination
import app.dispatch.DialogDismissListener
import app.dialog.DisconnectDeviceDialog
import app.dialog.RequestPermissionDialog
import app.ui.listeners.XtreamContentFragment
import castdialog.CastDialogCallback
import com.quanorel.player.iptv.IPTVApp
import com.quanorel.player.iptv.ad.page.AdLandingPage
import com.quanorel.player.iptv.ui.page.AddNewUrlPage
import com.quanorel.player.iptv.ui.page.HomeFragment
import com.quanorel.player.iptv.ui.page.ParserProgressActivity
import com.quanorel.player.iptv.ui.page.ProActivity
import permission.RequestDialogCallback

/**
 * target and kind must match, because each branch casts target to one type; a mismatched pair
 * fails with ClassCastException only when the view is clicked.
 */
class ActionClickListener2(
    val target: Any, val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val fragment = target as PlayerFragment
                // While the autoplay countdown runs, the click is ignored completely, including
                // the analytics tracking at the end of this branch.
                if (fragment.isAutoPlayCounting) return
                PlayerFragment.playbackCallback?.let { controller ->
                    val activity = controller.activity
                    // A selected button opens the disconnect dialog. An unselected one either
                    // connects straight away or asks for the notification permission first.
                    if (v.isSelected) {
                        // The dialog is created once and kept on the activity, so later clicks
                        // reuse it; its disconnect listener is attached again on each show.
                        if (activity.playMoreDialog == null)
                            activity.playMoreDialog = DisconnectDeviceDialog()
                        activity.playMoreDialog?.let { d ->
                            d.show(activity.supportFragmentManager, "")
                            d.disconnectListener = CastDialogCallback(activity)
                        }
                        // Any open settings dialog is closed, so only the disconnect dialog stays
                        // up.
                        activity.settingsDialog?.dismiss()
                    } else {
                        val prefs = IPTVApp.instance.prefs
                        // Notification permission is only requested at runtime on API 33+
                        if (prefs != null && prefs.sharedPreferences.getBoolean("HAS_REQUEST_NOTIFICATION_PERMISSION", false)
                            || android.os.Build.VERSION.SDK_INT < 33) {
                            // With API 33 or higher and a null prefs object, the condition is
                            // false, so the permission dialog is shown.
                            activity.showConnectOrToast()
                        } else {
                            // The permission dialog is a shared static instance, created here only
                            // if no earlier caller made one.
                            if (RequestPermissionDialog.instance == null) {
                                RequestPermissionDialog.instance = RequestPermissionDialog()
                            }
                            val d = RequestPermissionDialog.instance
                            d?.let {
                                val fm = activity.supportFragmentManager
                                // The result callback gets the activity and the code 2, and is
                                // assigned right after show().
                                val cb = RequestDialogCallback(activity, 2)
                                Analytics.logEvent("cast_active_permission_info", Analytics.commonParams())
                                it.show(fm, "RequestNotiPerDialog")
                                it.resultCallback = cb
                            }
                        }
                    }
                }
                // This runs for every click that was not ignored, whether or not a playback
                // callback exists.
                PlayerFragment.castAnalyticsParams?.let { Analytics.track(it) }
            }
            1 -> com.vungle.ads.r_2.a(target as com.vungle.ads.r_2, v)
            2 -> {
                val pg = target as AddNewUrlPage
                // The pro page is opened with "choose" as its source extra.
                pg.startActivity(Intent(pg, ProActivity::class.java).apply {
                    putExtra("PRO_INTENT_SOURCE", "choose")
                })
            }
            3 -> (target as HomeFragment).popupWindow?.dismiss()
            4 -> {
                val pp = target as ParserProgressActivity
                val name = pp.name
                val url = pp.url
                // Parsing restarts with the name, URL and last-use time already stored on the
                // activity.
                pp.startParsing(pp.lastUseTime, name, url)
            }
            5 -> {
                (target as ProActivity).refreshPriceLabels()
            }
            6 -> {
                val dialog = target as DisconnectDeviceDialog
                // The listener runs first, then ads refresh, then the dialog closes; with no
                // listener set, only the last two happen.
                dialog.disconnectListener?.onButtonClick(v)
                AdController.refresh()
                dialog.dismiss()
            }
            else -> {
                (target as XtreamContentFragment).getActivity()?.let { ctx ->
                    AdLandingPage.AdLandingLauncher.launch(
                        ctx, AdDestination.AdPlacement.FIRST_VISIT_PLAYLIST_PAGE, "HOME_TO_PLAYLIST",
                        DialogDismissListener(ctx, 7)
                    )
                }
            }
        }
    }
}
