/*
 * Sets up the Room database for the IPTV player: it creates eleven tables at schema version 6,
 * checks the live schema against the expected columns and indexes whenever Room validates it, and
 * hands out one DAO instance per DAO interface. Room's open helper drives the lifecycle through
 * the delegate in createOpenHelper. A new file gets createAllTables and then onCreate. An older
 * file gets onPreMigrate, then the migrations, then onValidateSchema. Every open ends in onOpen,
 * which sets up the invalidation tracker. The same eleven table names appear in createAllTables,
 * dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables, so adding or
 * renaming a table means editing all five together with both identity hash literals.
 */
package com.quanorel.player.iptv.db

import androidx.room.util.dropFtsSyncTriggers

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.RoomOpenHelper.ValidationResult

import com.quanorel.player.iptv.db.FavoriteDB.FavoriteDao
import com.quanorel.player.iptv.db.category.XtreamCategoryItemDB.XtreamCategoryItemDao
import com.quanorel.player.iptv.db.category.XtreamCategoryItemDB_XtreamCategoryItemDao_Impl
import com.quanorel.player.iptv.db.channel.ChannelDB.ChannelDao
import com.quanorel.player.iptv.db.channel.ChannelDB_ChannelDao_Impl
import com.quanorel.player.iptv.db.favorite.FavoriteSeriesDB.FavoriteSeriesDao
import com.quanorel.player.iptv.db.favorite.FavoriteSeriesDB_FavoriteSeriesDao_Impl
import com.quanorel.player.iptv.db.favorite.FavoriteStreamDB.FavoriteStreamDao
import com.quanorel.player.iptv.db.favorite.FavoriteStreamDB_FavoriteStreamDao_Impl
import com.quanorel.player.iptv.db.history.PlayHistoryDB.PlayHistoryDao
import com.quanorel.player.iptv.db.history.PlayHistoryDB_PlayHistoryDao_Impl
import com.quanorel.player.iptv.db.history.PlayHistorySeriesDB.PlayHistorySeriesDao
import com.quanorel.player.iptv.db.history.PlayHistorySeriesDB_PlayHistorySeriesDao_Impl
import com.quanorel.player.iptv.db.history.PlayHistoryStreamDB.PlayHistoryStreamDao
import com.quanorel.player.iptv.db.history.PlayHistoryStreamDB_PlayHistoryStreamDao_Impl
import com.quanorel.player.iptv.db.urllist.UrlListDB.UrlListDao
import com.quanorel.player.iptv.db.urllist.UrlListDB_UrlListDao_Impl
import com.quanorel.player.iptv.db.xtream_home.XtreamSeriesHomeDB.XtreamStreamBaseDao
import com.quanorel.player.iptv.db.xtream_home.XtreamSeriesHomeDB_XtreamStreamBaseDao_Impl
import com.quanorel.player.iptv.db.xtream_home.XtreamStreamHomeDB.XtreamStreamHomeDao
import com.quanorel.player.iptv.db.xtream_home.XtreamStreamHomeDB_XtreamStreamHomeDao_Impl

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration

import androidx.room.util.TableInfo

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * Subclass of DataBase that supplies the open helper, the invalidation tracker, the converter and
 * migration lists Room asks for, and the DAO objects returned by the abstract create methods. Each
 * DAO implementation receives this database object as its only constructor argument, and each one
 * is held in its own lazy field below.
 */
public class DataBase_Impl : DataBase() {
  /**
   * Kotlin's lazy uses a synchronized initializer by default, so two threads calling
   * createUrlListDao at the same time still get one shared instance. The same holds for every DAO
   * field here. Nothing is constructed until the matching create method is first called.
   */
  private val _urlListDao: Lazy<UrlListDao> = lazy {
    UrlListDB_UrlListDao_Impl(this)
  }

  private val _channelDao: Lazy<ChannelDao> = lazy {
    ChannelDB_ChannelDao_Impl(this)
  }

  private val _playHistoryDao: Lazy<PlayHistoryDao> = lazy {
    PlayHistoryDB_PlayHistoryDao_Impl(this)
  }

  /**
   * FavoriteDB_FavoriteDao_Impl has no import, so it resolves to this same package, just like the
   * FavoriteDB.FavoriteDao interface it implements.
   */
  private val _favoriteDao: Lazy<FavoriteDao> = lazy {
    FavoriteDB_FavoriteDao_Impl(this)
  }

  private val _favoriteStreamDao: Lazy<FavoriteStreamDao> = lazy {
    FavoriteStreamDB_FavoriteStreamDao_Impl(this)
  }

  private val _favoriteSeriesDao: Lazy<FavoriteSeriesDao> = lazy {
    FavoriteSeriesDB_FavoriteSeriesDao_Impl(this)
  }

  private val _playHistoryStreamDao: Lazy<PlayHistoryStreamDao> = lazy {
    PlayHistoryStreamDB_PlayHistoryStreamDao_Impl(this)
  }

  private val _playHistorySeriesDao: Lazy<PlayHistorySeriesDao> = lazy {
    PlayHistorySeriesDB_PlayHistorySeriesDao_Impl(this)
  }

  private val _xtreamStreamHomeDao: Lazy<XtreamStreamHomeDao> = lazy {
    XtreamStreamHomeDB_XtreamStreamHomeDao_Impl(this)
  }

  /**
   * This field backs the XtreamStreamBaseDao interface with the implementation class from
   * XtreamSeriesHomeDB. createXtreamSeriesHomeDao returns it.
   */
  private val _xtreamStreamBaseDao: Lazy<XtreamStreamBaseDao> = lazy {
    XtreamSeriesHomeDB_XtreamStreamBaseDao_Impl(this)
  }

  private val _xtreamCategoryItemDao: Lazy<XtreamCategoryItemDao> = lazy {
    XtreamCategoryItemDB_XtreamCategoryItemDao_Impl(this)
  }

