package app.main

import T9.AppUpdateInfo
import T9.AppUpdateManager
import T9.AppUpdateOptions
import app.timezone.AppPreferences
import com.quanorel.player.iptv.ui.page.HomeActivity

class AppUpdateResultHandler(
    private val updateManager: AppUpdateManager,
    val activity: HomeActivity,
    val preferences: AppPreferences,
    val versionCode: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Throws ClassCastException for anything other than an AppUpdateInfo.
        val result = value as AppUpdateInfo
        val availability = result.b
        Logcat.i {
            "Is update available = $availability    ${result.d != null}   ${result.a} "
        }
        val updateIntent = result.d
        // 2: an update is available
        if (result.b == 2 && updateIntent != null) {

            val options = AppUpdateOptions()
            updateManager.startUpdateFlow(result, activity, options)
            // The version is saved only when an update flow actually starts, not on every check.
            preferences.putInt(versionCode, "SP_LAST_VERSION")
        }
    }


}
