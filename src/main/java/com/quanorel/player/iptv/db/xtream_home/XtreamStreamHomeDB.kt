/*
 * Caches an account's streams in a local Room table, split further by a streamType column, and
 * serves them back in pages, by category or by name search. After init, every public call posts
 * its work to one background HandlerThread, so database work leaves the caller's thread and runs
 * strictly in posting order. Rows are scoped by server URL and user name: addList stamps both onto
 * each row, and the reads and per-account deletes filter on that pair. Read results come back
 * through callbacks that run on that background thread.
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
import com.quanorel.player.iptv.bean.xtream.XteamStreamItem
import com.quanorel.player.iptv.bean.xtream.XtreamHomeStreamItem
import com.quanorel.player.iptv.db.DataBase

object XtreamStreamHomeDB {

    /**
     * Most reads filter by streamType as well as by account. The three-argument
     * getListByCategoryId and the delete queries do not filter by streamType.
     */
    @Dao
    interface XtreamStreamHomeDao {
        @Query("select * from XtreamHomeStreamTable where severUrl = :severUrl and userName = :userName and stream_id = :streamId")
        fun getItem(severUrl: String, userName: String, streamId: Int): XtreamHomeStreamItem

        @Query("select * from XtreamHomeStreamTable")
        fun getAll(): List<XtreamHomeStreamItem>

        /**
         * Uses the same filters as getListPages, so a caller can size its pages from this count:
         * 45 rows read 20 at a time means three pages, at start 0, 20 and 40.
         */
        @Query("select count(*) from XtreamHomeStreamTable where severUrl = :severUrl and userName = :userName and streamType = :streamType")
        fun getCount(severUrl: String, userName: String, streamType: String): Int

        /**
         * SQLite reads LIMIT a, b as offset a and row count b, so start = 20 and count = 20
         * returns the 21st to 40th rows of that stream type.
         */
        @Query("select * from XtreamHomeStreamTable where severUrl = :severUrl and userName = :userName and streamType = :streamType LIMIT :start, :count ")
        fun getListPages(severUrl: String, userName: String, streamType: String, start: Int, count: Int): List<XteamStreamItem>

        @Query("select * from XtreamHomeStreamTable where severUrl = :severUrl and userName = :userName and streamType = :streamType and category_id = :categoryId")
        fun getListByCategoryId(severUrl: String, userName: String, streamType: String, categoryId: String): List<XteamStreamItem>

        @Query("select * from XtreamHomeStreamTable where severUrl = :severUrl and userName = :userName and streamType = :streamType and category_id = :categoryId LIMIT :start, :count ")
        fun getListByCategoryIdPages(severUrl: String, userName: String, streamType: String, categoryId: String, start: Int, count: Int): List<XteamStreamItem>

        /**
         * The keyword is wrapped in % wildcards, so it matches anywhere in the name: "news" finds
         * "World News HD". SQLite's LIKE ignores case for ASCII letters by default.
         */
        @Query("select * from XtreamHomeStreamTable where severUrl = :severUrl and userName = :userName and streamType = :streamType and name like '%' || :keyword || '%'")
        fun getListByKeyword(
            keyword: String,
            severUrl: String,
            userName: String,
            streamType: String
        ): List<XteamStreamItem>

        /**
         * This overload has no streamType filter, so it returns the category's rows of every
         * stream type for the account.
         */
        @Query("select * from XtreamHomeStreamTable where severUrl = :severUrl and userName = :userName and category_id = :categoryId")
        fun getListByCategoryId(severUrl: String, userName: String, categoryId: String): List<XteamStreamItem>

        @Insert
        fun insert(item: XtreamHomeStreamItem)

        /**
         * Room runs a list insert in a single transaction.
         */
        @Insert
        fun insert(list: List<XtreamHomeStreamItem>)

        @Delete
        fun delete(item: XtreamHomeStreamItem)

        @Update
        fun update(item: XtreamHomeStreamItem)

        @Query("delete from XtreamHomeStreamTable")
        fun clearAll()

        /**
         * streamType is not filtered here, so this query removes every stream type for the
         * account.
         */
        @Query("delete from XtreamHomeStreamTable where severUrl = :server and userName = :username")
        fun deleteByUser(server: String, username: String)

        @Query("delete from XtreamHomeStreamTable where severUrl = :severUrl and userName = :userName and stream_id = :streamId")
        fun deleteByUrlAndNameAndId(severUrl: String, userName: String, streamId: Int)
    }

    /**
     * A single worker thread serializes all database work, so a deleteByUser posted before addList
     * finishes before the new rows are inserted.
     */
    private val handlerThread = HandlerThread("XtreamStreamHomeDB")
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

    fun add(item: XtreamHomeStreamItem) {
        handler.post {
            db.xtreamStreamHomeDao.insert(item)
        }
    }

    /**
     * An empty list returns without posting anything. Only severUrl and userName are stamped onto
     * each row here, so any streamType that the reads filter on comes from the converted item.
     */
    fun addList(list: List<XteamStreamItem>, url: String, username: String) {
        if(list.isEmpty()) {
            return
        }
        // Snapshot the caller's list before handing it to the worker thread
        val tempList = arrayListOf<XteamStreamItem>()
        tempList.addAll(list)
        handler.post {
            val allItemList = arrayListOf<XtreamHomeStreamItem>()
            tempList.forEach { allItemList.add(it.createXtreamHomeStreamItem().apply {
                this.severUrl = url
                this.userName = username
            }) }
            db.xtreamStreamHomeDao.insert(allItemList)
        }
    }

    fun clearAll() {
        handler.post {
            db.xtreamStreamHomeDao.clearAll()
        }
    }

    fun deleteByUrlAndNameAndId(severUrl: String, userName: String, streamId: Int) {
        handler.post {
            db.xtreamStreamHomeDao.deleteByUrlAndNameAndId(severUrl, userName, streamId)
        }
    }

    fun deleteByUser(severUrl: String, userName: String) {
        handler.post {
            db.xtreamStreamHomeDao.deleteByUser(severUrl, userName)
        }
    }

    /**
     * The callback runs on the worker thread, not the caller's thread, so UI code must switch back
     * to its own thread before touching views. The same holds for every get method below.
     */
    fun getCount(severUrl: String, userName: String, streamType: String, count: (Int) -> Unit) {
        handler.post {
            count.invoke(db.xtreamStreamHomeDao.getCount(severUrl, userName, streamType))
        }
    }

    /**
     * This overload matches every stream type in the category. The next overload, which takes a
     * streamType, narrows the result to one type.
     */
    fun getListByCategoryId(
        severUrl: String,
        userName: String,
        categoryId: String,
        allList: (allList: List<XteamStreamItem>) -> Unit
    ) {
        handler.post {
            allList.invoke(db.xtreamStreamHomeDao.getListByCategoryId(severUrl, userName, categoryId))
        }
    }

    fun getListByCategoryId(
        severUrl: String,
        userName: String,
        streamType: String,
        categoryId: String,
        allList: (allList: List<XteamStreamItem>) -> Unit
    ) {
        handler.post {
            allList.invoke(
                db.xtreamStreamHomeDao.getListByCategoryId(
                    severUrl,
                    userName,
                    streamType,
                    categoryId
                )
            )
        }
    }

    fun getListByKeyword(
        keyword: String,
        severUrl: String,
        userName: String,
        streamType: String,
        allList: (allList: List<XteamStreamItem>) -> Unit
    ) {
        handler.post {
            allList.invoke(db.xtreamStreamHomeDao.getListByKeyword(keyword, severUrl, userName, streamType))
        }
    }

    /**
     * Pages through one stream type of the account. See the DAO query for how start and count
     * become the offset and the row limit.
     */
    fun getListPages(
        severUrl: String,
        userName: String,
        streamType: String,
        start: Int,
        count: Int,
        allList: (allList: List<XteamStreamItem>) -> Unit
    ) {
        handler.post {
            allList.invoke(
                db.xtreamStreamHomeDao.getListPages(
                    severUrl,
                    userName,
                    streamType,
                    start,
                    count
                )
            )
        }
    }
}
