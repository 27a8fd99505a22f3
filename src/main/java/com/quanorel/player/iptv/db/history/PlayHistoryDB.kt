/*
 * Records M3U playback history in a Room table and runs every database call on its own
 * HandlerThread, so init must be called once before anything else. Both readers first post a purge
 * of expired rows and then the query, and because the looper runs tasks in posting order, the
 * callback never sees rows older than the cutoff. Callbacks run on the worker thread.
 */
package com.quanorel.player.iptv.db.history

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.quanorel.player.iptv.bean.M3UItem
import com.quanorel.player.iptv.bean.PlayHistoryItem
import com.quanorel.player.iptv.db.DataBase
import util.TimeUtil

object PlayHistoryDB {
    private val handlerThread = HandlerThread("PlayHistoryDB")
    private lateinit var handler: Handler
    private lateinit var db: DataBase

    fun init(context: Context) {
        handlerThread.start()
        handler = Handler(handlerThread.looper)
        db = DataBase.instance(context)!!
    }

    fun getAll(allList: (List<PlayHistoryItem>) -> Unit) {
        deteleExpiredData()
        handler.post {
            allList(db.playHistoryDao.getAll())
        }
    }

    fun getAllM3u(allList: (List<M3UItem>) -> Unit) {
        deteleExpiredData()
        handler.post {
            allList(db.playHistoryDao.getAllM3u())
        }
    }

    fun add(bean: M3UItem) {
        // The copy is built on the caller's thread and stamped with the current time, so playTime
        // reflects when add was called, not when the insert runs.
        val item = PlayHistoryItem()
        item.playTime = System.currentTimeMillis()
        item.m3uUrl = bean.m3uUrl
        item.logoURL = bean.logoURL
        item.dLNAExtras = bean.dLNAExtras
        item.groupTitle = bean.groupTitle
        item.channelName = bean.channelName
        item.duration = bean.duration
        item.streamURL = bean.streamURL
        item.type = bean.type
        item.extend = bean.extend
        item.plugin = bean.plugin
        item.programInfo = bean.programInfo

        handler.post {
            db.playHistoryDao.insert(item)
        }
    }

    fun clearAll() {
        handler.post {
            db.playHistoryDao.clearAll()
        }
    }

    fun update(item: PlayHistoryItem) {
        handler.post {
            db.playHistoryDao.update(item)
        }
    }

    fun deteleByUrl(url: String) {
        handler.post { 
            db.playHistoryDao.deleteByUrl(url)
        }
    }

    // Removes entries played before the expiry cutoff
    fun deteleExpiredData() {
        handler.post {
            db.playHistoryDao.delete(TimeUtil.expiredTime())
        }
    }

    @Dao
    interface PlayHistoryDao {
        @Query("SELECT * FROM PlayHistoryItem ORDER BY playTime DESC")
        fun getAll(): List<PlayHistoryItem>

        /**
         * Reads the same rows as getAll, letting Room map matching columns onto M3UItem fields.
         */
        @Query("SELECT * FROM PlayHistoryItem ORDER BY playTime DESC")
        fun getAllM3u(): List<M3UItem>

        @Insert(onConflict = OnConflictStrategy.REPLACE)
        fun insert(bean: PlayHistoryItem)

        @Update(onConflict = OnConflictStrategy.REPLACE)
        fun update(bean: PlayHistoryItem)

        /**
         * Deletes every row whose streamURL equals url, however many there are.
         */
        @Query("DELETE FROM PlayHistoryItem WHERE streamURL = :url")
        fun deleteByUrl(url: String)

        /**
         * The comparison is strict, so a row played exactly at the cutoff is kept.
         */
        @Query("DELETE FROM PlayHistoryItem WHERE playTime <:time")
        fun delete(time: Long)

        @Query("DELETE FROM PlayHistoryItem")
        fun clearAll()
    }
}
