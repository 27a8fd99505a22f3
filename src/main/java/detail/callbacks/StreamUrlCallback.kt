package detail.callbacks

import com.quanorel.player.iptv.bean.xtream.XteamStreamItem
import com.quanorel.player.iptv.xtream.ui.page.detail.DetailActivity

/**
 * Receives the resolved stream URL and makes the stream item the activity's only playing list.
 */
class StreamUrlCallback(
    private val streamItem: XteamStreamItem,
    private val playList: ArrayList<XteamStreamItem>,
    private val playingMap: LinkedHashMap<Int, List<Any>>,
    private val activity: DetailActivity
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        (p1 as String)
        // The URL is set before the item is added, so the list only ever holds a resolved item.
        streamItem.streamURL = p1
        playList.add(streamItem)
        // The map's single entry is always keyed 1.
        playingMap.put(1, playList)

        // Clearing before reassigning also empties the previous map for anyone still holding it.
        activity.itemsByPage.clear()
        activity.itemsByPage = playingMap
        activity.setItemsByPage(playingMap)
        return Unit
    }
}
