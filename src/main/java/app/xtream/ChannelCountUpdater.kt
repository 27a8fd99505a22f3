/*
 * Called with one more count, it adds the two counts given at construction, stores the sum on the
 * item, reports progress 100, then passes the parser's urlListItem to the callback.
 */
package app.xtream

import app.log.logDebug
import app.xtream.XtreamParser.ParseCallback
import com.quanorel.player.iptv.bean.UrlListItem

class ChannelCountUpdater(
    val baseCount: Int,
    val pageCount: Int,
    val urlListItem: UrlListItem,
    val callback: ParseCallback,
    val isNew: Boolean,
    val parser: XtreamParser,
) : (Int) -> Unit {
    override fun invoke(count: Int) {
        // E.g. 1200 live + 800 movie + 150 series gives 2150.
        val channelCount = baseCount + pageCount + count
        urlListItem.channerCount = channelCount
        callback.onParseProgress(100)
        logDebug("get new created urlListItem -> ", parser.urlListItem.toString(), "msg")
        callback.onUrlListItem(isNew, parser.urlListItem)
    }
}
