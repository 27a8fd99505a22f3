/*
 * Runs keyword searches on the helper's background looper for message 0, whose obj is the
 * lowercased keyword. It narrows the candidate list, splits hits into prefix and contains matches,
 * and posts the combined list to the main thread only if the keyword has not changed meanwhile.
 * The searching flag, the match lists and lastQuery live in SearchHelper and are touched only here
 * and in its filter call.
 */
package app.search

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import app.pick.file.ArgRunnable
import com.quanorel.player.iptv.bean.M3UItem
import com.quanorel.player.iptv.bean.xtream.SeriesStreamItem
import com.quanorel.player.iptv.bean.xtream.XteamStreamItem

class SearchHandler(
    val helper: SearchHelper<Any>,
    looper: Looper,
) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        var channelName: String?
        if (msg.what == 0) {
            if (helper.searching) {
                // While a search is marked running, the same message is queued again after 300 ms.
                sendMessageDelayed(msg, 300)
                return
            }

            val keywordLower = (msg.obj as String).lowercase()
            Log.d("SearchHelper", "doSearch: " + Thread.currentThread().name)
            Log.d("SearchHelper", "doSearch keyword : " + keywordLower)
            helper.searching = true
            helper.matches.clear()
            // A keyword containing the previous one only needs to filter the previous matches
            if (helper.lastQuery.length > 0 && keywordLower.contains(helper.lastQuery, false)) {
                helper.matches.addAll(helper.prefixMatches)
                helper.matches.addAll(helper.containsMatches)
            } else {
                helper.matches.addAll(helper.items)
            }
            helper.lastQuery = keywordLower
            // Previous buckets are cleared only after matches has copied them.
            helper.prefixMatches.clear()
            helper.containsMatches.clear()

            for (i in 0 until helper.matches.size) {
                channelName =
                    when (val item = helper.matches[i]) {
                        is M3UItem -> item.channelName
                        is XteamStreamItem -> item.name
                        is SeriesStreamItem -> item.name
                        else -> ""
                    }

                // Names are compared lowercased; "News" for keyword "ne" lands in prefixMatches,
                // "Cinema" in containsMatches, and null names match neither.
                if (channelName?.lowercase()?.let { it.startsWith(keywordLower, false) } == true) {
                    helper.prefixMatches.add(helper.matches[i])
                } else if (channelName?.lowercase()?.let { it.contains(keywordLower, false) } == true) {
                    helper.containsMatches.add(helper.matches[i])
                }
            }

            helper.searching = false
            // A result is dropped when the user typed again during the scan, so stale lists never
            // reach the screen.
            if (helper.keyword == helper.lastQuery) {
                val result = ArrayList<Any>()
                // Prefix hits are ordered before contains hits.
                result.addAll(helper.prefixMatches)
                result.addAll(helper.containsMatches)

                helper.mainHandler.post(ArgRunnable(8, helper, result))
            }
        }
    }
}
