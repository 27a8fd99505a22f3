/*
 * Runs play-history reads and writes for streams on one background HandlerThread, so callers never
 * wait on the database. init must run before anything else: it starts the thread, builds the
 * Handler on its looper and fetches the DataBase, and any earlier call fails on an unset lateinit
 * field. Each public method posts exactly one task, except getAll, which posts two. Because all
 * tasks share one queue, they run in the order they were posted. Query results reach the caller's
 * lambda on that background thread, not on the calling thread.
 */
package com.quanorel.player.iptv.db.history

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import com.quanorel.player.iptv.bean.xtream.PlayHistoryStreamItem
import com.quanorel.player.iptv.bean.xtream.XteamStreamItem
import com.quanorel.player.iptv.db.DataBase
import util.TimeUtil

object PlayHistoryStreamDB {

    private val handlerThread = HandlerThread("PlayHistoryStreamDB")
    private lateinit var handler: Handler
    private lateinit var db: DataBase

    /**
     * Call this once only: starting the same HandlerThread a second time throws
     * IllegalThreadStateException.
     */
    fun init(context: Context) {
        handlerThread.start()
        handler = Handler(handlerThread.looper)
        // The !! turns a null DataBase instance into an immediate NullPointerException here,
        // rather than a failure later inside a posted task.
        db = DataBase.instance(context)!!
    }

    //    async
    fun add(
        item: XteamStreamItem,
        playStartTime: Long = 0,
        customStreamType: String = "live"
    ) {
        // The history row is built entirely on the caller's thread, so playTime records when add
        // was called, not when the insert runs.
        val itemHistory = PlayHistoryStreamItem()
        itemHistory.playTime = System.currentTimeMillis()
        itemHistory.streamId = item.streamId
        itemHistory.added = item.added
        itemHistory.categoryId = item.categoryId
        itemHistory.customSid = item.customSid
        itemHistory.directSource = item.directSource
        itemHistory.epgChannelId = item.epgChannelId
        itemHistory.name = item.name
        itemHistory.num = item.num
        itemHistory.streamIcon = item.streamIcon
        itemHistory.streamType = item.streamType
        itemHistory.tvArchive = item.tvArchive
        itemHistory.tvArchiveDuration = item.tvArchiveDuration

        itemHistory.severUrl = item.severUrl
        itemHistory.userName = item.userName
        itemHistory.streamURL = item.streamURL
        itemHistory.playListName = item.playListName
        itemHistory.favoriteTime = item.favoriteTime

        // playStartTime defaults to 0 and customStreamType to "live" when the caller leaves them
        // out.
        itemHistory.playStartTime = playStartTime
        itemHistory.customStreamType = customStreamType
        // Only the insert is deferred; add returns before the row is written.
        handler.post { db.playHistoryStreamDao.insert(itemHistory) }
    }

    fun update(item: PlayHistoryStreamItem) {
        handler.post { db.playHistoryStreamDao.update(item) }
    }

    fun clearAll() {
        handler.post { db.playHistoryStreamDao.clearAll() }
    }

    fun deleteByUser(severUrl: String, userName: String) {
        handler.post { db.playHistoryStreamDao.deleteByUser(severUrl, userName) }
    }

    fun deteleExpiredData() {
        handler.post { db.playHistoryStreamDao.delete(TimeUtil.expiredTime()) }
    }

    fun getAll(allList: (MutableList<PlayHistoryStreamItem>) -> Unit) {
        // The expiry delete is queued ahead of the read on the same handler, so it finishes before
        // getAll queries.
        deteleExpiredData()
        handler.post { allList.invoke(db.playHistoryStreamDao.getAll()) }
    }

    fun getAllLive(allList: (MutableList<PlayHistoryStreamItem>) -> Unit) {
        // Unlike getAll, this does not purge expired rows first.
        handler.post { allList.invoke(db.playHistoryStreamDao.getAllByType("live")) }
    }

    fun getItem(
        severUrl: String,
        userName: String,
        num: Int,
        historyItem: (PlayHistoryStreamItem?) -> Unit
    ) {
        // The callback gets null when no row matches the server, user and num.
        handler.post { historyItem.invoke(db.playHistoryStreamDao.getItem(severUrl, userName, num)) }
    }
    //    async

    interface PlayHistoryStreamDao {
        fun getAll(): MutableList<PlayHistoryStreamItem>

        fun getItem(
            severUrl: String,
            userName: String,
            num: Int
        ): PlayHistoryStreamItem?

        fun getAllByType(streamType: String): MutableList<PlayHistoryStreamItem>

        fun insert(streamItem: PlayHistoryStreamItem)

        fun deleteByUser(
            severUrl: String,
            userName: String
        )

        fun deleteItem(
            severUrl: String,
            userName: String,
            num: Int
        )

        fun delete(creTime: Long)

        fun clearAll()

        fun update(Phsitem: PlayHistoryStreamItem)
    }
}
