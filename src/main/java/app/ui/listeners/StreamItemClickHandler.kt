/*
 * Handles a live stream click: fills the item, then queries stored streams by the item's server,
 * user and category. The result goes to a StreamListCallback built with 0, the fragment and the
 * item.
 */
package app.ui.listeners

import com.quanorel.player.iptv.bean.xtream.XteamStreamItem
import com.quanorel.player.iptv.db.xtream_home.XtreamStreamHomeDB
import com.quanorel.player.iptv.xtream.ui.page.LiveListFragment

/** Fills a clicked live stream item and loads the streams of its category */
class StreamItemClickHandler(
    private val fragment: LiveListFragment
) : (Any?, Any?) -> Any {

    override fun invoke(view: Any?, data: Any?): Any {
        val item = data as XteamStreamItem
        // fillStreamItem runs before severUrl, userName and categoryId are read from the item.
        LiveListFragment.fillStreamItem(item)
        val severUrl = item.severUrl
        val userName = item.userName
        // Falls back to an empty string so the category lookup still receives a non-null id.
        val categoryId = item.categoryId ?: ""

        XtreamStreamHomeDB.getListByCategoryId(
            severUrl, userName, categoryId,
            StreamListCallback(0, fragment, item)
        )
        return Unit
    }
}
