/*
 * Builds what a detail page needs once the shown item's playlist account is known. Kind 0 combines
 * the account's server, user name and password with the item's type and id into a stream URL,
 * which it hands to onUrl.
 */
package detailflow

import com.quanorel.player.iptv.bean.UrlListItem
import com.quanorel.player.iptv.bean.xtream.XteamStreamItem
import com.quanorel.player.iptv.xtream.ui.page.detail.DetailActivity

// Work done once the playlist of the shown item is found; `kind` selects the behaviour.
class DetailAction(
    val item: XteamStreamItem,
    val activity: DetailActivity,
    val onUrl: (String) -> Unit,
    val kind: Int
) : (UrlListItem) -> Unit {
    override fun invoke(urlItem: UrlListItem) {
        // Any kind other than 0 does nothing.
        when (kind) {
            // A queue item's stream URL: {server}/{type}/{user}/{password}/{id}.ts for live
            // streams, .{container extension} for movies.
            0 -> {
                // Live streams always end in ts; a movie takes its own container extension, for
                // example mkv.
                val ext = if (item.isLiveStream) "ts" else item.containerExtension
                onUrl("${urlItem.url}/${item.streamType}/${urlItem.userName}/${urlItem.passWord}/${item.streamId}.$ext")
            }
        }
    }
}
