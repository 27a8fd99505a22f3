/*
 * Applies two async results chosen by kind: the visibility of Home's transfer entry, and the end
 * of an Xtream import, where the account row is saved and Home is opened.
 */
package player.compose

import android.view.View
import app.iptv.UrlListManager
import app.timezone.MainHandler
import app.ui.callback2.HomeTransferClickListener
import app.ui.callback2.NavigateHome
import com.quanorel.player.iptv.bean.UrlListItem
import com.quanorel.player.iptv.db.urllist.UrlListDB
import com.quanorel.player.iptv.ui.page.HomeActivity
import com.quanorel.player.iptv.xtream.ui.page.ConnectXtreamServerActivity

/**
 * A result step chosen by [kind]. Kind 1: whether Home shows its "send to TV" entry; shown, it
 * opens the transfer sender. Kind 3: the Xtream import ended; value is the account's stored row (null
 * for a new account). The row is stored with the imported count and Home opens on it.
 */
class HistoryLoadAction(val kind: Int, val target: Any?, val owner: Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            1 -> {
                val view = target as View
                val activity = owner as HomeActivity
                // Posting to the view runs the change on its UI thread, whatever thread the value
                // came from.
                view.post {
                    // Only a true Boolean shows the entry; false or null hides it.
                    if (value == true) {
                        view.visibility = View.VISIBLE
                        // A tap is handled by HomeTransferClickListener with kind 0.
                        view.setOnClickListener(HomeTransferClickListener(activity, 0))
                    } else {
                        view.visibility = View.GONE
                    }
                }
            }
            3 -> {
                val item = target as UrlListItem
                val activity = owner as ConnectXtreamServerActivity
                // Uses the parser's channel count when the parser has a row; otherwise the item
                // keeps its own.
                item.channerCount = activity.viewModel.parser.urlListItem?.channerCount ?: item.channerCount
                // Any non-null value leads to an update, not only a UrlListItem.
                if (value == null) UrlListDB.add(item) else UrlListManager.updateItem(item)
                // The row is remembered as the last added, and the list is flagged dirty before
                // Home opens.
                UrlListManager.lastAddedItem = item
                UrlListManager.itemsDirty = true
                MainHandler.post {
                    NavigateHome(activity, item).invoke()
                    // Finishing after NavigateHome removes the connect page from the task's back
                    // stack.
                    activity.finish()
                }
            }
        }
        // Unit is returned for every kind.
        return Unit
    }
}
