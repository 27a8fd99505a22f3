/*
 * Handles the result of an app-update info query. When an update is reported available and a
 * flexible update is allowed, it starts the flexible update flow on the given activity and stores
 * the current version code under the SP_LAST_VERSION key.
 */
package app.main

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import app.timezone.AppPreferences
import com.quanorel.player.iptv.ui.page.HomeActivity

class AppUpdateResultHandler(
    private val updateManager: AppUpdateManager,
    val activity: HomeActivity,
    val preferences: AppPreferences,
    val versionCode: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // The cast throws ClassCastException if this callback receives anything other than an
        // AppUpdateInfo.
        val result = value as AppUpdateInfo
        val availability = result.updateAvailability()
        Logcat.i {
            "Is update available = $availability    ${result.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)}   ${result.packageName()} "
        }
        val updateAllowed = result.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
        // 2: an update is available
        if (result.updateAvailability() == 2 && updateAllowed) {

            val options = AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE)
            updateManager.startUpdateFlow(result, activity, options)
            // The version code is written only on the branch that starts the update flow.
            preferences.putInt(versionCode, "SP_LAST_VERSION")
        }
    }


}
