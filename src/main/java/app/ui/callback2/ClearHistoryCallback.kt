/*
 * Runs when deletion is confirmed on the history screen. It empties the channel, stream and series
 * history stores, then the activity's list, and then refreshes the view.
 */
package app.ui.callback2

import com.quanorel.player.iptv.db.history.PlayHistoryDB
import com.quanorel.player.iptv.db.history.PlayHistorySeriesDB
import com.quanorel.player.iptv.db.history.PlayHistoryStreamDB
import com.quanorel.player.iptv.ui.page.PlayerHistoryActivity
import app.dialog.DeleteDialog

class ClearHistoryCallback(private val activity: PlayerHistoryActivity) : DeleteDialog.OnDeleteConfirmListener {
    override fun onConfirm() {
        PlayHistoryDB.clearAll()
        PlayHistoryStreamDB.clearAll()
        PlayHistorySeriesDB.clearAll()

        // The stores and the activity's list are separate, so both must be emptied before
        // notifyDataSetChanged and showEmptyState.
        activity.historyItems.clear()
        activity.adapter.notifyDataSetChanged()
        activity.showEmptyState()
    }
}
