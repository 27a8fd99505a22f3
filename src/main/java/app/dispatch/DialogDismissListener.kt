/*
 * Runs a follow-up step by kind after a dialog or landing page closes; any kind other than 5 or 7
 * does nothing.
 */
package app.dispatch

import android.app.Activity
import android.content.Intent
import android.view.View
import com.quanorel.player.iptv.ui.page.AddNewUrlPage
import com.quanorel.player.iptv.ui.page.UrlManagerActivity

/** A step run when a dialog or an ad landing page is done, chosen by [kind]. */
class DialogDismissListener(val target: Any?, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // The add-source page's confirm dialog: its overlay is hidden again
            5 -> (target as AddNewUrlPage).binding.addPlaylistViewHide.visibility = View.GONE
            // Home's "go manage" button: on to the playlist manager
            7 -> {
                // Any Activity can be the target, because it is only used to start the manager.
                val activity = target as Activity
                val intent = Intent(activity, UrlManagerActivity::class.java)
                // The extra records which page the playlist manager was opened from.
                intent.putExtra("uma_source", "source_channel_list_page")
                activity.startActivity(intent)
            }
        }
    }
}
