/*
 * Implements the token database on Room's open helper. The delegate creates token_data with a text
 * id primary key and a text token column. It checks the on-disk schema against that layout on open
 * and passes lifecycle events to any registered callbacks. dao() returns one lazily built DAO, and
 * clearAllTables deletes every row in a transaction, then compacts the file.
 */
package com.common.impl.amazon.https

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

class TokenCache_TokenDatabase_Impl : TokenCache.TokenDatabase() {
  /**
   * Built on first use and then reused, so dao() and TokenDatabase.daoProvider both end up holding
   * this same instance.
   */
  private val tokenDaoProvider: Lazy<TokenCache.TokenDao> = lazy {
      createTokenDao()
  }

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Version 1 is the schema version Room compares with the version stored in the file to decide
    // whether a migration is needed.
    val _openCallback: RoomOpenHelper = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `token_data` (`id` TEXT NOT NULL, `token` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // This stores the identity hash, which RoomOpenHelper compares on later opens with the
        // hashes passed to it below.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0a070e8c0c7e72f87cea5f5bf4f4c4e9')")
      }

      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `token_data`")
        // Callbacks hear of the destructive migration only after token_data is gone; mCallbacks is
        // null when none were registered, hence the check.
        val _callbacks: List<RoomDatabase.Callback>? = this@TokenCache_TokenDatabase_Impl.mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = this@TokenCache_TokenDatabase_Impl.mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        // The database handle and invalidation tracker are set before user onOpen callbacks run,
        // so those callbacks see this instance already tied to db.
        this@TokenCache_TokenDatabase_Impl.mDatabase = db
        this@TokenCache_TokenDatabase_Impl.internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = this@TokenCache_TokenDatabase_Impl.mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // Removes full-text search sync triggers before a migration; this schema declares no FTS
        // tables.
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsTokenData: HashMap<String, TableInfo.Column> = HashMap(2)
        // Both columns are expected TEXT NOT NULL with no default, and id sits at primary-key
        // position 1 while token has 0, meaning outside the key; any difference in the file, such
        // as a nullable token, fails the open with the Expected/Found text.
        _columnsTokenData.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsTokenData.put("token", TableInfo.Column("token", "TEXT", true, 0, null, 1))
        val _foreignKeysTokenData: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesTokenData: HashSet<TableInfo.Index> = HashSet(0)
        val _infoTokenData: TableInfo = TableInfo("token_data", _columnsTokenData, _foreignKeysTokenData, _indicesTokenData)
        val _existingTokenData: TableInfo = TableInfo.read(db, "token_data")
        if (!_infoTokenData.equals(_existingTokenData)) {
          return RoomOpenHelper.ValidationResult(false, ("token_data(com.common.impl.amazon.https.TokenCache.TokenData).\n" + " Expected:\n" + _infoTokenData + "\n" + " Found:\n" + _existingTokenData))
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "0a070e8c0c7e72f87cea5f5bf4f4c4e9", "aa48d2d8ed6690af8e91b0484aff2ed9")
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .noBackupDirectory(false)
        .build()
    return config.sqliteOpenHelperFactory.create(_sqliteConfig)
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    // With no FTS shadow tables or views, only token_data is watched for changes.
    val _shadowTablesMap: HashMap<String, String> = HashMap(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "token_data")
  }

  public override fun clearAllTables() {
    // Deleting and vacuuming block, so a call on the main thread is refused.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `token_data`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // The finally block runs whether or not the delete committed: a full checkpoint moves
      // write-ahead log pages into the main file, and VACUUM is skipped while an outer transaction
      // is still open, since SQLite rejects it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction())  {
        _db.execSQL("VACUUM")
      }
    }
  }

  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
    // The DAO is registered with an empty list because it needs no type converters.
    _typeConvertersMap.put(TokenCache.TokenDao::class.java, emptyList<Class<*>>())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<androidx.room.migration.Migration> {
    val _autoMigrations: MutableList<androidx.room.migration.Migration> = mutableListOf()
    return _autoMigrations
  }

  private fun createTokenDao(): TokenCache.TokenDao {
    val _dao: TokenCache.TokenDao = TokenCache_Impl_TokenDao(this)
    return _dao
  }

  public override fun dao(): TokenCache.TokenDao {
    val value = tokenDaoProvider.value
    return value
  }
}
