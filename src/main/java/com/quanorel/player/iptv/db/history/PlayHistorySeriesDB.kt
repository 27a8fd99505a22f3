/*
 * Stores the series viewing history of Xtream accounts in a Room table, with one worker
 * HandlerThread executing every database call in posting order. init must be called once first,
 * and a null DataBase from instance throws there. add snapshots a SeriesStreamItem together with
 * the season, episode and start time into a new history row and posts its insert. getAll posts an
 * expiry purge ahead of its query, so callbacks see only unexpired rows, and results reach
 * callbacks on the worker thread.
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
import com.quanorel.player.iptv.bean.xtream.PlayHistorySeriesItem
import com.quanorel.player.iptv.bean.xtream.SeriesStreamItem
import com.quanorel.player.iptv.db.DataBase
import util.TimeUtil

object PlayHistorySeriesDB {
    private val handlerThread = HandlerThread("PlayHistorySeriesDB")
    private lateinit var handler: Handler
    private lateinit var db: DataBase

    fun init(context: Context) {
        handlerThread.start()
        handler = Handler(handlerThread.looper)
        db = DataBase.instance(context)!!
    }

    fun getAll(allList: (List<PlayHistorySeriesItem>) -> Unit) {
        // Posting the purge before the query relies on the single looper's FIFO order; swapping
        // these two steps would let expired rows reach the callback.
        deteleExpiredData()
        handler.post {
            allList(db.playHistorySeriesDao.getAll())
        }
    }

    fun add(
        item: SeriesStreamItem,
        episodeCount: Int,
        seasonCount: Int,
        playStartTime: Long = 0
    ) {
        val historyItem = PlayHistorySeriesItem()
        // Stamped on the caller's thread at call time; deteleExpiredData later compares this value
        // against the cutoff.
        historyItem.playTime = System.currentTimeMillis()
        historyItem.seriesId = item.seriesId
        historyItem.backdropPath = item.backdropPath
        historyItem.castText = item.castText
        historyItem.categoryId = item.categoryId
        historyItem.cover = item.cover
        historyItem.director = item.director
        historyItem.episodeRunTime = item.episodeRunTime
        historyItem.genre = item.genre
        historyItem.lastModified = item.lastModified
        historyItem.name = item.name
        historyItem.num = item.num
        historyItem.plot = item.plot
        historyItem.rating = item.rating
        historyItem.rating5based = item.rating5based
        historyItem.releaseDate = item.releaseDate
        historyItem.youtubeTrailer = item.youtubeTrailer
        historyItem.severUrl = item.severUrl
        historyItem.userName = item.userName
        historyItem.streamURL = item.streamURL
        historyItem.playListName = item.playListName
        historyItem.favoriteTime = item.favoriteTime
        // The counts come from the parameters, not from item, so the row records whatever season
        // and episode the caller passes.
        historyItem.seasonCount = seasonCount
        historyItem.episodeCount = episodeCount
        historyItem.playStartTime = playStartTime

        handler.post {
            db.playHistorySeriesDao.insert(historyItem)
        }
    }

    /** The insert that add() posts; app/dispatch3/MultiTaskRunnable2 kind 10 runs it on its own. */
    @JvmStatic
    fun invokeAdd(historyItem: PlayHistorySeriesItem) = db.playHistorySeriesDao.insert(historyItem)

    fun clearAll() {
        handler.post {
            db.playHistorySeriesDao.clearAll()
        }
    }

    fun update(item: PlayHistorySeriesItem) {
        handler.post {
            db.playHistorySeriesDao.update(item)
        }
    }

    /**
     * Drops all history for one account, identified by server URL and user name together.
     */
    fun deleteByUser(severUrl: String, userName: String) {
        handler.post {
            db.playHistorySeriesDao.deleteByUser(severUrl, userName)
        }
    }

    /**
     * The streamId argument is matched against the seriesId column.
     */
    fun getItem(severUrl: String, userName: String, streamId: Int, item: (PlayHistorySeriesItem?) -> Unit) {
        handler.post {
            item(db.playHistorySeriesDao.getItem(severUrl, userName, streamId))
        }
    }

    // Removes entries played before the expiry cutoff
    fun deteleExpiredData() {
        handler.post {
            db.playHistorySeriesDao.delete(TimeUtil.expiredTime())
        }
    }

    @Dao
    interface PlayHistorySeriesDao {
        @Query("SELECT * FROM PlayHistorySeriesItem ORDER BY playTime DESC")
        fun getAll(): List<PlayHistorySeriesItem>

        /**
         * REPLACE overwrites a row whose key clashes with the new one, so adding a series again
         * with the same key updates the stored row instead of failing.
         */
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        fun insert(bean: PlayHistorySeriesItem)

        @Update(onConflict = OnConflictStrategy.REPLACE)
        fun update(bean: PlayHistorySeriesItem)

        @Query("DELETE FROM PlayHistorySeriesItem WHERE severUrl =:severUrl AND userName =:userName")
        fun deleteByUser(severUrl: String, userName: String)

        @Query("DELETE FROM PlayHistorySeriesItem WHERE severUrl =:severUrl AND userName =:userName AND seriesId =:seriesId")
        fun deleteByUrl(severUrl: String, userName: String, seriesId: Int)

        /**
         * Strict less-than keeps rows played exactly at the cutoff time.
         */
        @Query("DELETE FROM PlayHistorySeriesItem WHERE playTime <:time")
        fun delete(time: Long)

        /**
         * Returns null when no row matches all three values.
         */
        @Query("SELECT * FROM PlayHistorySeriesItem WHERE severUrl =:severUrl AND userName =:userName AND seriesId =:seriesId")
        fun getItem(severUrl: String, userName: String, seriesId: Int): PlayHistorySeriesItem?

        @Query("DELETE FROM PlayHistorySeriesItem")
        fun clearAll()
    }
}
