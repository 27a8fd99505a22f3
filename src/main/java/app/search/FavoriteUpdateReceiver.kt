/*
 * Listens for the "favorite_channel_update" broadcast and re-binds the rows currently on screen in
 * the search activity's result list. Other actions and null intents are ignored.
 */
package app.search

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.activity.ActivityTracker
import com.quanorel.player.iptv.databinding.ActivitySearchBinding
import com.quanorel.player.iptv.ui.page.search.SearchActivity

class FavoriteUpdateReceiver(
    val activity: SearchActivity,
) : BroadcastReceiver() {
    override fun onReceive(
        context: Context?,
        intent: Intent?,
    ) {
        val msg = intent ?: return
        if (msg.getAction() != "favorite_channel_update") {
            return
        }
        val cm = ActivityTracker.listeners
        val act = ActivityTracker.getCurrentActivity()
        // Visible rows are refreshed only when the tracker's current activity is not this search
        // activity.
        if (act != activity) {
            SearchActivity.defaultPosition
            val rv = (activity.getBinding2() as ActivitySearchBinding).rvSearchResult
            val mgr = rv.getLayoutManager() as LinearLayoutManager
            val first = mgr.findFirstVisibleItemPosition()
            val last = mgr.findLastVisibleItemPosition()
            // NO_POSITION comes back when no row is visible, such as for an empty list.
            if (first != RecyclerView.NO_POSITION) {
                // For first 3 and last 7, five items starting at position 3 are re-bound.
                activity.listAdapter.notifyItemRangeChanged(first, last - first + 1)
            }
        }
    }
}
