/*
 * Turns the answer from the detail page's own permission dialog into either a system request or
 * the denial path.
 */
package permission

import android.Manifest
import app.callbacks.PermissionRequestCallback
import com.quanorel.player.iptv.xtream.ui.page.detail.DetailActivity

/** Kind 2: the detail page's notification-permission ask. OK asks the system for the permission; Cancel is taken as a denial. */
class RequestDialogCallback(val target: Any, val kind: Int) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        // Every kind is handled the same way; target must be a DetailActivity.
        val activity = target as DetailActivity
        if (granted) activity.resultLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        else PermissionRequestCallback(activity).onResult(false)
    }
}
