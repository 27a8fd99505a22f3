/*
 * Wraps one Room database. init builds it, updateSkuState writes one row per SKU state, and
 * allSkuInfoSync reads all rows on the calling thread. init must run first, since the lateinit
 * database throws otherwise.
 */
package remote.market.google.iap

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * Keeps the last known state of each SKU in the Room table sku_info, so BillingClientLifecycle can
 * restore it at start before Play answers.
 */
object BillingCache {
    private lateinit var database: PurchaseDatabase

    fun init(context: Context) {
        // applicationContext keeps the database from holding an Activity, and main-thread queries
        // let the getter be read synchronously.
        database = Room.databaseBuilder(context.applicationContext, PurchaseDatabase::class.java, "purchase_db")
            .allowMainThreadQueries()
            .build()
    }

    fun updateSkuState(sku: String, skuState: BillingClientLifecycle.SkuState) {
        database.skuInfoDao().insert(SkuInfo(sku, skuState))
    }

    val allSkuInfoSync: List<SkuInfo>
        get() = database.skuInfoDao().getAll()

    class SkuInfo(var sku: String?, var status: BillingClientLifecycle.SkuState)

    abstract class PurchaseDatabase : RoomDatabase() {
        abstract fun skuInfoDao(): SkuDao
    }

    interface SkuDao {
        fun insert(skuInfo: SkuInfo)
        fun getAll(): List<SkuInfo>
    }
}
