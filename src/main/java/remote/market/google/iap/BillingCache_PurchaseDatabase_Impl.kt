/*
 * Implements the purchase database on Room with a single `sku_info` table, keyed by `sku` and
 * holding an integer `status`. It hands out one lazily built DAO shared by every caller. The open
 * helper built here creates the schema at version 2 and records an identity hash in
 * `room_master_table`. On later opens that hash and the live table layout are checked against what
 * this class expects. `clearAllTables` empties the table inside a transaction, then checkpoints
 * the write-ahead log and compacts the file.
 */
package remote.market.google.iap

import androidx.room.util.dropFtsSyncTriggers
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import java.util.Arrays
import java.util.Collections
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

class BillingCache_PurchaseDatabase_Impl : BillingCache.PurchaseDatabase() {
    /**
     * Volatile so the unlocked first read in `skuInfoDao()` sees a DAO that another thread fully
     * built and published.
     */
    @Volatile
    var skuInfoDao: SkuInfoDao? = null

    /**
     * Uses double-checked locking: the fast path skips the lock once a DAO exists. Inside the lock
     * the null check is repeated, so when two threads race past the first check only one
     * constructs `SkuInfoDao` and both get that same instance.
     */
    override fun skuInfoDao(): BillingCache.SkuDao {
        if (skuInfoDao != null) return skuInfoDao!!

        synchronized(this) {
            if (skuInfoDao == null) {
                skuInfoDao = SkuInfoDao(this)
            }
            return skuInfoDao!!
        }
    }

    override fun clearAllTables() {
        // Rejects calls from the main thread, because the delete, checkpoint and VACUUM below all
        // block on disk.
        super.assertNotMainThread()
        val writableDatabase = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            writableDatabase.execSQL("DELETE FROM `sku_info`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            // Runs in `finally` after the transaction ends, even when the delete failed, so
            // pending log pages are written back into the main file before VACUUM rebuilds it.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close()
            // VACUUM is skipped while a transaction is still open.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM")
            }
        }
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        // Only `sku_info` is tracked; the two empty maps mean there are no shadow tables and no
        // views to follow.
        return InvalidationTracker(this, HashMap(0), HashMap(0), "sku_info")
    }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // Version 2 is the schema version; RoomOpenHelper compares it with the file's stored
        // version to choose between creating tables and running migrations.
        val openCallback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(2) {
            override fun onPreMigrate(db: SupportSQLiteDatabase) {
                dropFtsSyncTriggers(db)
            }

            override fun onPostMigrate(db: SupportSQLiteDatabase) {}
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // Column names, types, NOT NULL flags and the primary key must match
                // `onValidateSchema` exactly, or every later open reports a mismatch.
                db.execSQL("CREATE TABLE IF NOT EXISTS `sku_info` (`sku` TEXT NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`sku`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // INSERT OR REPLACE on the fixed id keeps a single row, so re-running overwrites
                // the hash. The literal must equal the first hash string passed to RoomOpenHelper
                // below.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd8caa297e1b155216df89a5fbc7f976f')")
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `sku_info`")

                if (mCallbacks != null) {
                    for (i in mCallbacks!!.indices) {
                        // The callback is only read; nothing is invoked on it here.
                        val callback = mCallbacks!![i]
                        callback
                    }
                }
            }

            override fun onCreate(db: SupportSQLiteDatabase) {
                if (mCallbacks != null) {
                    for (i in mCallbacks!!.indices) {
                        // The callback is only read; nothing is invoked on it here.
                        val callback = mCallbacks!![i]
                        callback
                    }
                }
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                // Set before the tracker and callbacks run, so they already see the opened
                // database.
                mDatabase = db
                internalInitInvalidationTracker(db)
                if (mCallbacks != null) {
                    for (i in mCallbacks!!.indices) {
                        val callback = mCallbacks!![i]
                        callback.onOpen(db)
                    }
                }
            }

            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                val columnsToCreate = HashMap<String, TableInfo.Column>(2)
                // The arguments are name, type, not-null, primary-key position, default and
                // origin. `sku` sits at key position 1 and `status` has 0, so it is not part of
                // the key. If NOT NULL were dropped from `status` in the CREATE statement, the
                // flag would read false against true here and validation would fail.
                columnsToCreate.put("sku", TableInfo.Column("sku", "TEXT", true, 1, null, 1))
                columnsToCreate.put("status", TableInfo.Column("status", "INTEGER", true, 0, null, 1))
                val foreignKeysToCreate = HashSet<TableInfo.ForeignKey>(0)
                val indicesToCreate = HashSet<TableInfo.Index>(0)
                val expectedInfo =
                    TableInfo("sku_info", columnsToCreate, foreignKeysToCreate, indicesToCreate)
                val actualInfo = TableInfo.read(db, "sku_info")
                // On mismatch the result carries both the expected and the found layout, so the
                // failure message shows exactly which column differs.
                if (!expectedInfo.equals(actualInfo)) {
                    return RoomOpenHelper.ValidationResult(
                        false,
                        "sku_info(remote.market.google.iap.BillingCache.SkuInfo).\n Expected:\n$expectedInfo\n Found:\n$actualInfo"
                    )
                }

                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, "d8caa297e1b155216df89a5fbc7f976f", "cbe5958294c991f535b2ca805a45c9c2")
        // `config.name` is passed through unchanged, so a null name yields an in-memory database.
        val configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(openCallback).build()
        return config.sqliteOpenHelperFactory.create(configuration)
    }

    override fun getAutoMigrations(specs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        // No automatic migrations exist; any upgrade must come from migrations supplied in the
        // configuration.
        return Arrays.asList()
    }

    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
        // Declares that `SkuDao` needs no type converters.
        typeConvertersMap.put(BillingCache.SkuDao::class.java, Collections.emptyList())
        return typeConvertersMap
    }

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val requiredAutoMigrationSpecs = HashSet<Class<out AutoMigrationSpec>>()
        return requiredAutoMigrationSpecs
    }
}
