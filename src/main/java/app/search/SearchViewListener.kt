/*
 * Feeds search box events on the M3U search screen into the activity's SearchHelper. Each query
 * change cancels the pending search and either reports an empty result at once or schedules a new
 * search 300 ms later on the helper's thread. Clearing closes the screen, and submitting hides the
 * empty state and result list.
 */
package app.search

import app.ads.AdUtils
import android.os.Message
import android.view.View
import com.quanorel.player.iptv.databinding.ActivitySearchBinding
import com.quanorel.player.iptv.ui.page.search.SearchActivity
import com.quanorel.player.iptv.ui.view.SearchView

class SearchViewListener(
    val activity: SearchActivity,
) : SearchView.SearchCallback {
    override fun onQueryChanged(msg: String) {
        // Without a helper, query changes are ignored.
        val helper = activity.resultAdapter ?: return
        helper.keyword = if (msg.length == 0) "" else msg.lowercase()
        AdUtils.logDebug("keyword:", helper.keyword, "msg")
        // Removing queued messages means only the last keystroke within 300 ms is searched.
        helper.handler.removeMessages(0)
        if (helper.keyword.length == 0) {
            // An empty keyword skips the search and sends an empty list straight to onResult.
            helper.onResult.invoke(helper.keyword, ArrayList<Any?>())
            return
        }
        // Debounce: the search runs on the helper's thread once typing pauses
        val message = Message.obtain()
        message.what = 0
        message.obj = helper.keyword
        helper.handler.sendMessageDelayed(message, 300L)
    }

    override fun onClear() {
        activity.finish()
    }

    override fun onSearch() {
        SearchActivity.defaultPosition
        (activity.binding as ActivitySearchBinding).inSearchEmptyState.clUrlManagerEmptyState.setVisibility(View.GONE)
        (activity.binding as ActivitySearchBinding).rvSearchResult.setVisibility(View.GONE)
    }
}
