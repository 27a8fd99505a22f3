/*
 * A callback that receives a category's streams from the database; kind 0 passes them, with target
 * and item, to HomeActionTask.
 */
package app.ui.listeners

import app.timezone.MainHandler
import com.quanorel.player.iptv.bean.xtream.XteamStreamItem
import com.quanorel.player.iptv.db.xtream_home.HomeActionTask

// DB result callback serving several call sites; `kind` selects the behaviour for `target`.
class StreamListCallback(val kind: Int, val target: Any?, val item: Any?) : (List<XteamStreamItem>) -> Unit {
    override fun invoke(list: List<XteamStreamItem>) {
        // Kind 0 posts the work to the main thread; any other kind ignores the list.
        when (kind) {
            // A live row was tapped: its category's streams become the play queue and the
            // player opens on the row (on the main thread).
            0 -> MainHandler.post(HomeActionTask(list, target, item, 2))
        }
    }
}
