/*
 * Shows an indefinite Snackbar on the page's content view; it stays until it is dismissed or its
 * RESTART action runs PlayerClickListener kind 0 with the update manager.
 */
package app.main

import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.quanorel.player.iptv.ui.page.HomeActivity

/** Asks to restart once a flexible update has been downloaded; the action completes the update. */
fun promptCompleteUpdate(activity: HomeActivity, updateManager: AppUpdateManager) {
    Snackbar.make(activity.findViewById(android.R.id.content), "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE)
        .setAction("RESTART", PlayerClickListener(updateManager, 0))
        .show()
}