  /**
   * Room calls this once while building the database. The RoomOpenHelper compares the file's
   * stored version and identity hash with the values given here, and from that it decides whether
   * to create the tables, migrate them or just open the file. The returned helper comes from the
   * factory in the configuration, so the actual SQLite implementation is whatever the builder
   * chose.
   */
  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The 6 is the schema version compared with the file's stored version. A lower stored version
    // sends the open through the migrations and then onValidateSchema. An equal version goes
    // straight to the identity hash check in onOpen. Raising this number needs either a migration
    // path for old files or destructive fallback, plus new hash strings.
    val _openCallback: RoomOpenHelper = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(6) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // Runs only for a file that has no tables yet, or right after dropAllTables. IF NOT EXISTS
        // keeps a rerun from failing on a table that is already present. AUTOINCREMENT on id makes
        // SQLite track the highest id ever issued, so ids of deleted rows are never handed out
        // again.
        db.execSQL("CREATE TABLE IF NOT EXISTS `channel_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `m3uUrl` TEXT NOT NULL, `channelName` TEXT NOT NULL, `tvgName` TEXT NOT NULL, `duration` INTEGER NOT NULL, `streamURL` TEXT NOT NULL, `logoURL` TEXT NOT NULL, `groupTitle` TEXT NOT NULL, `type` TEXT NOT NULL, `dLNAExtras` TEXT NOT NULL, `plugin` TEXT NOT NULL, `extend` TEXT NOT NULL, `channelId` TEXT NOT NULL, `programInfo` TEXT)")
        // The text url is the whole primary key, so each playlist URL can have at most one row.
        // xtreamServerInfo is the only column that accepts NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `url_list_data` (`url` TEXT NOT NULL, `urlName` TEXT NOT NULL, `channerCount` INTEGER NOT NULL, `xtreamServerInfo` TEXT, `userName` TEXT NOT NULL, `passWord` TEXT NOT NULL, `addUrlTime` INTEGER NOT NULL, `lastUseTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `extend` TEXT NOT NULL, `epg` INTEGER NOT NULL, `streamInfo` TEXT NOT NULL, `parsed` INTEGER NOT NULL, PRIMARY KEY(`url`))")
        // Same columns as channel_data, with playTime added in front. The validation compares
        // columns by name only, so their order in this statement is not checked.
        db.execSQL("CREATE TABLE IF NOT EXISTS `play_history_data` (`playTime` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `m3uUrl` TEXT NOT NULL, `channelName` TEXT NOT NULL, `tvgName` TEXT NOT NULL, `duration` INTEGER NOT NULL, `streamURL` TEXT NOT NULL, `logoURL` TEXT NOT NULL, `groupTitle` TEXT NOT NULL, `type` TEXT NOT NULL, `dLNAExtras` TEXT NOT NULL, `plugin` TEXT NOT NULL, `extend` TEXT NOT NULL, `channelId` TEXT NOT NULL, `programInfo` TEXT)")
        // Unique over the (m3uUrl, channelName) pair, so the table can never hold two history rows
        // for the same channel name under the same m3uUrl. What happens when a duplicate pair is
        // inserted depends on the conflict strategy of the DAO's insert.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_play_history_data_m3uUrl_channelName` ON `play_history_data` (`m3uUrl`, `channelName`)")
        // Same column set as play_history_data with favoriteTime instead of playTime, but no
        // unique index is created. The schema itself therefore allows the same m3uUrl and
        // channelName pair more than once.
        db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_data` (`favoriteTime` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `m3uUrl` TEXT NOT NULL, `channelName` TEXT NOT NULL, `tvgName` TEXT NOT NULL, `duration` INTEGER NOT NULL, `streamURL` TEXT NOT NULL, `logoURL` TEXT NOT NULL, `groupTitle` TEXT NOT NULL, `type` TEXT NOT NULL, `dLNAExtras` TEXT NOT NULL, `plugin` TEXT NOT NULL, `extend` TEXT NOT NULL, `channelId` TEXT NOT NULL, `programInfo` TEXT)")
        // Keyed by streamId alone, so each stream id is stored once no matter which severUrl or
        // userName it came with. Here rating5based is a nullable REAL, unlike the series tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_stream_data` (`streamId` INTEGER NOT NULL, `added` TEXT, `categoryId` TEXT, `customSid` TEXT, `directSource` TEXT, `epgChannelId` TEXT, `name` TEXT, `num` INTEGER NOT NULL, `streamIcon` TEXT, `streamType` TEXT, `tvArchive` INTEGER NOT NULL, `tvArchiveDuration` INTEGER NOT NULL, `containerExtension` TEXT, `rating` TEXT, `rating5based` REAL, `severUrl` TEXT NOT NULL, `userName` TEXT NOT NULL, `streamURL` TEXT NOT NULL, `playListName` TEXT NOT NULL, `favoriteTime` INTEGER NOT NULL, `customStreamType` TEXT NOT NULL, `extend` TEXT NOT NULL, PRIMARY KEY(`streamId`))")
        // Keyed by seriesId alone. rating5based is REAL NOT NULL here, so every insert must supply
        // a number for it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_series_data` (`seriesId` INTEGER NOT NULL, `backdropPath` TEXT, `castText` TEXT, `categoryId` TEXT, `cover` TEXT, `director` TEXT, `episodeRunTime` TEXT, `genre` TEXT, `lastModified` TEXT, `name` TEXT, `num` INTEGER NOT NULL, `plot` TEXT, `rating` TEXT, `rating5based` REAL NOT NULL, `releaseDate` TEXT, `youtubeTrailer` TEXT, `severUrl` TEXT NOT NULL, `userName` TEXT NOT NULL, `streamURL` TEXT NOT NULL, `playListName` TEXT NOT NULL, `favoriteTime` INTEGER NOT NULL, `extend` TEXT NOT NULL, PRIMARY KEY(`seriesId`))")
        // The 22 stream columns plus playTime and playStartTime, giving 24 in all. The primary key
        // is again streamId alone.
        db.execSQL("CREATE TABLE IF NOT EXISTS `play_history_stream_data` (`playTime` INTEGER NOT NULL, `playStartTime` INTEGER NOT NULL, `streamId` INTEGER NOT NULL, `added` TEXT, `categoryId` TEXT, `customSid` TEXT, `directSource` TEXT, `epgChannelId` TEXT, `name` TEXT, `num` INTEGER NOT NULL, `streamIcon` TEXT, `streamType` TEXT, `tvArchive` INTEGER NOT NULL, `tvArchiveDuration` INTEGER NOT NULL, `containerExtension` TEXT, `rating` TEXT, `rating5based` REAL, `severUrl` TEXT NOT NULL, `userName` TEXT NOT NULL, `streamURL` TEXT NOT NULL, `playListName` TEXT NOT NULL, `favoriteTime` INTEGER NOT NULL, `customStreamType` TEXT NOT NULL, `extend` TEXT NOT NULL, PRIMARY KEY(`streamId`))")
        // Column order in the index is severUrl, userName, streamId. The index name, its
        // uniqueness and this order must match the Index entry built in onValidateSchema exactly,
        // or validation fails.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_play_history_stream_data_severUrl_userName_streamId` ON `play_history_stream_data` (`severUrl`, `userName`, `streamId`)")
        // The 22 series columns plus playTime, episodeCount, seasonCount and playStartTime, giving
        // 26 in all, keyed by seriesId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `play_history_series_data` (`playTime` INTEGER NOT NULL, `episodeCount` INTEGER NOT NULL, `seasonCount` INTEGER NOT NULL, `playStartTime` INTEGER NOT NULL, `seriesId` INTEGER NOT NULL, `backdropPath` TEXT, `castText` TEXT, `categoryId` TEXT, `cover` TEXT, `director` TEXT, `episodeRunTime` TEXT, `genre` TEXT, `lastModified` TEXT, `name` TEXT, `num` INTEGER NOT NULL, `plot` TEXT, `rating` TEXT, `rating5based` REAL NOT NULL, `releaseDate` TEXT, `youtubeTrailer` TEXT, `severUrl` TEXT NOT NULL, `userName` TEXT NOT NULL, `streamURL` TEXT NOT NULL, `playListName` TEXT NOT NULL, `favoriteTime` INTEGER NOT NULL, `extend` TEXT NOT NULL, PRIMARY KEY(`seriesId`))")
        // Unique over severUrl, userName and seriesId in that order. It is matched by name against
        // the expected index in onValidateSchema.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_play_history_series_data_severUrl_userName_seriesId` ON `play_history_series_data` (`severUrl`, `userName`, `seriesId`)")
        // Column definitions identical to favorite_stream_data, with no index. The two tables are
        // validated separately, so a column change must be made in each one that should carry it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `xtream_stream_data` (`streamId` INTEGER NOT NULL, `added` TEXT, `categoryId` TEXT, `customSid` TEXT, `directSource` TEXT, `epgChannelId` TEXT, `name` TEXT, `num` INTEGER NOT NULL, `streamIcon` TEXT, `streamType` TEXT, `tvArchive` INTEGER NOT NULL, `tvArchiveDuration` INTEGER NOT NULL, `containerExtension` TEXT, `rating` TEXT, `rating5based` REAL, `severUrl` TEXT NOT NULL, `userName` TEXT NOT NULL, `streamURL` TEXT NOT NULL, `playListName` TEXT NOT NULL, `favoriteTime` INTEGER NOT NULL, `customStreamType` TEXT NOT NULL, `extend` TEXT NOT NULL, PRIMARY KEY(`streamId`))")
        // Column definitions identical to favorite_series_data, including the non-null
        // rating5based, with no index.
        db.execSQL("CREATE TABLE IF NOT EXISTS `xtream_series_data` (`seriesId` INTEGER NOT NULL, `backdropPath` TEXT, `castText` TEXT, `categoryId` TEXT, `cover` TEXT, `director` TEXT, `episodeRunTime` TEXT, `genre` TEXT, `lastModified` TEXT, `name` TEXT, `num` INTEGER NOT NULL, `plot` TEXT, `rating` TEXT, `rating5based` REAL NOT NULL, `releaseDate` TEXT, `youtubeTrailer` TEXT, `severUrl` TEXT NOT NULL, `userName` TEXT NOT NULL, `streamURL` TEXT NOT NULL, `playListName` TEXT NOT NULL, `favoriteTime` INTEGER NOT NULL, `extend` TEXT NOT NULL, PRIMARY KEY(`seriesId`))")
        // Keyed by the text categoryId alone. streamType and userName accept NULL, while serverUrl
        // and the other three columns do not.
        db.execSQL("CREATE TABLE IF NOT EXISTS `xtream_category_data` (`categoryId` TEXT NOT NULL, `categoryName` TEXT NOT NULL, `parentId` INTEGER NOT NULL, `isChecked` INTEGER NOT NULL, `streamType` TEXT, `serverUrl` TEXT NOT NULL, `userName` TEXT, PRIMARY KEY(`categoryId`))")
        // Room's bookkeeping table is created last. It is not one of the entity tables, so
        // dropAllTables and clearAllTables leave it alone.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE with the fixed id 42 keeps exactly one row. On later opens
        // RoomOpenHelper compares this stored hash with the first hash string passed to its
        // constructor, and a mismatch at the same version makes the open fail. These two literals
        // must therefore always change together.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'de21cf1c1637cf847f7d7e7a6bc34657')")
      }

      // Used when Room discards the existing schema instead of migrating it. Dropping each entity
      // table also removes that table's indexes. The room_master_table row survives and is
      // overwritten when createAllTables runs again.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `channel_data`")
        db.execSQL("DROP TABLE IF EXISTS `url_list_data`")
        db.execSQL("DROP TABLE IF EXISTS `play_history_data`")
        db.execSQL("DROP TABLE IF EXISTS `favorite_data`")
        db.execSQL("DROP TABLE IF EXISTS `favorite_stream_data`")
        db.execSQL("DROP TABLE IF EXISTS `favorite_series_data`")
        db.execSQL("DROP TABLE IF EXISTS `play_history_stream_data`")
        db.execSQL("DROP TABLE IF EXISTS `play_history_series_data`")
        db.execSQL("DROP TABLE IF EXISTS `xtream_stream_data`")
        db.execSQL("DROP TABLE IF EXISTS `xtream_series_data`")
        db.execSQL("DROP TABLE IF EXISTS `xtream_category_data`")
        // The callbacks are told only after all eleven drops, so an onDestructiveMigration handler
        // sees a schema with no entity tables. A null list simply skips notification.
        if (mCallbacks != null) {
          for (_i in mCallbacks!!.indices) {
            mCallbacks!!.get(_i).onDestructiveMigration(db)
          }
        }
      }

      // Runs once for a newly created file, after createAllTables. It does not run on upgrades, so
      // data seeded here by a callback never reaches migrated files.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        // Callbacks run in list order, and each one receives the same raw database.
        if (mCallbacks != null) {
          for (_i in mCallbacks!!.indices) {
            mCallbacks!!.get(_i).onCreate(db)
          }
        }
      }

      // Runs on every successful open, after any creation or migration, so by then the schema has
      // already been checked or built.
      public override fun onOpen(db: SupportSQLiteDatabase) {
        // The database reference is stored before the tracker is set up and before any callback
        // runs, so both of them find it already assigned.
        mDatabase = db
        // Prepares change tracking on this connection before any user callback runs, so writes
        // made by those callbacks can be observed through the InvalidationTracker built below.
        internalInitInvalidationTracker(db)
        if (mCallbacks != null) {
          for (_i in mCallbacks!!.indices) {
            mCallbacks!!.get(_i).onOpen(db)
          }
        }
      }

      // Runs before any migration step is applied to the file; dropFtsSyncTriggers
      // receives the raw database at that point.
      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // No FTS entities exist here: the shadow table map in createInvalidationTracker is empty
        // and createAllTables makes no FTS triggers. This call therefore only removes such
        // triggers if the file already contains them.
        dropFtsSyncTriggers(db)
      }

      // Nothing needs restoring after migration: with no FTS tables there are no sync triggers to
      // recreate, and the result of onValidateSchema already decides whether the open succeeds.
      public override fun onPostMigrate(db: SupportSQLiteDatabase): Unit = Unit

      // For each table it builds an expected TableInfo, reads the live one with TableInfo.read and
      // compares the two with equals. The tables are checked in a fixed order and the method
      // returns at the first mismatch, so the message only ever names one table. A false result
      // makes RoomOpenHelper fail the open with that message. Only column names, types,
      // nullability and primary key positions are compared, along with foreign keys and indices;
      // column order is not.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): ValidationResult {
        // Capacity 14 matches the fourteen columns put below. It only sizes the map, so a wrong
        // number would not change the comparison.
        val _columnsChannelData: HashMap<String, TableInfo.Column> = HashMap(14)
        // The fourth argument is 1 only for the primary key column and 0 for all others. The
        // boolean must match NOT NULL in the CREATE statement: programInfo, the one nullable
        // column here, gets false.
        _columnsChannelData.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsChannelData.put("m3uUrl", TableInfo.Column("m3uUrl", "TEXT", true, 0, null, 1))
        _columnsChannelData.put("channelName", TableInfo.Column("channelName", "TEXT", true, 0, null, 1))
        _columnsChannelData.put("tvgName", TableInfo.Column("tvgName", "TEXT", true, 0, null, 1))
        _columnsChannelData.put("duration", TableInfo.Column("duration", "INTEGER", true, 0, null, 1))
        _columnsChannelData.put("streamURL", TableInfo.Column("streamURL", "TEXT", true, 0, null, 1))
        _columnsChannelData.put("logoURL", TableInfo.Column("logoURL", "TEXT", true, 0, null, 1))
        _columnsChannelData.put("groupTitle", TableInfo.Column("groupTitle", "TEXT", true, 0, null, 1))
        _columnsChannelData.put("type", TableInfo.Column("type", "TEXT", true, 0, null, 1))
        _columnsChannelData.put("dLNAExtras", TableInfo.Column("dLNAExtras", "TEXT", true, 0, null, 1))
        _columnsChannelData.put("plugin", TableInfo.Column("plugin", "TEXT", true, 0, null, 1))
        _columnsChannelData.put("extend", TableInfo.Column("extend", "TEXT", true, 0, null, 1))
        _columnsChannelData.put("channelId", TableInfo.Column("channelId", "TEXT", true, 0, null, 1))
        _columnsChannelData.put("programInfo", TableInfo.Column("programInfo", "TEXT", false, 0, null, 1))
        // Empty foreign key and index sets. No table here declares a foreign key, and channel_data
        // has no index. An index added to the file by hand would appear in the found side and make
        // equals fail.
        val _foreignKeysChannelData: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesChannelData: HashSet<TableInfo.Index> = HashSet(0)
        val _infoChannelData: TableInfo = TableInfo("channel_data", _columnsChannelData, _foreignKeysChannelData,
            _indicesChannelData)
        val _existingChannelData: TableInfo = TableInfo.read(db, "channel_data")
        if (!_infoChannelData.equals(_existingChannelData)) {
          // The message lists the table, the class the message names for it, then the expected and
          // found TableInfo text. trimMargin removes each leading pipe and the indentation before
          // it.
          return ValidationResult(false, """
              |channel_data(com.quanorel.player.iptv.bean.M3UItem).
              | Expected:
              |""".trimMargin() + _infoChannelData + """
              |
              | Found:
              |""".trimMargin() + _existingChannelData)
        }
        // Thirteen columns, matching the url_list_data statement. The primary key is the text
        // column url, not an integer id.
        val _columnsUrlListData: HashMap<String, TableInfo.Column> = HashMap(13)
        _columnsUrlListData.put("url", TableInfo.Column("url", "TEXT", true, 1, null, 1))
        _columnsUrlListData.put("urlName", TableInfo.Column("urlName", "TEXT", true, 0, null, 1))
        _columnsUrlListData.put("channerCount", TableInfo.Column("channerCount", "INTEGER", true, 0, null, 1))
        // Nullable only because the statement omits NOT NULL for xtreamServerInfo. Adding NOT NULL
        // there without changing this flag would fail validation.
        _columnsUrlListData.put("xtreamServerInfo", TableInfo.Column("xtreamServerInfo", "TEXT", false, 0, null, 1))
        _columnsUrlListData.put("userName", TableInfo.Column("userName", "TEXT", true, 0, null, 1))
        _columnsUrlListData.put("passWord", TableInfo.Column("passWord", "TEXT", true, 0, null, 1))
        _columnsUrlListData.put("addUrlTime", TableInfo.Column("addUrlTime", "INTEGER", true, 0, null, 1))
        _columnsUrlListData.put("lastUseTime", TableInfo.Column("lastUseTime", "INTEGER", true, 0, null, 1))
        _columnsUrlListData.put("updateTime", TableInfo.Column("updateTime", "INTEGER", true, 0, null, 1))
        _columnsUrlListData.put("extend", TableInfo.Column("extend", "TEXT", true, 0, null, 1))
        _columnsUrlListData.put("epg", TableInfo.Column("epg", "INTEGER", true, 0, null, 1))
        _columnsUrlListData.put("streamInfo", TableInfo.Column("streamInfo", "TEXT", true, 0, null, 1))
        _columnsUrlListData.put("parsed", TableInfo.Column("parsed", "INTEGER", true, 0, null, 1))
        val _foreignKeysUrlListData: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesUrlListData: HashSet<TableInfo.Index> = HashSet(0)
        val _infoUrlListData: TableInfo = TableInfo("url_list_data", _columnsUrlListData, _foreignKeysUrlListData,
            _indicesUrlListData)
        val _existingUrlListData: TableInfo = TableInfo.read(db, "url_list_data")
        if (!_infoUrlListData.equals(_existingUrlListData)) {
          return ValidationResult(false, """
              |url_list_data(com.quanorel.player.iptv.bean.UrlListItem).
              | Expected:
              |""".trimMargin() + _infoUrlListData + """
              |
              | Found:
              |""".trimMargin() + _existingUrlListData)
        }
        // Fifteen columns: the fourteen channel columns plus playTime. The map order follows the
        // statement, but the comparison does not depend on it.
        val _columnsPlayHistoryData: HashMap<String, TableInfo.Column> = HashMap(15)
        _columnsPlayHistoryData.put("playTime", TableInfo.Column("playTime", "INTEGER", true, 0, null, 1))
        _columnsPlayHistoryData.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsPlayHistoryData.put("m3uUrl", TableInfo.Column("m3uUrl", "TEXT", true, 0, null, 1))
        _columnsPlayHistoryData.put("channelName", TableInfo.Column("channelName", "TEXT", true, 0, null, 1))
        _columnsPlayHistoryData.put("tvgName", TableInfo.Column("tvgName", "TEXT", true, 0, null, 1))
        _columnsPlayHistoryData.put("duration", TableInfo.Column("duration", "INTEGER", true, 0, null, 1))
        _columnsPlayHistoryData.put("streamURL", TableInfo.Column("streamURL", "TEXT", true, 0, null, 1))
        _columnsPlayHistoryData.put("logoURL", TableInfo.Column("logoURL", "TEXT", true, 0, null, 1))
        _columnsPlayHistoryData.put("groupTitle", TableInfo.Column("groupTitle", "TEXT", true, 0, null, 1))
        _columnsPlayHistoryData.put("type", TableInfo.Column("type", "TEXT", true, 0, null, 1))
        _columnsPlayHistoryData.put("dLNAExtras", TableInfo.Column("dLNAExtras", "TEXT", true, 0, null, 1))
        _columnsPlayHistoryData.put("plugin", TableInfo.Column("plugin", "TEXT", true, 0, null, 1))
        _columnsPlayHistoryData.put("extend", TableInfo.Column("extend", "TEXT", true, 0, null, 1))
        _columnsPlayHistoryData.put("channelId", TableInfo.Column("channelId", "TEXT", true, 0, null, 1))
        _columnsPlayHistoryData.put("programInfo", TableInfo.Column("programInfo", "TEXT", false, 0, null, 1))
        val _foreignKeysPlayHistoryData: HashSet<TableInfo.ForeignKey> = HashSet(0)
        // Capacity 1 for the single unique index. The entry must match the CREATE UNIQUE INDEX by
        // name, uniqueness, column list and column order. Both columns are ascending, SQLite's
        // default when no order is written.
        val _indicesPlayHistoryData: HashSet<TableInfo.Index> = HashSet(1)
        _indicesPlayHistoryData.add(TableInfo.Index("index_play_history_data_m3uUrl_channelName",
            true, listOf("m3uUrl", "channelName"), listOf("ASC", "ASC")))
        val _infoPlayHistoryData: TableInfo = TableInfo("play_history_data", _columnsPlayHistoryData,
            _foreignKeysPlayHistoryData, _indicesPlayHistoryData)
        val _existingPlayHistoryData: TableInfo = TableInfo.read(db, "play_history_data")
        if (!_infoPlayHistoryData.equals(_existingPlayHistoryData)) {
          return ValidationResult(false, """
              |play_history_data(com.quanorel.player.iptv.bean.PlayHistoryItem).
              | Expected:
              |""".trimMargin() + _infoPlayHistoryData + """
              |
              | Found:
              |""".trimMargin() + _existingPlayHistoryData)
        }
        // Same fifteen column definitions as play_history_data, with favoriteTime in place of
        // playTime.
        val _columnsFavoriteData: HashMap<String, TableInfo.Column> = HashMap(15)
        _columnsFavoriteData.put("favoriteTime", TableInfo.Column("favoriteTime", "INTEGER", true, 0, null, 1))
        _columnsFavoriteData.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsFavoriteData.put("m3uUrl", TableInfo.Column("m3uUrl", "TEXT", true, 0, null, 1))
        _columnsFavoriteData.put("channelName", TableInfo.Column("channelName", "TEXT", true, 0, null, 1))
        _columnsFavoriteData.put("tvgName", TableInfo.Column("tvgName", "TEXT", true, 0, null, 1))
        _columnsFavoriteData.put("duration", TableInfo.Column("duration", "INTEGER", true, 0, null, 1))
        _columnsFavoriteData.put("streamURL", TableInfo.Column("streamURL", "TEXT", true, 0, null, 1))
        _columnsFavoriteData.put("logoURL", TableInfo.Column("logoURL", "TEXT", true, 0, null, 1))
        _columnsFavoriteData.put("groupTitle", TableInfo.Column("groupTitle", "TEXT", true, 0, null, 1))
        _columnsFavoriteData.put("type", TableInfo.Column("type", "TEXT", true, 0, null, 1))
        _columnsFavoriteData.put("dLNAExtras", TableInfo.Column("dLNAExtras", "TEXT", true, 0, null, 1))
        _columnsFavoriteData.put("plugin", TableInfo.Column("plugin", "TEXT", true, 0, null, 1))
        _columnsFavoriteData.put("extend", TableInfo.Column("extend", "TEXT", true, 0, null, 1))
        _columnsFavoriteData.put("channelId", TableInfo.Column("channelId", "TEXT", true, 0, null, 1))
        _columnsFavoriteData.put("programInfo", TableInfo.Column("programInfo", "TEXT", false, 0, null, 1))
        val _foreignKeysFavoriteData: HashSet<TableInfo.ForeignKey> = HashSet(0)
        // No index is expected, which agrees with favorite_data having no unique index on m3uUrl
        // and channelName.
        val _indicesFavoriteData: HashSet<TableInfo.Index> = HashSet(0)
        val _infoFavoriteData: TableInfo = TableInfo("favorite_data", _columnsFavoriteData, _foreignKeysFavoriteData,
            _indicesFavoriteData)
        val _existingFavoriteData: TableInfo = TableInfo.read(db, "favorite_data")
        if (!_infoFavoriteData.equals(_existingFavoriteData)) {
          return ValidationResult(false, """
              |favorite_data(com.quanorel.player.iptv.bean.FavoriteItem).
              | Expected:
              |""".trimMargin() + _infoFavoriteData + """
              |
              | Found:
              |""".trimMargin() + _existingFavoriteData)
        }
        // Twenty-two columns. The columns that accept NULL are added, categoryId, customSid,
        // directSource, epgChannelId, name, streamIcon, streamType, containerExtension, rating and
        // rating5based. All the others must be non-null.
        val _columnsFavoriteStreamData: HashMap<String, TableInfo.Column> = HashMap(22)
        _columnsFavoriteStreamData.put("streamId", TableInfo.Column("streamId", "INTEGER", true, 1, null, 1))
        _columnsFavoriteStreamData.put("added", TableInfo.Column("added", "TEXT", false, 0, null, 1))
        _columnsFavoriteStreamData.put("categoryId", TableInfo.Column("categoryId", "TEXT", false, 0, null, 1))
        _columnsFavoriteStreamData.put("customSid", TableInfo.Column("customSid", "TEXT", false, 0, null, 1))
        _columnsFavoriteStreamData.put("directSource", TableInfo.Column("directSource", "TEXT", false, 0, null, 1))
        _columnsFavoriteStreamData.put("epgChannelId", TableInfo.Column("epgChannelId", "TEXT", false, 0, null, 1))
        _columnsFavoriteStreamData.put("name", TableInfo.Column("name", "TEXT", false, 0, null, 1))
        _columnsFavoriteStreamData.put("num", TableInfo.Column("num", "INTEGER", true, 0, null, 1))
        _columnsFavoriteStreamData.put("streamIcon", TableInfo.Column("streamIcon", "TEXT", false, 0, null, 1))
        _columnsFavoriteStreamData.put("streamType", TableInfo.Column("streamType", "TEXT", false, 0, null, 1))
        _columnsFavoriteStreamData.put("tvArchive", TableInfo.Column("tvArchive", "INTEGER", true, 0, null, 1))
        _columnsFavoriteStreamData.put("tvArchiveDuration", TableInfo.Column("tvArchiveDuration", "INTEGER", true, 0,
            null, 1))
        _columnsFavoriteStreamData.put("containerExtension", TableInfo.Column("containerExtension", "TEXT", false, 0,
            null, 1))
        _columnsFavoriteStreamData.put("rating", TableInfo.Column("rating", "TEXT", false, 0, null, 1))
        // false here agrees with the nullable REAL in favorite_stream_data. The series blocks set
        // true for the same column name.
        _columnsFavoriteStreamData.put("rating5based", TableInfo.Column("rating5based", "REAL", false, 0, null, 1))
        _columnsFavoriteStreamData.put("severUrl", TableInfo.Column("severUrl", "TEXT", true, 0, null, 1))
        _columnsFavoriteStreamData.put("userName", TableInfo.Column("userName", "TEXT", true, 0, null, 1))
        _columnsFavoriteStreamData.put("streamURL", TableInfo.Column("streamURL", "TEXT", true, 0, null, 1))
        _columnsFavoriteStreamData.put("playListName", TableInfo.Column("playListName", "TEXT", true, 0, null, 1))
        _columnsFavoriteStreamData.put("favoriteTime", TableInfo.Column("favoriteTime", "INTEGER", true, 0, null, 1))
        _columnsFavoriteStreamData.put("customStreamType", TableInfo.Column("customStreamType", "TEXT", true, 0, null,
            1))
        _columnsFavoriteStreamData.put("extend", TableInfo.Column("extend", "TEXT", true, 0, null, 1))
        val _foreignKeysFavoriteStreamData: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesFavoriteStreamData: HashSet<TableInfo.Index> = HashSet(0)
        // No indices and no foreign keys are expected. With the streamId primary key, that is the
        // whole constraint set for this table.
        val _infoFavoriteStreamData: TableInfo = TableInfo("favorite_stream_data", _columnsFavoriteStreamData,
            _foreignKeysFavoriteStreamData, _indicesFavoriteStreamData)
        val _existingFavoriteStreamData: TableInfo = TableInfo.read(db, "favorite_stream_data")
        if (!_infoFavoriteStreamData.equals(_existingFavoriteStreamData)) {
          return ValidationResult(false, """
              |favorite_stream_data(com.quanorel.player.iptv.bean.xtream.XteamStreamItem).
              | Expected:
              |""".trimMargin() + _infoFavoriteStreamData + """
              |
              | Found:
              |""".trimMargin() + _existingFavoriteStreamData)
        }
        // Twenty-two columns keyed by seriesId. The nullable ones are all TEXT, except that num
        // and rating5based are required.
        val _columnsFavoriteSeriesData: HashMap<String, TableInfo.Column> = HashMap(22)
        _columnsFavoriteSeriesData.put("seriesId", TableInfo.Column("seriesId", "INTEGER", true, 1, null, 1))
        _columnsFavoriteSeriesData.put("backdropPath", TableInfo.Column("backdropPath", "TEXT", false, 0, null, 1))
        _columnsFavoriteSeriesData.put("castText", TableInfo.Column("castText", "TEXT", false, 0, null, 1))
        _columnsFavoriteSeriesData.put("categoryId", TableInfo.Column("categoryId", "TEXT", false, 0, null, 1))
        _columnsFavoriteSeriesData.put("cover", TableInfo.Column("cover", "TEXT", false, 0, null, 1))
        _columnsFavoriteSeriesData.put("director", TableInfo.Column("director", "TEXT", false, 0, null, 1))
        _columnsFavoriteSeriesData.put("episodeRunTime", TableInfo.Column("episodeRunTime", "TEXT", false, 0, null, 1))
        _columnsFavoriteSeriesData.put("genre", TableInfo.Column("genre", "TEXT", false, 0, null, 1))
        _columnsFavoriteSeriesData.put("lastModified", TableInfo.Column("lastModified", "TEXT", false, 0, null, 1))
        _columnsFavoriteSeriesData.put("name", TableInfo.Column("name", "TEXT", false, 0, null, 1))
        _columnsFavoriteSeriesData.put("num", TableInfo.Column("num", "INTEGER", true, 0, null, 1))
        _columnsFavoriteSeriesData.put("plot", TableInfo.Column("plot", "TEXT", false, 0, null, 1))
        _columnsFavoriteSeriesData.put("rating", TableInfo.Column("rating", "TEXT", false, 0, null, 1))
        // true agrees with REAL NOT NULL in favorite_series_data. The stream tables declare the
        // same column name as nullable.
        _columnsFavoriteSeriesData.put("rating5based", TableInfo.Column("rating5based", "REAL", true, 0, null, 1))
        _columnsFavoriteSeriesData.put("releaseDate", TableInfo.Column("releaseDate", "TEXT", false, 0, null, 1))
        _columnsFavoriteSeriesData.put("youtubeTrailer", TableInfo.Column("youtubeTrailer", "TEXT", false, 0, null, 1))
        _columnsFavoriteSeriesData.put("severUrl", TableInfo.Column("severUrl", "TEXT", true, 0, null, 1))
        _columnsFavoriteSeriesData.put("userName", TableInfo.Column("userName", "TEXT", true, 0, null, 1))
        _columnsFavoriteSeriesData.put("streamURL", TableInfo.Column("streamURL", "TEXT", true, 0, null, 1))
        _columnsFavoriteSeriesData.put("playListName", TableInfo.Column("playListName", "TEXT", true, 0, null, 1))
        _columnsFavoriteSeriesData.put("favoriteTime", TableInfo.Column("favoriteTime", "INTEGER", true, 0, null, 1))
        _columnsFavoriteSeriesData.put("extend", TableInfo.Column("extend", "TEXT", true, 0, null, 1))
        val _foreignKeysFavoriteSeriesData: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesFavoriteSeriesData: HashSet<TableInfo.Index> = HashSet(0)
        val _infoFavoriteSeriesData: TableInfo = TableInfo("favorite_series_data", _columnsFavoriteSeriesData,
            _foreignKeysFavoriteSeriesData, _indicesFavoriteSeriesData)
        val _existingFavoriteSeriesData: TableInfo = TableInfo.read(db, "favorite_series_data")
        if (!_infoFavoriteSeriesData.equals(_existingFavoriteSeriesData)) {
          return ValidationResult(false, """
              |favorite_series_data(com.quanorel.player.iptv.bean.xtream.SeriesStreamItem).
              | Expected:
              |""".trimMargin() + _infoFavoriteSeriesData + """
              |
              | Found:
              |""".trimMargin() + _existingFavoriteSeriesData)
        }
        // Twenty-four columns: playTime and playStartTime in front of the 22 stream columns, keyed
        // by streamId.
        val _columnsPlayHistoryStreamData: HashMap<String, TableInfo.Column> = HashMap(24)
        _columnsPlayHistoryStreamData.put("playTime", TableInfo.Column("playTime", "INTEGER", true, 0, null, 1))
        _columnsPlayHistoryStreamData.put("playStartTime", TableInfo.Column("playStartTime", "INTEGER", true, 0, null,
            1))
        _columnsPlayHistoryStreamData.put("streamId", TableInfo.Column("streamId", "INTEGER", true, 1, null, 1))
        _columnsPlayHistoryStreamData.put("added", TableInfo.Column("added", "TEXT", false, 0, null, 1))
        _columnsPlayHistoryStreamData.put("categoryId", TableInfo.Column("categoryId", "TEXT", false, 0, null, 1))
        _columnsPlayHistoryStreamData.put("customSid", TableInfo.Column("customSid", "TEXT", false, 0, null, 1))
        _columnsPlayHistoryStreamData.put("directSource", TableInfo.Column("directSource", "TEXT", false, 0, null, 1))
        _columnsPlayHistoryStreamData.put("epgChannelId", TableInfo.Column("epgChannelId", "TEXT", false, 0, null, 1))
        _columnsPlayHistoryStreamData.put("name", TableInfo.Column("name", "TEXT", false, 0, null, 1))
        _columnsPlayHistoryStreamData.put("num", TableInfo.Column("num", "INTEGER", true, 0, null, 1))
        _columnsPlayHistoryStreamData.put("streamIcon", TableInfo.Column("streamIcon", "TEXT", false, 0, null, 1))
        _columnsPlayHistoryStreamData.put("streamType", TableInfo.Column("streamType", "TEXT", false, 0, null, 1))
        _columnsPlayHistoryStreamData.put("tvArchive", TableInfo.Column("tvArchive", "INTEGER", true, 0, null, 1))
        _columnsPlayHistoryStreamData.put("tvArchiveDuration", TableInfo.Column("tvArchiveDuration", "INTEGER", true, 0,
            null, 1))
        _columnsPlayHistoryStreamData.put("containerExtension", TableInfo.Column("containerExtension", "TEXT", false, 0,
            null, 1))
        _columnsPlayHistoryStreamData.put("rating", TableInfo.Column("rating", "TEXT", false, 0, null, 1))
        _columnsPlayHistoryStreamData.put("rating5based", TableInfo.Column("rating5based", "REAL", false, 0, null, 1))
        _columnsPlayHistoryStreamData.put("severUrl", TableInfo.Column("severUrl", "TEXT", true, 0, null, 1))
        _columnsPlayHistoryStreamData.put("userName", TableInfo.Column("userName", "TEXT", true, 0, null, 1))
        _columnsPlayHistoryStreamData.put("streamURL", TableInfo.Column("streamURL", "TEXT", true, 0, null, 1))
        _columnsPlayHistoryStreamData.put("playListName", TableInfo.Column("playListName", "TEXT", true, 0, null, 1))
        _columnsPlayHistoryStreamData.put("favoriteTime", TableInfo.Column("favoriteTime", "INTEGER", true, 0, null, 1))
        _columnsPlayHistoryStreamData.put("customStreamType", TableInfo.Column("customStreamType", "TEXT", true, 0, null,
            1))
        _columnsPlayHistoryStreamData.put("extend", TableInfo.Column("extend", "TEXT", true, 0, null, 1))
        val _foreignKeysPlayHistoryStreamData: HashSet<TableInfo.ForeignKey> = HashSet(0)
        // One unique index over three columns. listOf keeps the order severUrl, userName,
        // streamId, and a reordered list would not equal the index SQLite reports for the file.
        val _indicesPlayHistoryStreamData: HashSet<TableInfo.Index> = HashSet(1)
        _indicesPlayHistoryStreamData.add(TableInfo.Index("index_play_history_stream_data_severUrl_userName_streamId",
            true, listOf("severUrl", "userName", "streamId"), listOf("ASC", "ASC", "ASC")))
        val _infoPlayHistoryStreamData: TableInfo = TableInfo("play_history_stream_data",
            _columnsPlayHistoryStreamData, _foreignKeysPlayHistoryStreamData, _indicesPlayHistoryStreamData)
        val _existingPlayHistoryStreamData: TableInfo = TableInfo.read(db, "play_history_stream_data")
        if (!_infoPlayHistoryStreamData.equals(_existingPlayHistoryStreamData)) {
          return ValidationResult(false, """
              |play_history_stream_data(com.quanorel.player.iptv.bean.xtream.PlayHistoryStreamItem).
              | Expected:
              |""".trimMargin() + _infoPlayHistoryStreamData + """
              |
              | Found:
              |""".trimMargin() + _existingPlayHistoryStreamData)
        }
        // Twenty-six columns: playTime, episodeCount, seasonCount and playStartTime in front of
        // the 22 series columns.
        val _columnsPlayHistorySeriesData: HashMap<String, TableInfo.Column> = HashMap(26)
        _columnsPlayHistorySeriesData.put("playTime", TableInfo.Column("playTime", "INTEGER", true, 0, null, 1))
        _columnsPlayHistorySeriesData.put("episodeCount", TableInfo.Column("episodeCount", "INTEGER", true, 0, null, 1))
        _columnsPlayHistorySeriesData.put("seasonCount", TableInfo.Column("seasonCount", "INTEGER", true, 0, null, 1))
        _columnsPlayHistorySeriesData.put("playStartTime", TableInfo.Column("playStartTime", "INTEGER", true, 0, null,
            1))
        _columnsPlayHistorySeriesData.put("seriesId", TableInfo.Column("seriesId", "INTEGER", true, 1, null, 1))
        _columnsPlayHistorySeriesData.put("backdropPath", TableInfo.Column("backdropPath", "TEXT", false, 0, null, 1))
        _columnsPlayHistorySeriesData.put("castText", TableInfo.Column("castText", "TEXT", false, 0, null, 1))
        _columnsPlayHistorySeriesData.put("categoryId", TableInfo.Column("categoryId", "TEXT", false, 0, null, 1))
        _columnsPlayHistorySeriesData.put("cover", TableInfo.Column("cover", "TEXT", false, 0, null, 1))
        _columnsPlayHistorySeriesData.put("director", TableInfo.Column("director", "TEXT", false, 0, null, 1))
        _columnsPlayHistorySeriesData.put("episodeRunTime", TableInfo.Column("episodeRunTime", "TEXT", false, 0, null,
            1))
        _columnsPlayHistorySeriesData.put("genre", TableInfo.Column("genre", "TEXT", false, 0, null, 1))
        _columnsPlayHistorySeriesData.put("lastModified", TableInfo.Column("lastModified", "TEXT", false, 0, null, 1))
        _columnsPlayHistorySeriesData.put("name", TableInfo.Column("name", "TEXT", false, 0, null, 1))
        _columnsPlayHistorySeriesData.put("num", TableInfo.Column("num", "INTEGER", true, 0, null, 1))
        _columnsPlayHistorySeriesData.put("plot", TableInfo.Column("plot", "TEXT", false, 0, null, 1))
        _columnsPlayHistorySeriesData.put("rating", TableInfo.Column("rating", "TEXT", false, 0, null, 1))
        _columnsPlayHistorySeriesData.put("rating5based", TableInfo.Column("rating5based", "REAL", true, 0, null, 1))
        _columnsPlayHistorySeriesData.put("releaseDate", TableInfo.Column("releaseDate", "TEXT", false, 0, null, 1))
        _columnsPlayHistorySeriesData.put("youtubeTrailer", TableInfo.Column("youtubeTrailer", "TEXT", false, 0, null,
            1))
        _columnsPlayHistorySeriesData.put("severUrl", TableInfo.Column("severUrl", "TEXT", true, 0, null, 1))
        _columnsPlayHistorySeriesData.put("userName", TableInfo.Column("userName", "TEXT", true, 0, null, 1))
        _columnsPlayHistorySeriesData.put("streamURL", TableInfo.Column("streamURL", "TEXT", true, 0, null, 1))
        _columnsPlayHistorySeriesData.put("playListName", TableInfo.Column("playListName", "TEXT", true, 0, null, 1))
        _columnsPlayHistorySeriesData.put("favoriteTime", TableInfo.Column("favoriteTime", "INTEGER", true, 0, null, 1))
        _columnsPlayHistorySeriesData.put("extend", TableInfo.Column("extend", "TEXT", true, 0, null, 1))
        val _foreignKeysPlayHistorySeriesData: HashSet<TableInfo.ForeignKey> = HashSet(0)
        // One unique index over severUrl, userName and seriesId, all ascending. Its name must
        // match the CREATE UNIQUE INDEX statement character for character.
        val _indicesPlayHistorySeriesData: HashSet<TableInfo.Index> = HashSet(1)
        _indicesPlayHistorySeriesData.add(TableInfo.Index("index_play_history_series_data_severUrl_userName_seriesId",
            true, listOf("severUrl", "userName", "seriesId"), listOf("ASC", "ASC", "ASC")))
        val _infoPlayHistorySeriesData: TableInfo = TableInfo("play_history_series_data",
            _columnsPlayHistorySeriesData, _foreignKeysPlayHistorySeriesData, _indicesPlayHistorySeriesData)
        val _existingPlayHistorySeriesData: TableInfo = TableInfo.read(db, "play_history_series_data")
        if (!_infoPlayHistorySeriesData.equals(_existingPlayHistorySeriesData)) {
          return ValidationResult(false, """
              |play_history_series_data(com.quanorel.player.iptv.bean.xtream.PlayHistorySeriesItem).
              | Expected:
              |""".trimMargin() + _infoPlayHistorySeriesData + """
              |
              | Found:
              |""".trimMargin() + _existingPlayHistorySeriesData)
        }
        // Same 22 column definitions as favorite_stream_data with no index. This is a separate
        // table, and the message names a different class for it.
        val _columnsXtreamStreamData: HashMap<String, TableInfo.Column> = HashMap(22)
        _columnsXtreamStreamData.put("streamId", TableInfo.Column("streamId", "INTEGER", true, 1, null, 1))
        _columnsXtreamStreamData.put("added", TableInfo.Column("added", "TEXT", false, 0, null, 1))
        _columnsXtreamStreamData.put("categoryId", TableInfo.Column("categoryId", "TEXT", false, 0, null, 1))
        _columnsXtreamStreamData.put("customSid", TableInfo.Column("customSid", "TEXT", false, 0, null, 1))
        _columnsXtreamStreamData.put("directSource", TableInfo.Column("directSource", "TEXT", false, 0, null, 1))
        _columnsXtreamStreamData.put("epgChannelId", TableInfo.Column("epgChannelId", "TEXT", false, 0, null, 1))
        _columnsXtreamStreamData.put("name", TableInfo.Column("name", "TEXT", false, 0, null, 1))
        _columnsXtreamStreamData.put("num", TableInfo.Column("num", "INTEGER", true, 0, null, 1))
        _columnsXtreamStreamData.put("streamIcon", TableInfo.Column("streamIcon", "TEXT", false, 0, null, 1))
        _columnsXtreamStreamData.put("streamType", TableInfo.Column("streamType", "TEXT", false, 0, null, 1))
        _columnsXtreamStreamData.put("tvArchive", TableInfo.Column("tvArchive", "INTEGER", true, 0, null, 1))
        _columnsXtreamStreamData.put("tvArchiveDuration", TableInfo.Column("tvArchiveDuration", "INTEGER", true, 0,
            null, 1))
        _columnsXtreamStreamData.put("containerExtension", TableInfo.Column("containerExtension", "TEXT", false, 0,
            null, 1))
        _columnsXtreamStreamData.put("rating", TableInfo.Column("rating", "TEXT", false, 0, null, 1))
        _columnsXtreamStreamData.put("rating5based", TableInfo.Column("rating5based", "REAL", false, 0, null, 1))
        _columnsXtreamStreamData.put("severUrl", TableInfo.Column("severUrl", "TEXT", true, 0, null, 1))
        _columnsXtreamStreamData.put("userName", TableInfo.Column("userName", "TEXT", true, 0, null, 1))
        _columnsXtreamStreamData.put("streamURL", TableInfo.Column("streamURL", "TEXT", true, 0, null, 1))
        _columnsXtreamStreamData.put("playListName", TableInfo.Column("playListName", "TEXT", true, 0, null, 1))
        _columnsXtreamStreamData.put("favoriteTime", TableInfo.Column("favoriteTime", "INTEGER", true, 0, null, 1))
        _columnsXtreamStreamData.put("customStreamType", TableInfo.Column("customStreamType", "TEXT", true, 0, null, 1))
        _columnsXtreamStreamData.put("extend", TableInfo.Column("extend", "TEXT", true, 0, null, 1))
        val _foreignKeysXtreamStreamData: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesXtreamStreamData: HashSet<TableInfo.Index> = HashSet(0)
        val _infoXtreamStreamData: TableInfo = TableInfo("xtream_stream_data", _columnsXtreamStreamData,
            _foreignKeysXtreamStreamData, _indicesXtreamStreamData)
        val _existingXtreamStreamData: TableInfo = TableInfo.read(db, "xtream_stream_data")
        if (!_infoXtreamStreamData.equals(_existingXtreamStreamData)) {
          return ValidationResult(false, """
              |xtream_stream_data(com.quanorel.player.iptv.bean.xtream.XtreamHomeStreamItem).
              | Expected:
              |""".trimMargin() + _infoXtreamStreamData + """
              |
              | Found:
              |""".trimMargin() + _existingXtreamStreamData)
        }
        // Same 22 column definitions as favorite_series_data with no index, so rating5based is
        // required here too.
        val _columnsXtreamSeriesData: HashMap<String, TableInfo.Column> = HashMap(22)
        _columnsXtreamSeriesData.put("seriesId", TableInfo.Column("seriesId", "INTEGER", true, 1, null, 1))
        _columnsXtreamSeriesData.put("backdropPath", TableInfo.Column("backdropPath", "TEXT", false, 0, null, 1))
        _columnsXtreamSeriesData.put("castText", TableInfo.Column("castText", "TEXT", false, 0, null, 1))
        _columnsXtreamSeriesData.put("categoryId", TableInfo.Column("categoryId", "TEXT", false, 0, null, 1))
        _columnsXtreamSeriesData.put("cover", TableInfo.Column("cover", "TEXT", false, 0, null, 1))
        _columnsXtreamSeriesData.put("director", TableInfo.Column("director", "TEXT", false, 0, null, 1))
        _columnsXtreamSeriesData.put("episodeRunTime", TableInfo.Column("episodeRunTime", "TEXT", false, 0, null, 1))
        _columnsXtreamSeriesData.put("genre", TableInfo.Column("genre", "TEXT", false, 0, null, 1))
        _columnsXtreamSeriesData.put("lastModified", TableInfo.Column("lastModified", "TEXT", false, 0, null, 1))
        _columnsXtreamSeriesData.put("name", TableInfo.Column("name", "TEXT", false, 0, null, 1))
        _columnsXtreamSeriesData.put("num", TableInfo.Column("num", "INTEGER", true, 0, null, 1))
        _columnsXtreamSeriesData.put("plot", TableInfo.Column("plot", "TEXT", false, 0, null, 1))
        _columnsXtreamSeriesData.put("rating", TableInfo.Column("rating", "TEXT", false, 0, null, 1))
        _columnsXtreamSeriesData.put("rating5based", TableInfo.Column("rating5based", "REAL", true, 0, null, 1))
        _columnsXtreamSeriesData.put("releaseDate", TableInfo.Column("releaseDate", "TEXT", false, 0, null, 1))
        _columnsXtreamSeriesData.put("youtubeTrailer", TableInfo.Column("youtubeTrailer", "TEXT", false, 0, null, 1))
        _columnsXtreamSeriesData.put("severUrl", TableInfo.Column("severUrl", "TEXT", true, 0, null, 1))
        _columnsXtreamSeriesData.put("userName", TableInfo.Column("userName", "TEXT", true, 0, null, 1))
        _columnsXtreamSeriesData.put("streamURL", TableInfo.Column("streamURL", "TEXT", true, 0, null, 1))
        _columnsXtreamSeriesData.put("playListName", TableInfo.Column("playListName", "TEXT", true, 0, null, 1))
        _columnsXtreamSeriesData.put("favoriteTime", TableInfo.Column("favoriteTime", "INTEGER", true, 0, null, 1))
        _columnsXtreamSeriesData.put("extend", TableInfo.Column("extend", "TEXT", true, 0, null, 1))
        val _foreignKeysXtreamSeriesData: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesXtreamSeriesData: HashSet<TableInfo.Index> = HashSet(0)
        val _infoXtreamSeriesData: TableInfo = TableInfo("xtream_series_data", _columnsXtreamSeriesData,
            _foreignKeysXtreamSeriesData, _indicesXtreamSeriesData)
        val _existingXtreamSeriesData: TableInfo = TableInfo.read(db, "xtream_series_data")
        if (!_infoXtreamSeriesData.equals(_existingXtreamSeriesData)) {
          return ValidationResult(false, """
              |xtream_series_data(com.quanorel.player.iptv.bean.xtream.XtreamHomeSeriesItem).
              | Expected:
              |""".trimMargin() + _infoXtreamSeriesData + """
              |
              | Found:
              |""".trimMargin() + _existingXtreamSeriesData)
        }
        // Seven columns. The text categoryId is the primary key, parentId and isChecked are
        // required integers, and streamType and userName accept NULL.
        val _columnsXtreamCategoryData: HashMap<String, TableInfo.Column> = HashMap(7)
        _columnsXtreamCategoryData.put("categoryId", TableInfo.Column("categoryId", "TEXT", true, 1, null, 1))
        _columnsXtreamCategoryData.put("categoryName", TableInfo.Column("categoryName", "TEXT", true, 0, null, 1))
        _columnsXtreamCategoryData.put("parentId", TableInfo.Column("parentId", "INTEGER", true, 0, null, 1))
        _columnsXtreamCategoryData.put("isChecked", TableInfo.Column("isChecked", "INTEGER", true, 0, null, 1))
        _columnsXtreamCategoryData.put("streamType", TableInfo.Column("streamType", "TEXT", false, 0, null, 1))
        _columnsXtreamCategoryData.put("serverUrl", TableInfo.Column("serverUrl", "TEXT", true, 0, null, 1))
        _columnsXtreamCategoryData.put("userName", TableInfo.Column("userName", "TEXT", false, 0, null, 1))
        val _foreignKeysXtreamCategoryData: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesXtreamCategoryData: HashSet<TableInfo.Index> = HashSet(0)
        val _infoXtreamCategoryData: TableInfo = TableInfo("xtream_category_data", _columnsXtreamCategoryData,
            _foreignKeysXtreamCategoryData, _indicesXtreamCategoryData)
        val _existingXtreamCategoryData: TableInfo = TableInfo.read(db, "xtream_category_data")
        if (!_infoXtreamCategoryData.equals(_existingXtreamCategoryData)) {
          return ValidationResult(false, """
              |xtream_category_data(com.quanorel.player.iptv.bean.xtream.CategoryItem).
              | Expected:
              |""".trimMargin() + _infoXtreamCategoryData + """
              |
              | Found:
              |""".trimMargin() + _existingXtreamCategoryData)
        }
        // Reached only when all eleven tables matched. The null message is used only on failure.
        return ValidationResult(true, null)
      }
    }, "de21cf1c1637cf847f7d7e7a6bc34657", "563e1167a82a0835552bc0c47b09cfd4")

    // The helper configuration carries the context, the file name from the builder and the open
    // callback above. False as the last argument keeps the file in the normal database directory
    // rather than the no-backup one.
    return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration(config.context, config.name,
        _openCallback, false))
}

