/*
 * Holds the channels of one playlist in memory in front of ChannelDB. The cached playlist is
 * identified by the m3uUrl of its first item, and reads go to the database only on a miss.
 */
package com.quanorel.player.iptv.db.channel

import android.content.Context
import com.quanorel.player.iptv.bean.M3UItem
import java.util.Collections

/**
 * data center
 * cache data in memory and db
 */
object ChannelRepo {

    private const val TAG = "ChannelRepo"
    private val channelList = Collections.synchronizedList(ArrayList<M3UItem>())

    fun init(context: Context) {
        ChannelDB.init(context)
    }

    /**
     * This writes to the database only; the in-memory list stays unchanged until the next reload.
     */
    fun addChannel(channelItem: M3UItem) {
        ChannelDB.add(channelItem)
    }

    fun addAllChannel(list: List<M3UItem>, url: String) {
        channelList.clear()
        channelList.addAll(list)
        // The delete is posted before the insert on the same thread, so the old rows for url are
        // gone before the new list lands.
        ChannelDB.deleteByUrl(url)
        ChannelDB.addList(list)
    }

    fun deleteByUrl(url: String) {
        ChannelDB.deleteByUrl(url)
        channelList.clear()
    }

    fun getAllChannels(url: String, callback: DataCallBack) {
        // An empty cache, or one holding another playlist, falls through to the database. On a hit
        // the callback runs on the caller's thread; on a miss it runs on the ChannelDB thread.
        if (channelList.isNotEmpty() && channelList.first().m3uUrl == url) {
            val temp = ArrayList<M3UItem>()
            // The callback gets a copy, so the caller cannot change the shared cache.
            temp.addAll(channelList)
            callback.onData(temp)
            return
        }
        ChannelDB.getAll(url) { result ->
            channelList.clear()
            channelList.addAll(result)
            val temp = ArrayList<M3UItem>()
            temp.addAll(result)
            callback.onData(temp)
        }
    }

    interface DataCallBack {
        fun onData(list: List<M3UItem>)
    }
}
