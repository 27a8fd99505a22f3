/*
 * Reads and writes TokenCache's id/token pairs with raw SQL, going straight through the Room
 * database's open helper. Each call takes the readable or writable database itself.
 */
package com.common.impl.amazon.https

import androidx.room.RoomDatabase

/** TokenCache's DAO over the token_data table of TokenCache_TokenDatabase_Impl. */
class TokenCache_Impl_TokenDao(private val db: RoomDatabase) : TokenCache.TokenDao {
    override fun getAll(): ArrayList<TokenCache.TokenData> {
        val result = ArrayList<TokenCache.TokenData>()
        db.openHelper.readableDatabase.query("SELECT `id`, `token` FROM `token_data`").use { cursor ->
            while (cursor.moveToNext()) {
                // Column 0 is id and column 1 is token, in the order the SELECT names them.
                result.add(TokenCache.TokenData(cursor.getString(0), cursor.getString(1)))
            }
        }
        return result
    }

    override fun clearAll() {
        db.openHelper.writableDatabase.execSQL("DELETE FROM `token_data`")
    }

    override fun save(data: TokenCache.TokenData) {
        // A conflict on a unique key replaces the old row instead of failing.
        db.openHelper.writableDatabase.execSQL(
            "INSERT OR REPLACE INTO `token_data` (`id`, `token`) VALUES (?, ?)",
            arrayOf<Any>(data.id, data.token)
        )
    }
}