/**
 * Room calls this to track which tables a write touched, so that observing queries can be rerun.
 */
public override fun createInvalidationTracker(): InvalidationTracker {
  // Both maps are empty because the schema has no FTS shadow tables and no views.
  val _shadowTablesMap: HashMap<String, String> = HashMap(0)
  val _viewTables: HashMap<String, Set<String>> = HashMap(0)
  // Exactly these eleven tables are observed. A table left out of this list would never notify
  // observers when its rows change.
  return InvalidationTracker(this, _shadowTablesMap, _viewTables, "channel_data", "url_list_data",
      "play_history_data", "favorite_data", "favorite_stream_data", "favorite_series_data",
      "play_history_stream_data", "play_history_series_data", "xtream_stream_data", "xtream_series_data",
      "xtream_category_data")
}

/**
 * Removes every row from all eleven tables while keeping the tables, indexes and
 * room_master_table. assertNotMainThread throws on the main thread unless the builder allowed
 * main-thread queries.
 */
public override fun clearAllTables() {
  super.assertNotMainThread()
  // Getting the writable database opens the file if it is not open yet, which can run creation or
  // migration first.
  val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
  try {
    // Every delete runs in one transaction. If any DELETE throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back all of them. No table declares a foreign key, so the
    // order of the deletes is free.
    super.beginTransaction()
    // DELETE does not reset AUTOINCREMENT counters. If the highest channel id was 120 before the
    // clear, the next row inserted still gets 121.
    _db.execSQL("DELETE FROM `channel_data`")
    _db.execSQL("DELETE FROM `url_list_data`")
    _db.execSQL("DELETE FROM `play_history_data`")
    _db.execSQL("DELETE FROM `favorite_data`")
    _db.execSQL("DELETE FROM `favorite_stream_data`")
    _db.execSQL("DELETE FROM `favorite_series_data`")
    _db.execSQL("DELETE FROM `play_history_stream_data`")
    _db.execSQL("DELETE FROM `play_history_series_data`")
    _db.execSQL("DELETE FROM `xtream_stream_data`")
    _db.execSQL("DELETE FROM `xtream_series_data`")
    _db.execSQL("DELETE FROM `xtream_category_data`")
    super.setTransactionSuccessful()
  } finally {
    super.endTransaction()
    // A full WAL checkpoint copies committed pages into the main file, and VACUUM then rebuilds
    // the file to give back freed space. SQLite refuses VACUUM inside a transaction, so it is
    // skipped while a transaction is still open on the caller's side. Both steps sit in finally,
    // so they also run after a rolled-back clear.
    _db.query("PRAGMA wal_checkpoint(FULL)").close()
    if (!_db.inTransaction()) {
      _db.execSQL("VACUUM")
    }
  }
}

