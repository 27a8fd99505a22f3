/*
 * Deletes the given UrlListItem, which may be null, through UrlListManager and returns Unit.
 */
package refresh

import app.iptv.UrlListManager
import com.quanorel.player.iptv.bean.UrlListItem

/** Gets a stored Xtream playlist (or null); kind 5: deletes it. */
class XtreamRefreshCallback(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        UrlListManager.deleteItem(value as UrlListItem?)
        return Unit
    }
}
