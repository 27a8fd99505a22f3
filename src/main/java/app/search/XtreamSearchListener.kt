/*
 * Runs a keyword lookup for the Xtream search screen in three categories: live and movie streams
 * through XtreamStreamHomeDB, and series through XtreamSeriesHomeDB. Each lookup uses the url and
 * userName of the activity's urlListItem and reports to its own callback. An empty query hides the
 * content, once per category block, and starts no lookup.
 */
package app.search

import android.view.View
import app.callbacks.KeywordResultCallback
import app.player.ui.ActionCallback
import app.transfer.send.ActionDispatcher
import com.quanorel.player.iptv.databinding.ActivityXtreamSearchBinding
import com.quanorel.player.iptv.db.xtream_home.XtreamSeriesHomeDB
import com.quanorel.player.iptv.db.xtream_home.XtreamStreamHomeDB
import com.quanorel.player.iptv.ui.page.search.XtreamSearchActivity
import com.quanorel.player.iptv.ui.view.SearchView

class XtreamSearchListener(
    val activity: XtreamSearchActivity,
) : SearchView.SearchCallback {
    override fun onQueryChanged(msg: String) {
        // The three loaded flags are reset before any lookup so results from earlier queries are
        // not counted.
        activity.liveLoaded = false
        activity.vodLoaded = false
        activity.seriesLoaded = false
        if (msg.length == 0) {
            activity.hideContent()
        } else {
            val xc = activity.urlListItem
            // With no urlListItem, no lookup runs for that category.
            if (xc != null) {
                XtreamStreamHomeDB.getListByKeyword(msg, xc.url, xc.userName, "live", KeywordResultCallback(activity, 5))
            }
        }
        if (msg.length == 0) {
            activity.hideContent()
        } else {
            val xc = activity.urlListItem
            if (xc != null) {
                // The movie results are passed to an ActionDispatcher built with kind 6.
                XtreamStreamHomeDB.getListByKeyword(msg, xc.url, xc.userName, "movie") { ActionDispatcher(activity, 6)(it) }
            }
        }
        if (msg.length == 0) {
            activity.hideContent()
            return
        }

        val xc = activity.urlListItem ?: return
        // The series lookup uses a different database and takes no type string.
        XtreamSeriesHomeDB.getListByKeyword(msg, xc.url, xc.userName) { ActionCallback(activity, 5).invoke(it) }
    }

    override fun onClear() {
        activity.finish()
    }

    /**
     * Submitting hides both the empty state and the content group until new results arrive.
     */
    override fun onSearch() {
        XtreamSearchActivity.defaultTab
        (activity.binding as ActivityXtreamSearchBinding).inXtreamSearchEmptyState.clUrlManagerEmptyState.setVisibility(
            View.GONE
        )
        (activity.binding as ActivityXtreamSearchBinding).groupContent.setVisibility(View.GONE)
    }
}