/**
 * Maps each DAO interface to the list its implementation reports through getRequiredConverters,
 * with one entry for each of the eleven DAOs. Room reads this map to check that the converters
 * each DAO depends on are available.
 */
public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
  val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
  _typeConvertersMap.put(ChannelDao::class.java, ChannelDB_ChannelDao_Impl.getRequiredConverters())
  _typeConvertersMap.put(UrlListDao::class.java, UrlListDB_UrlListDao_Impl.getRequiredConverters())
  _typeConvertersMap.put(PlayHistoryDao::class.java, PlayHistoryDB_PlayHistoryDao_Impl.getRequiredConverters())
  _typeConvertersMap.put(PlayHistoryStreamDao::class.java,
      PlayHistoryStreamDB_PlayHistoryStreamDao_Impl.getRequiredConverters())
  _typeConvertersMap.put(PlayHistorySeriesDao::class.java,
      PlayHistorySeriesDB_PlayHistorySeriesDao_Impl.getRequiredConverters())
  _typeConvertersMap.put(FavoriteDao::class.java, FavoriteDB_FavoriteDao_Impl.getRequiredConverters())
  _typeConvertersMap.put(FavoriteStreamDao::class.java, FavoriteStreamDB_FavoriteStreamDao_Impl.getRequiredConverters())
  _typeConvertersMap.put(FavoriteSeriesDao::class.java, FavoriteSeriesDB_FavoriteSeriesDao_Impl.getRequiredConverters())
  _typeConvertersMap.put(XtreamStreamHomeDao::class.java,
      XtreamStreamHomeDB_XtreamStreamHomeDao_Impl.getRequiredConverters())
  _typeConvertersMap.put(XtreamStreamBaseDao::class.java,
      XtreamSeriesHomeDB_XtreamStreamBaseDao_Impl.getRequiredConverters())
  _typeConvertersMap.put(XtreamCategoryItemDao::class.java,
      XtreamCategoryItemDB_XtreamCategoryItemDao_Impl.getRequiredConverters())
  return _typeConvertersMap
}

