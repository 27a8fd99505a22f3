/*
 * Ignores kind. A null value means there is no last playlist, so the row is unchecked. The row is
 * checked only when both url and userName match. The changes are posted to the main thread, where
 * the adapter is redrawn in full. firstItem is set when the row is checked and left as it was
 * otherwise.
 */
package app.async.state

import app.timezone.MainHandler
import com.quanorel.player.iptv.bean.UrlListItem
import com.quanorel.player.iptv.ui.page.UrlManagerActivity

/**
 * Gets the last used playlist (or null). kind 2: the playlist manager marks item as the checked
 * row and its first item when it is that playlist (same url and user name).
 */
class ErrorCallback(val kind: Int, val item: Any?, val target: Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val lastUsed = value as UrlListItem?
        val row = item as UrlListItem
        val activity = target as UrlManagerActivity
        MainHandler.post {
            row.isChecked = lastUsed != null && lastUsed.url == row.url && lastUsed.userName == row.userName
            if (row.isChecked) activity.firstItem = row
            activity.adapter.notifyDataSetChanged()
        }
        return Unit
    }
}
