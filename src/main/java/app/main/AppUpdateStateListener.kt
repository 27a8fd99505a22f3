package app.main

import T9.AppUpdateManager
import V9.InstallState
import X9.InstallStateUpdatedListener
import com.quanorel.player.iptv.ui.page.HomeActivity

class AppUpdateStateListener(
    val activity: HomeActivity,
    private val updateManager: AppUpdateManager
) : InstallStateUpdatedListener {
    /**
     * Every state change is logged; only status 11 prompts completion, and all other statuses are
     * ignored.
     */
    override fun onStateUpdate(state: InstallState) {
        Logcat.i {
            "registerListener =${state.c()}  ${state.b()}  ${state.a()}   ${state.e()}"
        }
        // install status 11: the update has been downloaded
        if (state.c() == 11) {
            promptCompleteUpdate(activity, updateManager)
        }
    }
}
