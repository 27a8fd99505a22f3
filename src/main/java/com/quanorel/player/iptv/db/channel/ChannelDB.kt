/*
 * Runs reads and writes of M3U channel rows on a single background HandlerThread so that callers
 * never wait on Room. init must run before any other call. It starts the thread, builds the
 * handler on the thread's looper and fetches the database; until then the lateinit fields are
 * unset and any call throws. Every operation is posted to the same looper, so the operations
 * execute one at a time in the order they were submitted. Query results reach their callback on
 * that background thread.
 */
package com.quanorel.player.iptv.db.channel

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quanorel.player.iptv.bean.M3UItem
import com.quanorel.player.iptv.db.DataBase

object ChannelDB {

    /**
     * A Thread can be started only once, so calling init a second time throws when it restarts
     * this thread.
     */
    private var handlerThread = HandlerThread("ChannelDB")
    private lateinit var handler: Handler
    private lateinit var db: DataBase

    fun add(bean: M3UItem) {
        handler.post {
            db.channelDao.insert(bean)
        }
    }

    fun addList(list: List<M3UItem>) {
        handler.post {
            // The list is copied at call time, so later changes by the caller do not affect the
            // queued insert.
            db.channelDao.insert(ArrayList(list))
        }
    }

    fun clearAll() {
        handler.post {
            db.channelDao.clearAll()
        }
    }


    fun deleteByUrl(url: String) {
        handler.post {
            db.channelDao.deleteByUrl(url)
        }
    }

    fun getAll(url: String, onResult: (List<M3UItem>) -> Unit) {
        handler.post {
            // onResult runs on the ChannelDB thread, not the caller's thread.
            onResult.invoke(db.channelDao.getAll(url))
        }
    }

    fun getPaged(url: String, offset: Int, pageSize: Int, onResult: (List<M3UItem>) -> Unit) {
        handler.post {
            val items = db.channelDao.getPaged(url, offset, pageSize)
            onResult.invoke(items)
        }
    }

    fun init(context: Context) {
        handlerThread.start()
        handler = Handler(handlerThread.looper)
        db = DataBase.instance(context)!!
    }

    @Dao
    interface ChannelDao {
        /**
         * With REPLACE, a row with the same primary key is overwritten instead of failing.
         */
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        fun insert(livechannel: M3UItem)

        @Insert(onConflict = OnConflictStrategy.REPLACE)
        fun insert(list: List<M3UItem>)

        @Query("SELECT * FROM LiveChannelTable where m3uUrl = :url")
        fun getChannelByUrl(url: String): List<M3UItem>

        @Query("DELETE FROM LiveChannelTable")
        fun clearAll()

        @Query("DELETE FROM LiveChannelTable where m3uUrl = :url")
        fun deleteByUrl(url: String)

        @Query("SELECT * FROM LiveChannelTable where m3uUrl = :url")
        fun getAll(url: String): List<M3UItem>

        /**
         * Rows are ordered by id, so the pages are stable. For example, offset 40 with limit 20
         * returns rows 41 to 60.
         */
        @Query("SELECT * FROM LiveChannelTable where m3uUrl = :url ORDER BY id ASC LIMIT :limit OFFSET :offset")
        fun getPaged(url: String, offset: Int, limit: Int): List<M3UItem>
    }
}
