/*
 * Listens for install-state changes of an in-app update and logs the status and download progress.
 * Once the install status equals 11, the downloaded state, it passes the activity and update
 * manager to promptCompleteUpdate.
 */
package app.main

import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.quanorel.player.iptv.ui.page.HomeActivity

class AppUpdateStateListener(
    val activity: HomeActivity,
    private val updateManager: AppUpdateManager
) : InstallStateUpdatedListener {
    override fun onStateUpdate(state: InstallState) {
        Logcat.i {
            "registerListener =${state.installStatus()}  ${state.bytesDownloaded()}  ${state.totalBytesToDownload()}   ${state.packageName()}"
        }
        // install status 11: the update has been downloaded
        if (state.installStatus() == 11) {
            // This runs on every callback that reports status 11, so repeated callbacks in that
            // state call it again.
            promptCompleteUpdate(activity, updateManager)
        }
    }
}