/**
 * The set is empty because no AutoMigrationSpec is needed. Together with the empty list in
 * getAutoMigrations, this means no automatic migrations exist for this database.
 */
public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
  val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet()
  return _autoMigrationSpecsSet
}

/**
 * The map of spec instances is not read. Upgrading a file below version 6 therefore relies on
 * migrations or destructive fallback set on the builder, and the destructive path ends in
 * dropAllTables.
 */
public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
  val _autoMigrations: List<Migration> = listOf()
  return _autoMigrations
}

/**
 * Returns the same UrlListDao on every call; it is built on first use by the lazy field.
 */
public override fun createUrlListDao(): UrlListDao = _urlListDao.value

public override fun createChannelDao(): ChannelDao = _channelDao.value

public override fun createPlayHistoryDao(): PlayHistoryDao = _playHistoryDao.value

public override fun createFavoriteDao(): FavoriteDao = _favoriteDao.value

/**
 * Despite its name, this returns the FavoriteStreamDao held in _favoriteStreamDao, the DAO for
 * favorite_stream_data's interface.
 */
public override fun createFavoriteLiveDao(): FavoriteStreamDao = _favoriteStreamDao.value

public override fun createFavoriteSeriesDao(): FavoriteSeriesDao = _favoriteSeriesDao.value

/**
 * Returns the same PlayHistoryStreamDao on every call; it is created on the first call.
 */
public override fun createPlayHistoryStreamDao(): PlayHistoryStreamDao = _playHistoryStreamDao.value

public override fun createPlayHistorySeriesDao(): PlayHistorySeriesDao = _playHistorySeriesDao.value

/**
 * Returns the single XtreamStreamHomeDao from _xtreamStreamHomeDao, created on the first call.
 */
public override fun createStreamHomeDao(): XtreamStreamHomeDao = _xtreamStreamHomeDao.value

/**
 * Returns the XtreamStreamBaseDao built from XtreamSeriesHomeDB_XtreamStreamBaseDao_Impl, the same
 * instance on every call.
 */
public override fun createXtreamSeriesHomeDao(): XtreamStreamBaseDao = _xtreamStreamBaseDao.value

/**
 * Returns the single XtreamCategoryItemDao. Like all the create methods, it never builds a second
 * instance for this database object.
 */
public override fun createXtreamCategoryDao(): XtreamCategoryItemDao = _xtreamCategoryItemDao.value
}
