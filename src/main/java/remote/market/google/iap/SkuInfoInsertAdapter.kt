/*
 * Binds `SkuInfo` rows into an INSERT OR REPLACE on `sku_info`. A row whose `sku` already exists
 * replaces the old one instead of failing on the primary key.
 */
package remote.market.google.iap

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement

class SkuInfoInsertAdapter(val dao: SkuInfoDao, database: BillingCache_PurchaseDatabase_Impl) :
    EntityInsertionAdapter<BillingCache.SkuInfo>(database) {
    override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `sku_info` (`sku`,`status`) VALUES (?,?)"
    }

    override fun bind(statement: SupportSQLiteStatement, entity: BillingCache.SkuInfo) {
        entity!!
        if (entity.sku == null) statement.bindNull(1)
        else statement.bindString(1, entity.sku!!)

        // Stores the enum's ordinal, so reordering `status` constants changes what rows already on
        // disk mean.
        statement.bindLong(2, entity.status.ordinal.toLong())
        dao.converters
    }
}
