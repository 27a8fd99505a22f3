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
import com.quanorel.player.iptv.bean.UrlListItem
import com.quanorel.player.iptv.bean.xtream.SeriesStreamItem
import com.quanorel.player.iptv.db.DataBase

/**
 * Queues favorite series rows to one background HandlerThread, in the same way as ChannelDB. init
 * must run first. Writes and lookups run in the order they were posted, and results reach their
 * callbacks on that thread. A rename of a playlist is done as two dependent UPDATE statements
 * inside one posted task.
 */
object FavoriteSeriesDB {

    private var handlerThread = HandlerThread("FavoriteSeriesDB")
    private lateinit var handler: Handler
    private lateinit var db: DataBase

    fun add(item: SeriesStreamItem) {
        handler.post {
            db.favoriteSeriesDao.insert(item)
        }
    }

    @Dao
    interface FavoriteSeriesDao {
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        fun insert(livechannel: SeriesStreamItem)

        @Query("DELETE FROM FavoriteSeriesTable")
        fun clearAll()

        /**
         * The urlName column is compared with severUrl and the url column with userName, together
         * with num.
         */
        @Query("DELETE FROM FavoriteSeriesTable where urlName = :severUrl and url = :userName and num = :id")
        fun deleteByUrlAndNameAndId(severUrl: String, userName: String, id: Int)

        @Query("DELETE FROM FavoriteSeriesTable where urlName = :severUrl and url = :userName")
        fun deleteByUser(severUrl: String, userName: String)

        @Delete
        fun delete(item: SeriesStreamItem)

        @Query("SELECT * FROM FavoriteSeriesTable")
        fun getAll(): List<SeriesStreamItem>

        @Query("SELECT * FROM FavoriteSeriesTable where urlName = :severUrl and url = :userName")
        fun getItems(severUrl: String, userName: String, categoryId: String): List<SeriesStreamItem>

        /**
         * Returns null when no row matches; isFavorite relies on this to answer false.
         */
        @Query("SELECT * FROM FavoriteSeriesTable where urlName = :severUrl and url = :userName and num = :id")
        fun getItem(severUrl: String, userName: String, id: Int): SeriesStreamItem?

        @Update(onConflict = OnConflictStrategy.REPLACE)
        fun update(item: SeriesStreamItem)

        /**
         * Sets urlName to newName on the rows whose urlName equals oldUrl and whose url equals
         * account.
         */
        @Query("UPDATE FavoriteSeriesTable set urlName = :newName where urlName = :oldUrl and url = :account")
        fun updatePlayListName(oldUrl: String?, account: String?, userName: String?, newName: String)

        /**
         * Sets url to newUrl on the rows whose urlName equals account and whose url equals
         * userName.
         */
        @Query("UPDATE FavoriteSeriesTable set url = :newUrl where urlName = :account and url = :userName")
        fun updateUrl(account: String?, userName: String?, oldUrl: String?, newUrl: String)
    }

    fun clearAll() {
        handler.post {
            db.favoriteSeriesDao.clearAll()
        }
    }

    fun deleteByUrlAndNameAndId(severUrl: String, userName: String, id: Int) {
        handler.post {
            db.favoriteSeriesDao.deleteByUrlAndNameAndId(severUrl, userName, id)
        }
    }

    fun deleteByUser(severUrl: String, userName: String) {
        handler.post {
            db.favoriteSeriesDao.deleteByUser(severUrl, userName)
        }
    }

    fun deteleItem(item: SeriesStreamItem) {
        handler.post {
            db.favoriteSeriesDao.delete(item)
        }
    }

    fun getAll(allList: (List<SeriesStreamItem>) -> Unit) {
        handler.post {
            // allList is invoked on the FavoriteSeriesDB thread.
            allList.invoke(db.favoriteSeriesDao.getAll())
        }
    }

    fun init(context: Context) {
        handlerThread.start()
        handler = Handler(handlerThread.looper)
        db = DataBase.instance(context)!!
    }

    fun isFavorite(severUrl: String?, userName: String?, id: Int,
        isFavorite: (Boolean) -> Unit
    ) {
        handler.post {
            // A null or empty key answers false without a query. The answer still comes on the
            // worker thread, after any writes posted earlier.
            if (severUrl.isNullOrEmpty() || userName.isNullOrEmpty()) {
                isFavorite.invoke(false)
            } else {
                isFavorite.invoke(db.favoriteSeriesDao.getItem(severUrl, userName, id) != null)
            }
        }
    }

    fun update(item: SeriesStreamItem) {
        handler.post {
            db.favoriteSeriesDao.update(item)
        }
    }

    fun updatePlayListNameAndServerUrl(
        item: UrlListItem, newPlayListName: String, newSeverUrl: String
    ) {
        // If any key is missing, the method returns without posting anything, so no row changes.
        if (item.urlName.isNullOrEmpty() || item.url.isNullOrEmpty() || item.userName.isNullOrEmpty()
            || newPlayListName.isEmpty() || newSeverUrl.isEmpty()) {
            return
        }
        handler.post {
            db.favoriteSeriesDao.updatePlayListName(
                item.urlName,
                item.url,
                item.userName,
                newPlayListName
            )
            // This step must follow the rename. It filters on newPlayListName, which matches the
            // rows just renamed. Example: rows with urlName "A" and url "u" first become urlName
            // "B", then every row with urlName "B" and url "u" gets newSeverUrl.
            db.favoriteSeriesDao.updateUrl(
                newPlayListName,
                item.url,
                item.userName,
                newSeverUrl
            )
        }
    }
}
