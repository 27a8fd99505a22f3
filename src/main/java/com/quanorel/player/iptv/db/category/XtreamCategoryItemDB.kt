/*
 * Stores Xtream category items in the Room database, filtered by server URL and user name, and
 * runs every database call in order on one private background thread. init must run once before
 * anything else, to start that thread, create its Handler and fetch the shared DataBase. Writes
 * are posted with no result; getListByType hands its rows to a callback that runs on the
 * background thread.
 */
package com.quanorel.player.iptv.db.category

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.quanorel.player.iptv.bean.xtream.CategoryItem
import com.quanorel.player.iptv.db.DataBase

object XtreamCategoryItemDB {

    private var handlerThread = HandlerThread("XtreamCategoryItemDB")
    private lateinit var handler: Handler
    private lateinit var db: DataBase


    fun init(context: Context) {
        handlerThread.start()
        handler = Handler(handlerThread.looper)
        db = DataBase.instance(context)!!
    }

    @Dao
    interface XtreamCategoryItemDao {
        /**
         * The whole list is written in one call; rows that clash on a unique key are replaced, so
         * reloading a user's categories overwrites the earlier copies.
         */
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        fun insert(item: List<CategoryItem>)

        @Update
        fun update(item: CategoryItem)

        @Delete
        fun delete(item: CategoryItem)

        @Query("SELECT * FROM CategoryItem")
        fun getAll(): List<CategoryItem>

        @Query("DELETE FROM CategoryItem")
        fun clearAll()

        @Query("DELETE FROM CategoryItem WHERE serverURL = :severUrl AND userName = :userName")
        fun deleteByUser(severUrl: String, userName: String)

        /**
         * Only rows matching all three values are returned; an empty list means none match.
         */
        @Query("SELECT * FROM CategoryItem WHERE category_type = :type AND serverURL = :severUrl AND userName = :userName")
        fun getListByType(type: String, severUrl: String, userName: String): List<CategoryItem>
    }

    fun clearAll() {
        handler.post {
            clearAllInDb()
        }
    }

    fun getListByType(type: String, severUrl: String, userName: String, allList: (List<CategoryItem>) -> Unit) {
        handler.post {
            queryListByTypeInDb(allList, type, severUrl, userName)
        }
    }

    private fun queryListByTypeInDb(callback: (List<CategoryItem>) -> Unit, type: String, severUrl: String, userName: String) {
        callback(db.xtreamCategoryDao.getListByType(type, severUrl, userName))
    }


    fun addList(list: List<CategoryItem>) {
        // An empty list returns before anything is posted, so no work is queued.
        if (list.isEmpty()) {
            return
        }
        // The list itself is read later on the worker thread, so changes made to it before the
        // task runs reach the insert.
        handler.post {
            insertListInDb(list)
        }
    }

    fun deleteByUser(severUrl: String, userName: String) {
        handler.post {
            deleteByUserInDb(severUrl, userName)
        }
    }

    private fun insertListInDb(list: List<CategoryItem>) {
        db.xtreamCategoryDao.insert(list)
    }

    private fun deleteByUserInDb(severUrl: String, userName: String) {
        db.xtreamCategoryDao.deleteByUser(severUrl, userName)
    }

    private fun clearAllInDb() {
        db.xtreamCategoryDao.clearAll()
    }

}
