/*
 * Keeps tokens keyed by id in an in-memory list backed by a Room database file named token.db.
 * init opens the database once and loads the stored rows on a new thread. add writes to both the
 * database and the list, getToken reads only the list, and clearAll empties both.
 */
package com.common.impl.amazon.https

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import java.util.concurrent.CopyOnWriteArrayList

object TokenCache {

    private val cacheData = CopyOnWriteArrayList<TokenData>()

    private lateinit var db: TokenDatabase
    private var initialized: Boolean = false

    fun init(context: Context) {
        if (initialized) {
            return
        }
        // add, clearAll and loadCache all read db, so any of them throws if init has not run yet,
        // because the lateinit property is still unset.
        db = Room.databaseBuilder(context, TokenDatabase::class.java, "token.db").build()
        // Fill the in-memory cache from the database off the calling thread
        Thread { loadCache() }.start()
        initialized = true
    }

    @Synchronized
    fun loadCache() {
        for (row in getAll()) {
            // Ids already in the list are skipped, so a token that add set before this background
            // load finished is not replaced by the older stored row.
            if (cacheData.none { it.id == row.id }) {
                cacheData.add(row)
            }
        }
    }

    private fun getAll(): List<TokenData> {
        return db.daoProvider.value.getAll()
    }

    @Synchronized
    fun add(id: String, token: String) {
        var existsToken: TokenData? = null
        for (tokenData in cacheData) {
            if (tokenData.id == id) {
                existsToken = tokenData
            }
        }
        if (existsToken != null) {
            existsToken.token = token
            db.daoProvider.value.save(existsToken)
        } else {
            val data = TokenData(id, token)
            db.daoProvider.value.save(data)
            cacheData.add(data)
        }
    }

    fun clearAll() {
        db.daoProvider.value.clearAll()
        cacheData.clear()
    }

    /**
     * Only the in-memory list is searched, so this sees just what loadCache or add has put there.
     */
    fun getToken(id: String): String {
        for (tokenData in cacheData) {
            if (tokenData.id == id) {
                return tokenData.token
            }
        }
        return ""
    }

    data class TokenData(
        val id: String,
        var token: String
    )

    abstract class TokenDatabase : RoomDatabase() {
        abstract fun dao(): TokenDao

        val daoProvider: Lazy<TokenDao> = lazy { dao() }
    }

    interface TokenDao {

        fun getAll(): ArrayList<TokenData>

        fun clearAll()

        fun save(data: TokenData)
    }
}
