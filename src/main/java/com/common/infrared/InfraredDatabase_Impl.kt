/*
 * Implements InfraredDatabase on Room's open helper for two tables, brand and decode_remote, each
 * keyed by an autoincrement integer id. Opening creates both tables or checks their columns
 * against the expected layout, and any mismatch fails the open with an Expected/Found message.
 * Each DAO getter returns one lazily built instance. clearAllTables empties both tables in one
 * transaction before compacting the file.
 */
package com.common.infrared

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import brand.BrandDaoImpl
import dao.BrandDao
import dao.DecodeRemoteDao
import remote.DecodeRemoteDaoImpl

class InfraredDatabase_Impl : InfraredDatabase() {
  /**
   * Lazy, so each DAO is built on the first request and every later getter call returns that same
   * object.
   */
  private val brandDaoProvider: Lazy<BrandDao> = lazy {
      createBrandDao()
  }

  private val decodeRemoteDaoProvider: Lazy<DecodeRemoteDao> = lazy {
      createDecodeRemoteDao()
  }

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Version 1 is the schema version Room compares with the one recorded in the file when
    // deciding whether to migrate.
    val _openCallback: RoomOpenHelper = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // With AUTOINCREMENT, SQLite does not reuse the ids of deleted rows; brand_id is a plain
        // integer column, not a key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `brand` (`brand_id` INTEGER NOT NULL, `brand_name` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        // No foreign key ties this brand_id to the brand table, and every column is NOT NULL, so
        // an insert that leaves one null fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `decode_remote` (`brand_id` INTEGER NOT NULL, `category_id` INTEGER NOT NULL, `remote_index_id` INTEGER NOT NULL, `key_name` TEXT NOT NULL, `ir_carrier_frequency` INTEGER NOT NULL, `key_value` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Stores the identity hash that RoomOpenHelper checks on later opens against the hashes
        // passed below.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ef45a4e5a42352ac7c6ac7e4d8b5e7b5')")
      }

      // Both tables are dropped before callbacks hear of the destructive migration; their order
      // doesn't matter because no foreign keys join them.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `brand`")
        db.execSQL("DROP TABLE IF EXISTS `decode_remote`")
        val _callbacks: List<RoomDatabase.Callback>? = this@InfraredDatabase_Impl.mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = this@InfraredDatabase_Impl.mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        // The handle and invalidation tracker are set before user onOpen callbacks run, so those
        // callbacks see a fully wired instance.
        this@InfraredDatabase_Impl.mDatabase = db
        this@InfraredDatabase_Impl.internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = this@InfraredDatabase_Impl.mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // Drops full-text search sync triggers ahead of a migration; neither table here is an FTS
        // table.
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // Every column is expected NOT NULL with no default, and only id holds primary-key
        // position 1; a file whose brand_name allows null would fail this check.
        val _columnsBrand: HashMap<String, TableInfo.Column> = HashMap(3)
        _columnsBrand.put("brand_id", TableInfo.Column("brand_id", "INTEGER", true, 0, null, 1))
        _columnsBrand.put("brand_name", TableInfo.Column("brand_name", "TEXT", true, 0, null, 1))
        _columnsBrand.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        val _foreignKeysBrand: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesBrand: HashSet<TableInfo.Index> = HashSet(0)
        val _infoBrand: TableInfo = TableInfo("brand", _columnsBrand, _foreignKeysBrand, _indicesBrand)
        val _existingBrand: TableInfo = TableInfo.read(db, "brand")
        // brand is checked first, so a brand mismatch is reported before decode_remote is even
        // read.
        if (!_infoBrand.equals(_existingBrand)) {
          return RoomOpenHelper.ValidationResult(false, ("brand(com.common.infrared.entity.Brand).\n" + " Expected:\n" + _infoBrand + "\n" + " Found:\n" + _existingBrand))
        }
        val _columnsDecodeRemote: HashMap<String, TableInfo.Column> = HashMap(7)
        _columnsDecodeRemote.put("brand_id", TableInfo.Column("brand_id", "INTEGER", true, 0, null, 1))
        _columnsDecodeRemote.put("category_id", TableInfo.Column("category_id", "INTEGER", true, 0, null, 1))
        _columnsDecodeRemote.put("remote_index_id", TableInfo.Column("remote_index_id", "INTEGER", true, 0, null, 1))
        _columnsDecodeRemote.put("key_name", TableInfo.Column("key_name", "TEXT", true, 0, null, 1))
        _columnsDecodeRemote.put("ir_carrier_frequency", TableInfo.Column("ir_carrier_frequency", "INTEGER", true, 0, null, 1))
        _columnsDecodeRemote.put("key_value", TableInfo.Column("key_value", "TEXT", true, 0, null, 1))
        _columnsDecodeRemote.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        val _foreignKeysDecodeRemote: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesDecodeRemote: HashSet<TableInfo.Index> = HashSet(0)
        val _infoDecodeRemote: TableInfo = TableInfo("decode_remote", _columnsDecodeRemote, _foreignKeysDecodeRemote, _indicesDecodeRemote)
        val _existingDecodeRemote: TableInfo = TableInfo.read(db, "decode_remote")
        if (!_infoDecodeRemote.equals(_existingDecodeRemote)) {
          return RoomOpenHelper.ValidationResult(false, ("decode_remote(com.common.infrared.entity.EncodeRemote).\n" + " Expected:\n" + _infoDecodeRemote + "\n" + " Found:\n" + _existingDecodeRemote))
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "ef45a4e5a42352ac7c6ac7e4d8b5e7b5", "bab5e049a8a5cfaeafc0d7e3923b7677")
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .noBackupDirectory(false)
        .build()
    return config.sqliteOpenHelperFactory.create(_sqliteConfig)
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap(0)
    // Both tables are watched for change notifications; there are no shadow tables or views.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "brand", "decode_remote")
  }

  public override fun clearAllTables() {
    // The deletes and VACUUM block, so a call on the main thread is refused.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // Both deletes share one transaction, so either both tables are emptied or, on failure,
      // neither is.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `brand`")
      _db.execSQL("DELETE FROM `decode_remote`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // Runs whether or not the transaction committed: the full checkpoint folds the write-ahead
      // log into the main file, and VACUUM waits until no outer transaction is open, since SQLite
      // rejects it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction())  {
        _db.execSQL("VACUUM")
      }
    }
  }

  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
    // Neither DAO needs type converters, so each maps to an empty list.
    _typeConvertersMap.put(BrandDao::class.java, emptyList<Class<*>>())
    _typeConvertersMap.put(DecodeRemoteDao::class.java, emptyList<Class<*>>())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    // With empty spec and migration lists, Room has no automatic migrations to run for this
    // database.
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<androidx.room.migration.Migration> {
    val _autoMigrations: MutableList<androidx.room.migration.Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Reached only through brandDaoProvider, so one BrandDaoImpl exists per database instance.
   */
  private fun createBrandDao(): BrandDao {
    val _dao: BrandDaoImpl = BrandDaoImpl()
    return _dao
  }

  /**
   * Reached only through decodeRemoteDaoProvider, so it runs at most once per database instance.
   */
  private fun createDecodeRemoteDao(): DecodeRemoteDao {
    val _dao: DecodeRemoteDaoImpl = DecodeRemoteDaoImpl()
    return _dao
  }

  public override fun brandDao(): BrandDao {
    val value = brandDaoProvider.value
    return value
  }

  public override fun decodeRemoteDao(): DecodeRemoteDao {
    val value = decodeRemoteDaoProvider.value
    return value
  }
}
