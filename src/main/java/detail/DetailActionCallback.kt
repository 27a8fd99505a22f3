/*
 * Routes the answer from the detail page's notification prompt either to the system permission
 * request or on to the connect step.
 */
package detail

import android.Manifest
import android.os.Build
import com.quanorel.player.iptv.xtream.ui.page.detail.DetailActivity

/**
 * The detail page's answer from the ask-again notification dialog (kind 6, from PermissionRequestCallback): yes asks
 * the system again (API 33+), otherwise it goes on to the connect dialog, as the player page does.
 */
class DetailActionCallback(val activity: DetailActivity, val kind: Int) : (Boolean) -> Unit {
    override fun invoke(allow: Boolean) {
        // The POST_NOTIFICATIONS runtime permission exists only from API 33, so older systems go
        // to the connect step even after a yes.
        if (allow && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.resultLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            activity.showConnectOrToast()
        }
    }
}
