/*
 * Receives the AppUpdateInfo result. For kind 0 it shows the restart prompt only when the install
 * status marks a finished download, and any other kind does nothing; it always returns Unit.
 */
package app.main

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.quanorel.player.iptv.ui.page.HomeActivity

/**
 * Kind 0: Home's update query on resume; an update that finished downloading while the app was
 * away is offered for install again.
 */
class SeriesFavoriteAction(val kind: Int, val activity: HomeActivity, val updateManager: AppUpdateManager) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // value must be an AppUpdateInfo, or the cast throws.
                val info = value as AppUpdateInfo
                // install status 11: the update has been downloaded
                if (info.installStatus() == 11) {
                    promptCompleteUpdate(activity, updateManager)
                }
            }
        }
        return Unit
    }
}
