/*
 * Sends an app-wide broadcast that Home's Xtream lists can receive.
 */
package app.ui.listeners

import android.content.Intent
import com.quanorel.player.iptv.IPTVApp

/** Home's Xtream tabs after a detail change of channel in category: the lists are told to read their rows again. */
object RefreshDetailHelper {
    fun removeRecordAndRefresh(category: String?, channel: String?) {
        // The action names the event; category and channel travel as extras and may be null.
        IPTVApp.instance.sendBroadcast(Intent("favorite_xtream_stream_update").putExtra("category", category).putExtra("channel", channel))
    }
}
