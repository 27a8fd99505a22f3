/*
 * Caches an account's series list in a local Room table and serves it back whole, in pages, by
 * category or by name search. After init, every public call posts its work to one background
 * HandlerThread, so database work leaves the caller's thread and runs strictly in posting order.
 * Rows are scoped by server URL and user name: addList stamps both onto each row, and the reads
 * and per-account deletes filter on the same pair. Read results come back through callbacks that
 * run on that background thread.
 */
package com.quanorel.player.iptv.db.xtream_home

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.quanorel.player.iptv.bean.xtream.SeriesStreamItem
import com.quanorel.player.iptv.bean.xtream.XtreamHomeSeriesItem
import com.quanorel.player.iptv.db.DataBase

object XtreamSeriesHomeDB {

    /**
     * Room generates this DAO. The list queries return SeriesStreamItem rather than the table's
     * entity class, and Room maps the table's columns onto that class's fields.
     */
    @Dao
    interface XtreamStreamBaseDao {
        @Query("select * from XtreamHomeSeriesTable where severUrl = :severUrl and userName = :userName and series_id = :seriesId")
        fun getItem(severUrl: String, userName: String, seriesId: Int): XtreamHomeSeriesItem

        @Query("select * from XtreamHomeSeriesTable")
        fun getAll(): List<XtreamHomeSeriesItem>

        @Query("select count(*) from XtreamHomeSeriesTable where severUrl = :severUrl and userName = :userName")
        fun getCount(severUrl: String, userName: String): Int

        /**
         * SQLite reads LIMIT a, b as offset a and row count b, so start = 40 and count = 20 yields
         * the 41st to 60th matching rows.
         */
        @Query("select * from XtreamHomeSeriesTable where severUrl = :severUrl and userName = :userName LIMIT :start, :count ")
        fun getListPages(
            severUrl: String,
            userName: String,
            start: Int,
            count: Int
        ): List<SeriesStreamItem>

        @Query("select * from XtreamHomeSeriesTable where severUrl = :severUrl and userName = :userName and category_id = :categoryId LIMIT :start, :count")
        fun getListByCategoryIdPages(
            severUrl: String,
            userName: String,
            categoryId: String,
            start: Int,
            count: Int
        ): List<SeriesStreamItem>

        @Query("select * from XtreamHomeSeriesTable where severUrl = :severUrl and userName = :userName and category_id = :categoryId")
        fun getListByCategoryId(
            severUrl: String,
            userName: String,
            categoryId: String
        ): List<SeriesStreamItem>

        /**
         * The keyword is wrapped in % wildcards, so it matches anywhere in the name: "man" finds
         * "Batman". SQLite's LIKE ignores case for ASCII letters by default.
         */
        @Query("select * from XtreamHomeSeriesTable where severUrl = :severUrl and userName = :userName and name like '%' || :keyword || '%'")
        fun getListByKeyword(
            keyword: String,
            severUrl: String,
            userName: String
        ): List<SeriesStreamItem>

        @Insert
        fun insert(item: XtreamHomeSeriesItem)

        @Insert
        fun insert(list: List<XtreamHomeSeriesItem>)

        @Delete
        fun delete(item: XtreamHomeSeriesItem)

        @Update
        fun update(item: XtreamHomeSeriesItem)

        /**
         * Removes the rows of every account, unlike deleteByUser below, which keeps other
         * accounts' rows.
         */
        @Query("delete from XtreamHomeSeriesTable")
        fun clearAll()

        @Query("delete from XtreamHomeSeriesTable where severUrl = :server and userName = :username")
        fun deleteByUser(server: String, username: String)

        @Query("delete from XtreamHomeSeriesTable where severUrl = :severUrl and userName = :userName and series_id = :seriesId")
        fun deleteByUrlAndNameAndId(severUrl: String, userName: String, seriesId: Int)
    }

    /**
     * A single worker thread serializes all database work, so a delete posted before an insert
     * always completes first.
     */
    private val handlerThread = HandlerThread("XtreamSeriesHomeDB")
    private lateinit var handler: Handler
    private lateinit var db: DataBase

    /**
     * Must run exactly once before any other method: handler and db are lateinit, and starting the
     * same HandlerThread a second time throws. The !! throws if DataBase.instance returns null.
     */
    fun init(context: Context) {
        handlerThread.start()
        handler = Handler(handlerThread.looper)
        db = DataBase.instance(context)!!
    }

    fun add(item: XtreamHomeSeriesItem) {
        handler.post {
            db.xtreamSeriesHomeDao.insert(item)
        }
    }

    /**
     * An empty list returns without posting anything. Each item is converted and stamped with url
     * and username, so its row falls under the same account filter that the reads and deleteByUser
     * use.
     */
    fun addList(list: List<SeriesStreamItem>, url: String, username: String) {
        if (list.isEmpty()) {
            return
        }
        // Snapshot the caller's list before handing it to the worker thread
        val tempList = arrayListOf<SeriesStreamItem>()
        tempList.addAll(list)
        handler.post {
            val allItemList = arrayListOf<XtreamHomeSeriesItem>()
            tempList.forEach { allItemList.add(it.createXtreamHomeSeriesItem().apply {
                this.severUrl = url
                this.userName = username
            }) }
            // The whole batch goes through one @Insert call, which Room runs in a single
            // transaction.
            db.xtreamSeriesHomeDao.insert(allItemList)
        }
    }

    fun clearAll() {
        handler.post {
            db.xtreamSeriesHomeDao.clearAll()
        }
    }

    fun deleteByUrlAndNameAndId(severUrl: String, userName: String, seriesId: Int) {
        handler.post {
            db.xtreamSeriesHomeDao.deleteByUrlAndNameAndId(severUrl, userName, seriesId)
        }
    }

    fun deleteByUser(severUrl: String, userName: String) {
        handler.post {
            db.xtreamSeriesHomeDao.deleteByUser(severUrl, userName)
        }
    }

    /**
     * The callback runs on the worker thread, not the caller's thread, so UI code must switch back
     * to its own thread before touching views. The same holds for every get method below.
     */
    fun getCount(severUrl: String, userName: String, count: (Int) -> Unit) {
        handler.post {
            count.invoke(db.xtreamSeriesHomeDao.getCount(severUrl, userName))
        }
    }

    fun getListByCategoryId(
        severUrl: String,
        userName: String,
        categoryId: String,
        allList: (allList: List<SeriesStreamItem>) -> Unit
    ) {
        handler.post {
            allList.invoke(db.xtreamSeriesHomeDao.getListByCategoryId(severUrl, userName, categoryId))
        }
    }

    fun getListByKeyword(
        keyword: String,
        severUrl: String,
        userName: String,
        allList: (allList: List<SeriesStreamItem>) -> Unit
    ) {
        handler.post {
            allList.invoke(db.xtreamSeriesHomeDao.getListByKeyword(keyword, severUrl, userName))
        }
    }

    /**
     * Pages through the account's rows. See the DAO query for how start and count become the
     * offset and the row limit.
     */
    fun getListPages(
        severUrl: String,
        userName: String,
        start: Int,
        count: Int,
        allList: (allList: List<SeriesStreamItem>) -> Unit
    ) {
        handler.post {
            allList.invoke(db.xtreamSeriesHomeDao.getListPages(severUrl, userName, start, count))
        }
    }
}
