/*
 * A Runnable for a handler post; kind 3 sets the channel-name text when both the player view and
 * that text view exist, and does nothing otherwise.
 */
package app.pick.file

import android.widget.TextView
import app.handlers.PlayerFragment
import com.quanorel.player.iptv.R

/** Kind 3: shows [title] as the channel name on a PlayerFragment's player controls. */
class TitleUpdateTask(val kind: Int, val title: String?, val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            3 -> (target as PlayerFragment).playerView?.findViewById<TextView>(R.id.control_channel_name)?.text = title
        }
    }
}
