/*
 * When the parser reports it has loaded, one "channels_loaded" event is logged on top of the
 * common params. The constructor's new_user and source values replace the common ones in that
 * copy. The count is the parser's item count at that moment.
 */
package analytics

import app.iptv.M3uParser
import com.quanorel.player.iptv.bean.UrlListItem

/**
 * Reports a playlist's stored channels loaded in the background (LiveDataObserver kind 1): their count, whether
 * the user is new, whether the load came from a parse, its error and the page it started from.
 */
class ChannelLoader(
    private val parser: M3uParser,
    private val urlItem: UrlListItem,
    private val newUser: Boolean,
    private val fromParse: Boolean,
    private val error: String?,
    private val source: String
) : M3uParser.ParseCallback {
    override fun onLoaded() {
        Analytics.logEvent("channels_loaded", Analytics.commonParams().apply {
            putInt("count", parser.items.size)
            putBoolean("new_user", newUser)
            putBoolean("parse", fromParse)
            putString("error", error)
            putString("source", source)
        })
    }
}
