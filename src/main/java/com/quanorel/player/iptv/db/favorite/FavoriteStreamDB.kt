/*
 * Keeps the user's favourite Xtream streams in a Room table and runs every database call on one
 * private HandlerThread. init must run once before any other method: it starts the thread, binds
 * the Handler to its looper and fetches the DataBase, and a second call throws because a thread
 * can only be started once. Each public method posts exactly one task, so tasks run in the order
 * they were posted and a read posted after a write sees that write. Results reach the given
 * callbacks on the worker thread, not on the caller's thread.
 */
package com.quanorel.player.iptv.db.favorite

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.quanorel.player.iptv.bean.xtream.XteamStreamItem
import com.quanorel.player.iptv.db.DataBase

object FavoriteStreamDB {
    private val handlerThread = HandlerThread("FavoriteStreamDB")
    private lateinit var handler: Handler
    private lateinit var db: DataBase

    fun init(context: Context) {
        handlerThread.start()
        handler = Handler(handlerThread.looper)
        // The !! throws a NullPointerException if DataBase.instance returns null, after the worker
        // thread has already been started.
        db = DataBase.instance(context)!!
    }

    fun getAll(allList: (List<XteamStreamItem>) -> Unit) {
        handler.post {
            allList(db.favoriteStreamDao.getAll())
        }
    }

    fun add(item: XteamStreamItem) {
        handler.post {
            db.favoriteStreamDao.insert(item)
        }
    }

    fun deleteByUser(severUrl: String, userName: String) {
        handler.post {
            db.favoriteStreamDao.deleteByUser(severUrl, userName)
        }
    }

    fun clearAll() {
        handler.post {
            db.favoriteStreamDao.clearAll()
        }
    }

    fun getAllVod(allList: (List<XteamStreamItem>) -> Unit) {
        handler.post {
            // Filters on the type column, "movie" here and "live" in getAllLive, keeping the
            // newest favoriteTime first.
            allList(db.favoriteStreamDao.getAllByType("movie"))
        }
    }

    fun getAllLive(allList: (List<XteamStreamItem>) -> Unit) {
        handler.post {
            allList(db.favoriteStreamDao.getAllByType("live"))
        }
    }

    fun deleteByUrlAndNameAndId(severUrl: String, userName: String, streamId: Int) {
        handler.post {
            db.favoriteStreamDao.deleteByUrlAndNameAndId(severUrl, userName, streamId)
        }
    }

    fun update(item: XteamStreamItem) {
        handler.post {
            db.favoriteStreamDao.update(item)
        }
    }

    fun getItem(severUrl: String, userName: String, streamId: Int, item: (XteamStreamItem?) -> Unit) {
        handler.post {
            item(db.favoriteStreamDao.getItem(severUrl, userName, streamId))
        }
    }

    fun isFavorite(severUrl: String?, userName: String?, streamId: Int, isFavorite: (Boolean) -> Unit) {
        handler.post {
            // A missing or empty server URL or user name answers false without touching the
            // database; for example isFavorite(null, "u", 5) reports false.
            if (severUrl.isNullOrEmpty() || userName.isNullOrEmpty()) {
                isFavorite(false)
                return@post
            }
            // getItem posts a second task, so the lookup runs after anything queued before it; the
            // callback gets true only when a row matches all three keys.
            getItem(severUrl, userName, streamId) {
                isFavorite(it != null)
            }
        }
    }

    @Dao
    interface FavoriteStreamDao {
        @Query("SELECT * FROM FavoriteStreamItem ORDER BY favoriteTime DESC")
        fun getAll(): List<XteamStreamItem>

        @Query("SELECT * FROM FavoriteStreamItem WHERE type =:type ORDER BY favoriteTime DESC")
        fun getAllByType(type: String): List<XteamStreamItem>

        /**
         * With REPLACE, inserting an item whose key clashes with an existing row overwrites that
         * row instead of failing, so add can also refresh a stored favourite.
         */
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        fun insert(bean: XteamStreamItem)

        @Update(onConflict = OnConflictStrategy.REPLACE)
        fun update(bean: XteamStreamItem)

        @Delete
        fun delete(bean: XteamStreamItem)

        @Query("DELETE FROM FavoriteStreamItem WHERE severUrl =:severUrl AND userName =:userName")
        fun deleteByUser(severUrl: String, userName: String)

        @Query("DELETE FROM FavoriteStreamItem")
        fun clearAll()

        /**
         * Removes a single favourite, while other streams of the same account stay.
         */
        @Query("DELETE FROM FavoriteStreamItem WHERE severUrl =:severUrl AND userName =:userName AND streamId =:streamId")
        fun deleteByUrlAndNameAndId(severUrl: String, userName: String, streamId: Int)

        @Query("SELECT * FROM FavoriteStreamItem WHERE severUrl =:severUrl AND userName =:userName AND streamId =:streamId")
        fun getItem(severUrl: String, userName: String, streamId: Int): XteamStreamItem?
    }
}
