/*
 * A one-argument function whose branch is chosen by kind. Kind 0 handles a banner request success:
 * it stops the loading animation and logs requestSuccess. Kind 1 wraps the owner source and
 * payload listener in a ContentState. Any other kind merges a new batch of play-history items into
 * the owner list and groups every item by the calendar day of its playTime. It then rebuilds the
 * callback's item list as day headers, each followed by that day's items, newest first, and
 * submits that list to the callback's listener.
 */
package app.adbanner

import app.adbanner.BannerAdFragment
import com.quanorel.player.iptv.bean.PlayHistoryItem
import com.quanorel.player.iptv.bean.xtream.PlayHistorySeriesItem
import com.quanorel.player.iptv.bean.xtream.PlayHistoryStreamItem
import com.quanorel.player.iptv.databinding.FragmentBannerAdBinding
import player.compose.ContentSource
import player.compose.ContentState
import app.ui.callback2.HistoryListCallback
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

internal class PlayHistoryLambda(
    private val kind: Int, private val owner: Any,
    private val payload: Any
) :
    Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        when (this.kind){
            0 -> {
                val binding: FragmentBannerAdBinding? = (this.owner as BannerAdFragment).binding
                if (binding != null) {
                    binding.bannerLoadingWrapper?.stopAnimation()
                }
                BannerAdFragment.trackBannerEvent(
                    this.payload as String,
                    trigger = false,
                    requestSuccess = true,
                    impression = false,
                    click = false
                )
                return Unit
            }
            1 -> {
                return ContentState(this.owner as ContentSource, this.payload as ContentSource.Listener)
            }
            else -> {
                // owner is the same list on every call, so each batch is appended to all earlier
                // ones; duplicates are not removed.
                val eachItem = o as kotlin.collections.List<Any>
                val historyItems = this.owner as ArrayList<Any>
                historyItems.addAll(eachItem)
                var myPair = payload as HistoryListCallback
                // Declared outside the loop, so an item of any other type takes the previous
                // item's day, or the empty string if it comes first.
                var dateFormatString = ""
                var groupedItem = kotlin.collections.mutableMapOf<String, MutableList<Any>>()
                for (group in historyItems){
                    if (group is PlayHistoryItem){
                        val dateTimeStamp = Date(group.playTime)
                        // The year/month/day pattern is fixed-width and zero-padded, so comparing
                        // these strings orders days by date. Days are split in the default time
                        // zone.
                        dateFormatString = SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH).format(dateTimeStamp)
                    } else if (group is PlayHistoryStreamItem){
                        val dateTimeStamp = Date(group.playTime)
                        dateFormatString = SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH).format(dateTimeStamp)
                    } else if (group is PlayHistorySeriesItem){
                        val dateTimeStamp = Date(group.playTime)
                        dateFormatString = SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH).format(dateTimeStamp)
                    }
                    // Gets the day's list, or creates it on the first item for that day.
                    val groupList = groupedItem.get(dateFormatString) ?: mutableListOf()
                    groupList.add(group)
                    groupedItem.put(dateFormatString, groupList)
                }
                var key2Arr = groupedItem.keys.toMutableList()
                // Exchange sort: an earlier key is swapped whenever it is smaller, so the days end
                // up newest first. The cost is quadratic in the number of days.
                for (i in 0 until key2Arr.size - 1) {
                    for (j in i + 1 until key2Arr.size) {
                        if (key2Arr[i].compareTo(key2Arr[j]) < 0) {
                            val tmp = key2Arr[i]
                            key2Arr[i] = key2Arr[j]
                            key2Arr[j] = tmp
                        }
                    }
                }
                // items is cleared and refilled in place. It mixes String day headers with history
                // objects, so readers must handle both types.
                var currentList = myPair.items
                currentList.clear()
                for(key3 in key2Arr){
                    currentList.add(key3)
                    val valueList = groupedItem.get(key3)
                    if (valueList != null) {
                        // The same exchange sort, by playTime descending. Items of an unknown type
                        // count as 0 and sink to the end of their day.
                        for (i in 0 until valueList.size - 1) {
                            for (j in i + 1 until valueList.size) {
                                var first = 0L
                                var second = 0L
                                val firstObj = valueList.get(i)
                                val secondObj = valueList.get(j)
                                if (firstObj is PlayHistoryItem){
                                    first = firstObj.playTime
                                } else if (firstObj is PlayHistoryStreamItem){
                                    first = firstObj.playTime
                                } else if (firstObj is PlayHistorySeriesItem){
                                    first = firstObj.playTime
                                }
                                if (secondObj is PlayHistoryItem){
                                    second = secondObj.playTime
                                } else if (secondObj is PlayHistoryStreamItem){
                                    second = secondObj.playTime
                                } else if (secondObj is PlayHistorySeriesItem){
                                    second = secondObj.playTime
                                }
                                if (first < second) {
                                    val tmp = valueList[i]
                                    valueList[i] = valueList[j]
                                    valueList[j] = tmp
                                }
                            }
                        }
                        currentList.addAll(valueList)
                    }
                }
                // The listener receives the rebuilt list of headers and items.
                myPair.listener.submitList(currentList)
               return Unit
            }
        }

    }
}
