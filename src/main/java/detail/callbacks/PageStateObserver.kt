/*
 * Switches the detail screen between its loading, content and failure views as the observed load
 * state changes. On the loaded state it first resolves the stream item's URL through UrlItemAction
 * and StreamUrlCallback, which fills the activity's itemsByPage. It then binds the view model's
 * vod info and starts playback of the first item on the selected page. The failed state also posts
 * loadFailed to the view model.
 */
package detail.callbacks

import android.view.View
import androidx.lifecycle.Observer
import com.quanorel.player.iptv.bean.xtream.XteamStreamItem
import com.quanorel.player.iptv.xtream.ui.page.detail.DetailActivity

/**
 * Observes the detail page load state: 0 loading, 1 loaded, 2 failed.
 */
class PageStateObserver(
    private val activity: DetailActivity,
    private val streamItem: Any
) : Observer<Int> {
    override fun onChanged(t: Int) {
        // Values other than 0, 1 and 2 change nothing.
        when (t) {
            0 -> {
                activity.binding.detailXtreamViewLoading.visibility = View.VISIBLE
                activity.binding.detailXtreamViewLoading.startLoading()
                activity.binding.fragmentDetail.visibility = View.GONE
                activity.binding.cslXtreamPageFail.visibility = View.GONE
            }
            1 -> {
                val detailHolder = activity.getPlayerViewModel().vod
                val itemsByPageMap = linkedMapOf<Int, List<Any>>()
                val playList = ArrayList<XteamStreamItem>()
                // Kind 0 runs at once on the main thread, so the URL is resolved before the code below.
                activity.withPlayItem(UrlItemAction(
                    streamItem as XteamStreamItem,
                    activity,
                    StreamUrlCallback(streamItem, playList, itemsByPageMap, activity),
                    0
                ))
                activity.bindInfo(detailHolder)
                activity.binding.detailXtreamViewLoading.stopLoading()
                activity.binding.detailXtreamViewLoading.visibility = View.GONE
                activity.binding.cslXtreamPageFail.visibility = View.GONE
                activity.binding.fragmentDetail.visibility = View.VISIBLE
                val tabId = activity.getPlayerViewModel().page
                // Once StreamUrlCallback has run, itemsByPage holds a single list under key 1, so
                // playback starts only when the view model's page is 1; for example, page 0 finds
                // no list and nothing plays.
                if (!activity.itemsByPage.isEmpty()) {
                    val streamList = activity.itemsByPage[tabId]
                    // The first entry is played with the whole list passed along; if that entry is
                    // not an XteamStreamItem, nothing plays.
                    if (streamList != null && streamList.isNotEmpty() && streamList.size > 0) {
                        val streamItem = streamList[0]
                        if (streamItem is XteamStreamItem) {
                            DetailActivity.playStream(activity, streamItem.streamURL, streamItem, streamList)
                        }
                    }
                }
            }
            2 -> {
                activity.binding.cslXtreamPageFail.visibility = View.VISIBLE
                activity.binding.fragmentDetail.visibility = View.GONE
                activity.binding.detailXtreamViewLoading.stopLoading()
                activity.binding.detailXtreamViewLoading.visibility = View.GONE
                activity.getPlayerViewModel().loadFailed.postValue(true)
            }
        }
    }
}
