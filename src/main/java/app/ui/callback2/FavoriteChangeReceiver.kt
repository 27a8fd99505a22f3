/*
 * Redraws the visible rows of the recently-viewed list when a favorite changes. It listens for
 * three favorite-update actions and acts only while the history activity is not the tracked
 * current activity. The visible rows are rebound so that their favorite state is read again.
 */
package app.ui.callback2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanorel.player.iptv.ui.page.PlayerHistoryActivity
import app.activity.ActivityTracker

class FavoriteChangeReceiver(private val activity: PlayerHistoryActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null) {
            if (intent.action == "favorite_channel_update"
                || intent.action == "favorite_xtream_stream_update"
                || intent.action == "favorite_xtream_series_update"
            ) {
                // No redraw is made while this activity is the current activity reported by
                // ActivityTracker.
                if (ActivityTracker.getCurrentActivity() != activity) {
                    // The cast requires the RecyclerView to use a LinearLayoutManager or a
                    // subclass of it.
                    val layoutManager =
                        activity.binding.rcvRecentlyViewed.layoutManager as LinearLayoutManager
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                    // NO_POSITION means no row is visible, for example when the list is empty.
                    // With rows 3 to 7 visible, the count is 7 - 3 + 1 = 5.
                    if (firstVisibleItemPosition != RecyclerView.NO_POSITION) {
                        // Range includes the last visible row
                        activity.adapter.notifyItemRangeChanged(
                            firstVisibleItemPosition,
                            lastVisibleItemPosition - firstVisibleItemPosition + 1
                        )
                    }
                }
            }
        }
    }
}
