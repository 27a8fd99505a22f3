/*
 * A click listener for the player, home screen, settings, troubleshooting and two dialogs. The
 * constructor's action number selects the branch, and target is cast to the type that branch
 * needs. Some branches keep state on the target itself: the player's savedRatio, and the home
 * activity's pendingTask, which holds one disclaimer dialog. The disclaimer branch runs the
 * UiEventHandler callback at once if the user agreed earlier. Otherwise it shows the dialog and
 * runs the callback through DispatchingSupplier when the dialog is dismissed.
 */
package app.handlers

import actions.FragmentActionCallback
import app.ads.AdDestination
import analytics.Analytics
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import purchase.BillingGatewayHolder
import com.quanorel.player.iptv.IPTVApp
import com.quanorel.player.iptv.ad.page.AdLandingPage
import com.quanorel.player.iptv.ui.page.HomeActivity
import com.quanorel.player.iptv.ui.page.HomeFragment
import com.quanorel.player.iptv.ui.page.SettingActivity
import com.quanorel.player.iptv.ui.page.TroubleshootActivity
import app.dialog.AgainPermissionDialog
import app.dialog.DeleteConfirmDialog
import app.dialog.DisclaimerDialog
import app.dispatch.DialogDismissListener
import app.dispatch2.DispatchingSupplier
import app.dispatch.UiEventHandler
import app.iptv.FeatureGate

@Suppress("UNCHECKED_CAST")
class MultiClickListener(private val target: Any, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val playerFragment = this.target as PlayerFragment
                if (!playerFragment.isAutoPlayCounting) {
                    // The ratio steps through 0 to 4 and wraps. For example, 3 becomes 4 and 4
                    // becomes 0, and setVideoRatio applies it.
                    playerFragment.savedRatio = if (playerFragment.savedRatio == 4) 0 else playerFragment.savedRatio + 1
                    playerFragment.setVideoRatio(playerFragment.savedRatio, true)
                }
            }

            1 -> {
                // With the gate off, the click does nothing.
                if (FeatureGate.isEnabled()) {
                    val homeActivity = this.target as HomeActivity
                    val clickCallback = UiEventHandler(homeActivity, 1)
                    val prefs = IPTVApp.instance.prefs
                    // Missing preferences count as not agreed, so the disclaimer is shown.
                    if (prefs != null && prefs.sharedPreferences.getBoolean("DISCLAIMER_USER_AGREED", false)) {
                        clickCallback.invoke(true)
                    } else {
                        // The disclaimer has to be accepted before the action continues
                        if (homeActivity.pendingTask == null) {
                            homeActivity.pendingTask = DisclaimerDialog()
                        }
                        val disclaimerDialog = homeActivity.pendingTask
                        if (!(disclaimerDialog != null && disclaimerDialog.isAdded)) {
                            val disclaimerDialog2 = homeActivity.pendingTask
                            if (disclaimerDialog2 != null) {
                                val fragmentManager = homeActivity.supportFragmentManager
                                disclaimerDialog2.detailType = "add_m3u_url"
                                disclaimerDialog2.show(fragmentManager, "DisclaimerDialog")
                            }
                            val disclaimerDialog3 = homeActivity.pendingTask
                            if (disclaimerDialog3 != null) {
                                // The listener is attached after show. On dismiss, the same
                                // UiEventHandler goes to DispatchingSupplier together with the
                                // activity.
                                disclaimerDialog3.dismissListener = { DispatchingSupplier(clickCallback, homeActivity).invoke() }
                            }
                        }
                    }
                }
            }

            2 -> {
                val homeFragment = this.target as HomeFragment
                // The landing page opens for the first-visit playlist placement, with
                // FragmentActionCallback action 5 on this fragment as its callback.
                AdLandingPage.AdLandingLauncher.launch(homeFragment.activity, AdDestination.AdPlacement.FIRST_VISIT_PLAYLIST_PAGE, "FREE_WATCH_HOME", FragmentActionCallback(homeFragment, 5))
            }

            3 -> {
                val settingActivity = this.target as SettingActivity
                Analytics.logEvent("click_restore_settings", Analytics.commonParams())
                // The timer and loading indicator start before the purchase refresh. If no billing
                // gateway is set, only they run.
                SettingActivity.RestoreTimer(settingActivity).start()
                settingActivity.showRestoreLoading(true)
                BillingGatewayHolder.gateway?.refreshPurchases()
            }

            4 -> {
                val troubleshootActivity = this.target as TroubleshootActivity
                troubleshootActivity.finish()
            }

            5 -> {
                val againPermissionDialog = this.target as AgainPermissionDialog
                againPermissionDialog.dismiss()
                // A declined backup permission is reported before the dialog's result callback
                // gets false.
                AgainPermissionDialog.reportBackupPermission(false)
                val resultCallback = againPermissionDialog.resultCallback
                resultCallback?.invoke(false)
            }

            else -> {
                val deleteConfirmDialog = this.target as DeleteConfirmDialog
                val callback = deleteConfirmDialog.callback
                if (callback != null) {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    // NEW_TASK is added because the callback's context may not be an activity. The
                    // app details page opens for that context's package.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    val context: Context? = callback.context
                    intent.data = Uri.fromParts("package", if (context != null) context.packageName else null, null)
                    context?.startActivity(intent)
                }
                // The dialog closes whether or not a callback or context was present.
                deleteConfirmDialog.dismiss()
            }
        }
    }
}
