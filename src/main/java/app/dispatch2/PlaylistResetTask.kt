package app.dispatch2

import app.timezone.MainHandler
import app.ui.callback2.UrlListUpdateTask
import com.quanorel.player.iptv.bean.UrlListItem
import com.quanorel.player.iptv.ui.page.UrlManagerActivity

/**
 * Gets the stored playlists (UrlListManager.getAllItems). kind 2: Home's start-up action (target)
 * runs next; kind 3: the playlist manager shows the list with arg as its first item.
 */
class PlaylistResetTask(val kind: Int, val target: Any?, val arg: Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            2 -> MainHandler.post(target as Runnable)
            else -> {
                val item = arg as UrlListItem
                @Suppress("UNCHECKED_CAST")
                MainHandler.post(UrlListUpdateTask(value as List<UrlListItem>?, target as UrlManagerActivity, -1, item, item))
            }
        }
        return Unit
    }
}
