/*
 * Reads the three play-history tables one after another, merges them, sorts newest first and posts
 * a flat list in which a date string heads each run of items from the same local day.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quanorel.player.iptv.bean.PlayHistoryItem
import com.quanorel.player.iptv.bean.xtream.PlayHistorySeriesItem
import com.quanorel.player.iptv.bean.xtream.PlayHistoryStreamItem
import com.quanorel.player.iptv.db.history.PlayHistoryDB
import com.quanorel.player.iptv.db.history.PlayHistorySeriesDB
import com.quanorel.player.iptv.db.history.PlayHistoryStreamDB
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The recently viewed page's model: channels, Xtream streams and series played, newest first, each
 * day headed by its date (a String row).
 */
class M3uViewModel : ViewModel() {
    val historyList = MutableLiveData<List<Any>>()

    init {
        // Nested so that all three results are in hand before merging; each getAll answers through
        // its callback.
        PlayHistoryDB.getAll { channels ->
            PlayHistoryStreamDB.getAll { streams ->
                PlayHistorySeriesDB.getAll { series ->
                    val played = ArrayList<Any>()
                    played.addAll(channels)
                    played.addAll(streams)
                    played.addAll(series)
                    // The sort is stable, so equal play times keep the channel, stream, series
                    // order.
                    played.sortByDescending { playTime(it) }
                    // The calendar day in the device's default time zone decides the grouping.
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    val rows = ArrayList<Any>()
                    var lastDate = ""
                    for (item in played) {
                        val date = dateFormat.format(Date(playTime(item)))
                        // E.g. plays at day D 21:00, D 09:00 and D-1 23:00 give rows [D, a, b,
                        // D-1, c].
                        if (date != lastDate) {
                            rows.add(date)
                            lastDate = date
                        }
                        rows.add(item)
                    }
                    // postValue works from whichever thread this callback runs on.
                    historyList.postValue(rows)
                }
            }
        }
    }

    private fun playTime(item: Any): Long = when (item) {
        is PlayHistoryItem -> item.playTime
        is PlayHistoryStreamItem -> item.playTime
        is PlayHistorySeriesItem -> item.playTime
        else -> 0L
    }
}
