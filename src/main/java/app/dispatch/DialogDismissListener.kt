package app.dispatch

import android.app.Activity
import android.content.Intent
import com.quanorel.player.iptv.ui.page.UrlManagerActivity

/** A step run when a dialog or an ad landing page is done, chosen by [kind]. */
class DialogDismissListener(val target: Any?, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Home's "go manage" button: on to the playlist manager
            7 -> {
                val activity = target as Activity
                val intent = Intent(activity, UrlManagerActivity::class.java)
                intent.putExtra("uma_source", "source_channel_list_page")
                activity.startActivity(intent)
            }
        }
    }
}
