/*
 * Stores and reads BillingCache's SkuInfo rows through the generated database. insert goes through
 * the insert adapter inside a transaction, and getAll runs SELECT * and maps each row back.
 */
package remote.market.google.iap

import androidx.room.RoomSQLiteQuery
import androidx.room.util.query

/**
 * Room's generated DAO for sku_info; status is stored as the SkuState ordinal.
 */
class SkuInfoDao(private val db: BillingCache_PurchaseDatabase_Impl) : BillingCache.SkuDao {
    val converters = BillingClientLifecycle.SkuState.values()
    private val insertAdapter = SkuInfoInsertAdapter(this, db)

    override fun insert(skuInfo: BillingCache.SkuInfo) {
        db.assertNotSuspendingTransaction()
        // endTransaction in finally commits only if setTransactionSuccessful was reached, so a
        // failed insert rolls back.
        db.beginTransaction()
        try {
            insertAdapter.insert(skuInfo)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    override fun getAll(): List<BillingCache.SkuInfo> {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM `sku_info`", 0)
        db.assertNotSuspendingTransaction()
        val cursor = query(db, statement, false, null)
        try {
            val result = ArrayList<BillingCache.SkuInfo>(cursor.count)
            while (cursor.moveToNext()) {
                // Columns are read by position, 0 the sku and 1 the status ordinal; a stored 1
                // maps to the second SkuState constant.
                result.add(BillingCache.SkuInfo(cursor.getString(0), converters[cursor.getInt(1)]))
            }
            return result
        } finally {
            cursor.close()
            statement.release()
        }
    }
}
