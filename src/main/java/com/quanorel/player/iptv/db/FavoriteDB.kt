/*
 * Keeps favorite channels in a Room table and runs every database call on one private background
 * thread. init starts that thread, wraps its looper in a Handler and fetches the shared DataBase,
 * so it must run once before any other method; any other call made first fails on the
 * uninitialized lateinit handler. Each public method posts a task to that handler, which runs
 * tasks one at a time in posting order, so a query sees every write posted before it. Results come
 * back through callbacks that run on the background thread, not on the caller's thread.
 */
package com.quanorel.player.iptv.db

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.quanorel.player.iptv.bean.FavoriteItem
import com.quanorel.player.iptv.bean.M3UItem

object FavoriteDB {

    /**
     * One worker thread for this object; a thread can be started only once, so a second init call
     * throws.
     */
    private var handlerThread = HandlerThread("FavoriteDB")
    private lateinit var handler: Handler
    private lateinit var db: DataBase


    fun init(context: Context) {
        handlerThread.start()
        handler = Handler(handlerThread.looper)
        db = DataBase.instance(context)!!
    }


    fun add(bean: M3UItem) {
        // The item is built on the caller's thread; only the insert runs on the db thread
        val item = FavoriteItem().apply {
            // The time is taken when add is called, not when the queued insert later runs.
            this.favoriteTime = System.currentTimeMillis()
            this.m3uUrl = bean.m3uUrl
            this.logoURL = bean.logoURL
            this.dLNAExtras = bean.dLNAExtras
            this.groupTitle = bean.groupTitle
            this.channelName = bean.channelName
            this.duration = bean.duration
            this.streamURL = bean.streamURL
            this.type = bean.type
            this.extend = bean.extend
            this.plugin = bean.plugin
            this.programInfo = bean.programInfo
        }
        handler.post {
            insertInDb(item)
        }
    }


    /**
     * Room matches the given entity by its primary key; if no row matches, nothing is removed.
     */
    fun deteleItem(item: FavoriteItem) {
        handler.post {
            deleteItemInDb(item)
        }
    }

    fun update(item: FavoriteItem) {
        handler.post {
            updateInDb(item)
        }
    }

    fun deteleByUrl(url: String) {
        handler.post {
            deleteByUrlInDb(url)
        }
    }

    fun clearAll() {
        handler.post {
            clearAllInDb()
        }
    }

    fun deleteByUrlNameAndChannelName(m3uUrl: String, channelName: String) {
        handler.post {
            deleteByUrlAndChannelNameInDb(m3uUrl, channelName)
        }
    }

    private fun insertInDb(item: FavoriteItem) {
        db.favoriteDao.insert(item)
    }

    private fun updateInDb(item: FavoriteItem) {
        db.favoriteDao.update(item)
    }

    private fun deleteByUrlAndChannelNameInDb(m3uUrl: String, channelName: String) {
        db.favoriteDao.deleteByM3uUrlAndChannelName(m3uUrl, channelName)
    }

    private fun deleteByUrlInDb(m3uUrl: String) {
        db.favoriteDao.deleteByUrl(m3uUrl)
    }

    private fun deleteItemInDb(m3uItem: FavoriteItem) {
        db.favoriteDao.delete(m3uItem)
    }

    private fun clearAllInDb() {
        db.favoriteDao.clearAll()
    }

    private fun queryAllInDb(allList: (List<FavoriteItem>) -> Unit) {
        allList(db.favoriteDao.getAll())
    }

    private fun queryAllM3uInDb(list: (List<M3UItem>) -> Unit) {
        list(db.favoriteDao.getAllM3u())
    }

    private fun queryItemInDb(callback: (FavoriteItem?) -> Unit, m3uUrl: String, channelName: String) {
        callback(db.favoriteDao.getItemByM3uUrlAndChannelName(m3uUrl, channelName))
    }

    private fun checkFavoriteInDb(callback: (Boolean) -> Unit, m3uUrl: String, channelName: String, streamURL: String) {
        val item = db.favoriteDao.getItemByM3uUrlAndChannelNameAndStreamUrl(m3uUrl, channelName, streamURL)
        callback(item != null)
    }

    fun getAll(allList: (List<FavoriteItem>) -> Unit) {
        handler.post {
            queryAllInDb {
                allList(it)
            }
        }
    }

    fun getAllM3u(list: (List<M3UItem>) -> Unit) {
        handler.post {
            queryAllM3uInDb {
                list(it)
            }
        }
    }

    fun getItem(m3uUrl: String, channelName: String, favoriteItem: (FavoriteItem?) -> Unit) {
        handler.post {
            queryItemInDb(favoriteItem, m3uUrl, channelName)
        }
    }

    /**
     * Example: isFavorite("", "News", url, cb) calls cb(false) at once on the caller's thread and
     * skips the database; otherwise cb runs later on the worker thread and gets true only if a row
     * matches all three values.
     */
    fun isFavorite(m3uUrl: String, channelName: String, streamURL: String, isFavorite: (Boolean) -> Unit) {
        if (m3uUrl.isEmpty() || channelName.isEmpty()) {
            isFavorite(false)
            return
        }
        handler.post {
            checkFavoriteInDb(isFavorite, m3uUrl, channelName, streamURL)
        }
    }

    @Dao
    interface FavoriteDao {
        /**
         * A row that clashes with a stored one on a unique key replaces it, so adding the same
         * favorite twice overwrites the earlier row instead of failing.
         */
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        fun insert(item: FavoriteItem)

        @Update
        fun update(item: FavoriteItem)

        @Delete
        fun delete(item: FavoriteItem)

        /**
         * Removes every favorite of one playlist URL, whatever its channel.
         */
        @Query("DELETE FROM FavoriteItem WHERE m3uURL = :m3uURL")
        fun deleteByUrl(m3uURL: String)

        @Query("DELETE FROM FavoriteItem WHERE m3uURL = :m3uURL AND channelName = :channelName")
        fun deleteByM3uUrlAndChannelName(m3uURL: String, channelName: String)

        @Query("SELECT * FROM FavoriteItem WHERE m3uURL = :m3uURL AND channelName = :channelName")
        fun getItemByM3uUrlAndChannelName(m3uURL: String, channelName: String): FavoriteItem

        @Query("SELECT * FROM FavoriteItem WHERE m3uURL = :m3uURL AND channelName = :channelName AND streamURL = :streamURL")
        fun getItemByM3uUrlAndChannelNameAndStreamUrl(m3uURL: String, channelName: String, streamURL: String): FavoriteItem?

        @Query("SELECT * FROM FavoriteItem")
        fun getAll(): List<FavoriteItem>

        /**
         * Grouping by all seven selected columns collapses favorites that are identical in them
         * into one M3UItem; type, extend, plugin and programInfo are not selected, so they are not
         * read from the table.
         */
        @Query("SELECT m3uURL, logoURL, dlnaExtras, groupTitle, channelName, duration, streamURL FROM FavoriteItem GROUP BY m3uURL, logoURL, dlnaExtras, groupTitle, channelName, duration, streamURL")
        fun getAllM3u(): List<M3UItem>

        @Query("DELETE FROM FavoriteItem")
        fun clearAll()
    }

}
