/*
 * Persists favorite streams as rows of the table favorite_stream_data and rebuilds XteamStreamItem
 * objects from those rows. The constructor prepares one insert adapter, one delete adapter, one
 * update adapter and three shared delete statements, all bound to the same RoomDatabase, and the
 * DAO methods reuse them on each call. Each of the six write methods wraps its single statement in
 * its own transaction. Each of the three read methods binds its arguments into a pooled query,
 * walks a cursor, copies the 22 columns into a new item by column name, and then closes the cursor
 * and releases the query.
 */
package com.quanorel.player.iptv.db.favorite;

import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.quanorel.player.iptv.bean.xtream.XteamStreamItem;

import androidx.room.util.CursorUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements the DAO interface declared inside FavoriteStreamDB. Every public DAO method first
 * calls assertNotSuspendingTransaction, so the calling thread must not be inside a suspending Room
 * transaction. Methods block the calling thread until SQLite finishes.
 */
public final class FavoriteStreamDB_FavoriteStreamDao_Impl implements FavoriteStreamDB.FavoriteStreamDao {
  /**
   * Database that owns every adapter, shared statement and transaction in this class. Transactions
   * begun here join any transaction the caller already holds on the same database.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole item with INSERT OR REPLACE. If the new row breaks a uniqueness constraint of
   * the table, SQLite deletes the old row and inserts this one instead of failing, so inserting
   * the same favorite twice leaves one row carrying the newer values.
   */
  private final EntityInsertionAdapter<XteamStreamItem> __insertionAdapterOfXteamStreamItem;

  /**
   * Deletes by streamId alone. Every row with that streamId is removed, whatever its severUrl or
   * userName.
   */
  private final EntityDeletionOrUpdateAdapter<XteamStreamItem> __deletionAdapterOfXteamStreamItem;

  /**
   * Rewrites all 22 columns of the row whose streamId equals the item's streamId. With UPDATE OR
   * ABORT, a constraint violation aborts the statement. If no row has that streamId, nothing
   * changes.
   */
  private final EntityDeletionOrUpdateAdapter<XteamStreamItem> __updateAdapterOfXteamStreamItem;

  /**
   * Cached DELETE of every row. It is borrowed with acquire and must be returned with release
   * after each use, so concurrent callers do not bind into the same compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  /**
   * Cached DELETE scoped to one server URL and user name pair. It uses the same acquire and
   * release discipline as the other shared statements.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByUser;

  /**
   * Cached DELETE scoped to a server URL, user name and streamId together. Unlike the delete
   * adapter, this leaves rows that share the streamId under other accounts.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByUrlAndNameAndId;

  /**
   * Only builds the adapter and statement objects. No SQL is compiled or run until a DAO method
   * first uses them.
   */
  public FavoriteStreamDB_FavoriteStreamDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfXteamStreamItem = new EntityInsertionAdapter<XteamStreamItem>(__db) {
      @Override
      public String createQuery() {
        // The order of this column list fixes the placeholder positions. The bind method below
        // fills positions 1 to 22 in exactly this order, so adding, removing or reordering a
        // column means changing both together.
        return "INSERT OR REPLACE INTO `favorite_stream_data` (`streamId`,`added`,`categoryId`,`customSid`,`directSource`,`epgChannelId`,`name`,`num`,`streamIcon`,`streamType`,`tvArchive`,`tvArchiveDuration`,`containerExtension`,`rating`,`rating5based`,`severUrl`,`userName`,`streamURL`,`playListName`,`favoriteTime`,`customStreamType`,`extend`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, XteamStreamItem entity) {
        statement.bindLong(1, entity.getStreamId());
        if (entity.getAdded() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAdded());
        }
        if (entity.getCategoryId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCategoryId());
        }
        if (entity.getCustomSid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCustomSid());
        }
        if (entity.getDirectSource() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDirectSource());
        }
        if (entity.getEpgChannelId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getEpgChannelId());
        }
        if (entity.getName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getName());
        }
        statement.bindLong(8, entity.getNum());
        if (entity.getStreamIcon() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getStreamIcon());
        }
        if (entity.getStreamType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getStreamType());
        }
        statement.bindLong(11, entity.getTvArchive());
        statement.bindLong(12, entity.getTvArchiveDuration());
        if (entity.getContainerExtension() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getContainerExtension());
        }
        if (entity.getRating() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getRating());
        }
        // rating5based is a boxed Double. The null test must come before bindDouble, because
        // unboxing a null Double would throw NullPointerException instead of storing NULL.
        if (entity.getRating5based() == null) {
          statement.bindNull(15);
        } else {
          statement.bindDouble(15, entity.getRating5based());
        }
        if (entity.getSeverUrl() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getSeverUrl());
        }
        if (entity.getUserName() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getUserName());
        }
        if (entity.getStreamURL() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getStreamURL());
        }
        if (entity.getPlayListName() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getPlayListName());
        }
        // favoriteTime is the column getAll and getAllByType sort on, newest first. An item saved
        // with 0 here will sort after every item that has a positive time.
        statement.bindLong(20, entity.getFavoriteTime());
        if (entity.getCustomStreamType() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getCustomStreamType());
        }
        if (entity.getExtend() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getExtend());
        }
      }
    };
    this.__deletionAdapterOfXteamStreamItem = new EntityDeletionOrUpdateAdapter<XteamStreamItem>(__db) {
      @Override
      public String createQuery() {
        // A row is identified only by streamId here, so the item passed in needs only its streamId
        // set. All its other fields are ignored.
        return "DELETE FROM `favorite_stream_data` WHERE `streamId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, XteamStreamItem entity) {
        statement.bindLong(1, entity.getStreamId());
      }
    };
    this.__updateAdapterOfXteamStreamItem = new EntityDeletionOrUpdateAdapter<XteamStreamItem>(__db) {
      @Override
      public String createQuery() {
        // The SET list repeats the 22 columns in insert order, and the 23rd placeholder is the
        // WHERE key. Because position 1 and position 23 both come from getStreamId, an update
        // never moves a row to a different streamId.
        return "UPDATE OR ABORT `favorite_stream_data` SET `streamId` = ?,`added` = ?,`categoryId` = ?,`customSid` = ?,`directSource` = ?,`epgChannelId` = ?,`name` = ?,`num` = ?,`streamIcon` = ?,`streamType` = ?,`tvArchive` = ?,`tvArchiveDuration` = ?,`containerExtension` = ?,`rating` = ?,`rating5based` = ?,`severUrl` = ?,`userName` = ?,`streamURL` = ?,`playListName` = ?,`favoriteTime` = ?,`customStreamType` = ?,`extend` = ? WHERE `streamId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, XteamStreamItem entity) {
        // The first 22 positions are bound the same way as in the insert adapter, including the
        // null handling for object fields and the unboxing guard for rating5based.
        statement.bindLong(1, entity.getStreamId());
        if (entity.getAdded() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAdded());
        }
        if (entity.getCategoryId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCategoryId());
        }
        if (entity.getCustomSid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCustomSid());
        }
        if (entity.getDirectSource() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDirectSource());
        }
        if (entity.getEpgChannelId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getEpgChannelId());
        }
        if (entity.getName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getName());
        }
        statement.bindLong(8, entity.getNum());
        if (entity.getStreamIcon() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getStreamIcon());
        }
        if (entity.getStreamType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getStreamType());
        }
        statement.bindLong(11, entity.getTvArchive());
        statement.bindLong(12, entity.getTvArchiveDuration());
        if (entity.getContainerExtension() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getContainerExtension());
        }
        if (entity.getRating() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getRating());
        }
        // Same unboxing guard as the insert path. A null rating5based is stored as NULL rather
        // than throwing.
        if (entity.getRating5based() == null) {
          statement.bindNull(15);
        } else {
          statement.bindDouble(15, entity.getRating5based());
        }
        if (entity.getSeverUrl() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getSeverUrl());
        }
        if (entity.getUserName() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getUserName());
        }
        if (entity.getStreamURL() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getStreamURL());
        }
        if (entity.getPlayListName() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getPlayListName());
        }
        statement.bindLong(20, entity.getFavoriteTime());
        if (entity.getCustomStreamType() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getCustomStreamType());
        }
        if (entity.getExtend() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getExtend());
        }
        // Position 23 is the WHERE streamId placeholder. It is bound from the same item, so the
        // row matched is the one whose key equals the item's current streamId.
        statement.bindLong(23, entity.getStreamId());
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every favorite for every server and user, not just the current account.
        return "DELETE FROM favorite_stream_data";
      }
    };
    this.__preparedStmtOfDeleteByUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both filters use =, and in SQL NULL = NULL is not true. So passing null for severUrl or
        // userName binds NULL and deletes no rows, and rows whose stored severUrl or userName is
        // NULL can never be removed this way.
        return "DELETE FROM favorite_stream_data where severUrl =? and userName =?";
      }
    };
    this.__preparedStmtOfDeleteByUrlAndNameAndId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Narrows deleteByUser to one streamId. The same NULL rule applies: a null server URL or
        // user name matches nothing.
        return "DELETE FROM favorite_stream_data where severUrl =? and userName =? and streamId=?";
      }
    };
  }

  /**
   * Returns an empty list because every column maps directly to an int, long, String or Double. No
   * type converters are needed to read or write an item.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final XteamStreamItem stream) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfXteamStreamItem.insert(stream);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final XteamStreamItem stream) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfXteamStreamItem.handle(stream);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final XteamStreamItem stream) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfXteamStreamItem.handle(stream);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.execute();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  @Override
  public void deleteByUser(final String severUrl, final String userName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUser.acquire();
    int _argIndex = 1;
    if (severUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, severUrl);
    }
    _argIndex = 2;
    if (userName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userName);
    }
    __db.beginTransaction();
    try {
      _stmt.execute();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByUser.release(_stmt);
    }
  }

  @Override
  public void deleteByUrlAndNameAndId(final String severUrl, final String userName,
      final int streamId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUrlAndNameAndId.acquire();
    int _argIndex = 1;
    if (severUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, severUrl);
    }
    _argIndex = 2;
    if (userName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userName);
    }
    _argIndex = 3;
    // The int streamId is widened to long for binding. No null case exists because the parameter
    // is primitive.
    _stmt.bindLong(_argIndex, streamId);
    __db.beginTransaction();
    try {
      _stmt.execute();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByUrlAndNameAndId.release(_stmt);
    }
  }

  @Override
  public XteamStreamItem getItem(final String severUrl, final String userName, final int streamId) {
    final String _sql = "SELECT * FROM favorite_stream_data where severUrl =? and userName =? and streamId=?";
    // Borrows a pooled query object sized for three arguments. It must be released, which the
    // finally block does, or the pooled object is never returned to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (severUrl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, severUrl);
    }
    _argIndex = 2;
    if (userName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userName);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, streamId);
    __db.assertNotSuspendingTransaction();
    // Runs the query outside any explicit transaction. The false argument asks Room not to copy
    // the cursor into memory first, so rows are read straight from the live cursor until it is
    // closed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name rather than assumed from SELECT * order.
      // getColumnIndexOrThrow throws IllegalArgumentException if the table lacks any of these
      // columns, instead of silently reading the wrong column.
      final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamId");
      final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "customSid");
      final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "directSource");
      final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epgChannelId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
      final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "streamIcon");
      final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "streamType");
      final int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tvArchive");
      final int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tvArchiveDuration");
      final int _cursorIndexOfContainerExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "containerExtension");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfRating5based = CursorUtil.getColumnIndexOrThrow(_cursor, "rating5based");
      final int _cursorIndexOfSeverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "severUrl");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfStreamURL = CursorUtil.getColumnIndexOrThrow(_cursor, "streamURL");
      final int _cursorIndexOfPlayListName = CursorUtil.getColumnIndexOrThrow(_cursor, "playListName");
      final int _cursorIndexOfFavoriteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteTime");
      final int _cursorIndexOfCustomStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "customStreamType");
      final int _cursorIndexOfExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "extend");
      final XteamStreamItem _result;
      // moveToFirst is false for an empty result, which leads to the null return. When several
      // rows match, only the first one the cursor yields is mapped and the rest are ignored.
      if (_cursor.moveToFirst()) {
        _result = new XteamStreamItem();
        // streamId, num, tvArchive, tvArchiveDuration and favoriteTime are read into primitive
        // setters without an isNull check. Every other column is tested for NULL first, so a
        // stored NULL becomes a null field instead of an empty string or zero.
        _result.setStreamId(_cursor.getInt(_cursorIndexOfStreamId));
        final String _tmpAdded;
        if (_cursor.isNull(_cursorIndexOfAdded)) {
          _tmpAdded = null;
        } else {
          _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
        }
        _result.setAdded(_tmpAdded);
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        _result.setCategoryId(_tmpCategoryId);
        final String _tmpCustomSid;
        if (_cursor.isNull(_cursorIndexOfCustomSid)) {
          _tmpCustomSid = null;
        } else {
          _tmpCustomSid = _cursor.getString(_cursorIndexOfCustomSid);
        }
        _result.setCustomSid(_tmpCustomSid);
        final String _tmpDirectSource;
        if (_cursor.isNull(_cursorIndexOfDirectSource)) {
          _tmpDirectSource = null;
        } else {
          _tmpDirectSource = _cursor.getString(_cursorIndexOfDirectSource);
        }
        _result.setDirectSource(_tmpDirectSource);
        final String _tmpEpgChannelId;
        if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
          _tmpEpgChannelId = null;
        } else {
          _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
        }
        _result.setEpgChannelId(_tmpEpgChannelId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        _result.setNum(_cursor.getInt(_cursorIndexOfNum));
        final String _tmpStreamIcon;
        if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
          _tmpStreamIcon = null;
        } else {
          _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
        }
        _result.setStreamIcon(_tmpStreamIcon);
        final String _tmpStreamType;
        if (_cursor.isNull(_cursorIndexOfStreamType)) {
          _tmpStreamType = null;
        } else {
          _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
        }
        _result.setStreamType(_tmpStreamType);
        _result.setTvArchive(_cursor.getInt(_cursorIndexOfTvArchive));
        _result.setTvArchiveDuration(_cursor.getInt(_cursorIndexOfTvArchiveDuration));
        final String _tmpContainerExtension;
        if (_cursor.isNull(_cursorIndexOfContainerExtension)) {
          _tmpContainerExtension = null;
        } else {
          _tmpContainerExtension = _cursor.getString(_cursorIndexOfContainerExtension);
        }
        _result.setContainerExtension(_tmpContainerExtension);
        final String _tmpRating;
        if (_cursor.isNull(_cursorIndexOfRating)) {
          _tmpRating = null;
        } else {
          _tmpRating = _cursor.getString(_cursorIndexOfRating);
        }
        _result.setRating(_tmpRating);
        // Kept as a boxed Double so that a NULL rating5based survives the round trip as null,
        // matching how the insert and update adapters store it.
        final Double _tmpRating5based;
        if (_cursor.isNull(_cursorIndexOfRating5based)) {
          _tmpRating5based = null;
        } else {
          _tmpRating5based = _cursor.getDouble(_cursorIndexOfRating5based);
        }
        _result.setRating5based(_tmpRating5based);
        final String _tmpSeverUrl;
        if (_cursor.isNull(_cursorIndexOfSeverUrl)) {
          _tmpSeverUrl = null;
        } else {
          _tmpSeverUrl = _cursor.getString(_cursorIndexOfSeverUrl);
        }
        _result.setSeverUrl(_tmpSeverUrl);
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        _result.setUserName(_tmpUserName);
        final String _tmpStreamURL;
        if (_cursor.isNull(_cursorIndexOfStreamURL)) {
          _tmpStreamURL = null;
        } else {
          _tmpStreamURL = _cursor.getString(_cursorIndexOfStreamURL);
        }
        _result.setStreamURL(_tmpStreamURL);
        final String _tmpPlayListName;
        if (_cursor.isNull(_cursorIndexOfPlayListName)) {
          _tmpPlayListName = null;
        } else {
          _tmpPlayListName = _cursor.getString(_cursorIndexOfPlayListName);
        }
        _result.setPlayListName(_tmpPlayListName);
        // favoriteTime is read with getLong, unlike the int columns, so large epoch-style values
        // are not truncated.
        _result.setFavoriteTime(_cursor.getLong(_cursorIndexOfFavoriteTime));
        final String _tmpCustomStreamType;
        if (_cursor.isNull(_cursorIndexOfCustomStreamType)) {
          _tmpCustomStreamType = null;
        } else {
          _tmpCustomStreamType = _cursor.getString(_cursorIndexOfCustomStreamType);
        }
        _result.setCustomStreamType(_tmpCustomStreamType);
        final String _tmpExtend;
        if (_cursor.isNull(_cursorIndexOfExtend)) {
          _tmpExtend = null;
        } else {
          _tmpExtend = _cursor.getString(_cursorIndexOfExtend);
        }
        _result.setExtend(_tmpExtend);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<XteamStreamItem> getAll() {
    final String _sql = "SELECT * FROM favorite_stream_data ORDER BY favoriteTime DESC";
    // Zero arguments, because the query has no placeholders. The pooled object still has to be
    // released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamId");
      final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "customSid");
      final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "directSource");
      final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epgChannelId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
      final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "streamIcon");
      final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "streamType");
      final int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tvArchive");
      final int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tvArchiveDuration");
      final int _cursorIndexOfContainerExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "containerExtension");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfRating5based = CursorUtil.getColumnIndexOrThrow(_cursor, "rating5based");
      final int _cursorIndexOfSeverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "severUrl");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfStreamURL = CursorUtil.getColumnIndexOrThrow(_cursor, "streamURL");
      final int _cursorIndexOfPlayListName = CursorUtil.getColumnIndexOrThrow(_cursor, "playListName");
      final int _cursorIndexOfFavoriteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteTime");
      final int _cursorIndexOfCustomStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "customStreamType");
      final int _cursorIndexOfExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "extend");
      // The list is pre-sized to the cursor's row count. An empty table yields an empty list,
      // never null.
      final List<XteamStreamItem> _result = new ArrayList<XteamStreamItem>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext both advances and reports whether a
      // row exists. The loop body builds one fresh item per row, and the column mapping matches
      // getItem field for field.
      while (_cursor.moveToNext()) {
        final XteamStreamItem _item;
        _item = new XteamStreamItem();
        _item.setStreamId(_cursor.getInt(_cursorIndexOfStreamId));
        final String _tmpAdded;
        if (_cursor.isNull(_cursorIndexOfAdded)) {
          _tmpAdded = null;
        } else {
          _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
        }
        _item.setAdded(_tmpAdded);
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpCustomSid;
        if (_cursor.isNull(_cursorIndexOfCustomSid)) {
          _tmpCustomSid = null;
        } else {
          _tmpCustomSid = _cursor.getString(_cursorIndexOfCustomSid);
        }
        _item.setCustomSid(_tmpCustomSid);
        final String _tmpDirectSource;
        if (_cursor.isNull(_cursorIndexOfDirectSource)) {
          _tmpDirectSource = null;
        } else {
          _tmpDirectSource = _cursor.getString(_cursorIndexOfDirectSource);
        }
        _item.setDirectSource(_tmpDirectSource);
        final String _tmpEpgChannelId;
        if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
          _tmpEpgChannelId = null;
        } else {
          _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
        }
        _item.setEpgChannelId(_tmpEpgChannelId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        _item.setNum(_cursor.getInt(_cursorIndexOfNum));
        final String _tmpStreamIcon;
        if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
          _tmpStreamIcon = null;
        } else {
          _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
        }
        _item.setStreamIcon(_tmpStreamIcon);
        final String _tmpStreamType;
        if (_cursor.isNull(_cursorIndexOfStreamType)) {
          _tmpStreamType = null;
        } else {
          _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
        }
        _item.setStreamType(_tmpStreamType);
        _item.setTvArchive(_cursor.getInt(_cursorIndexOfTvArchive));
        _item.setTvArchiveDuration(_cursor.getInt(_cursorIndexOfTvArchiveDuration));
        final String _tmpContainerExtension;
        if (_cursor.isNull(_cursorIndexOfContainerExtension)) {
          _tmpContainerExtension = null;
        } else {
          _tmpContainerExtension = _cursor.getString(_cursorIndexOfContainerExtension);
        }
        _item.setContainerExtension(_tmpContainerExtension);
        final String _tmpRating;
        if (_cursor.isNull(_cursorIndexOfRating)) {
          _tmpRating = null;
        } else {
          _tmpRating = _cursor.getString(_cursorIndexOfRating);
        }
        _item.setRating(_tmpRating);
        // Same boxed-Double handling as in getItem, so a missing rating stays null in the list
        // items.
        final Double _tmpRating5based;
        if (_cursor.isNull(_cursorIndexOfRating5based)) {
          _tmpRating5based = null;
        } else {
          _tmpRating5based = _cursor.getDouble(_cursorIndexOfRating5based);
        }
        _item.setRating5based(_tmpRating5based);
        final String _tmpSeverUrl;
        if (_cursor.isNull(_cursorIndexOfSeverUrl)) {
          _tmpSeverUrl = null;
        } else {
          _tmpSeverUrl = _cursor.getString(_cursorIndexOfSeverUrl);
        }
        _item.setSeverUrl(_tmpSeverUrl);
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        _item.setUserName(_tmpUserName);
        final String _tmpStreamURL;
        if (_cursor.isNull(_cursorIndexOfStreamURL)) {
          _tmpStreamURL = null;
        } else {
          _tmpStreamURL = _cursor.getString(_cursorIndexOfStreamURL);
        }
        _item.setStreamURL(_tmpStreamURL);
        final String _tmpPlayListName;
        if (_cursor.isNull(_cursorIndexOfPlayListName)) {
          _tmpPlayListName = null;
        } else {
          _tmpPlayListName = _cursor.getString(_cursorIndexOfPlayListName);
        }
        _item.setPlayListName(_tmpPlayListName);
        _item.setFavoriteTime(_cursor.getLong(_cursorIndexOfFavoriteTime));
        final String _tmpCustomStreamType;
        if (_cursor.isNull(_cursorIndexOfCustomStreamType)) {
          _tmpCustomStreamType = null;
        } else {
          _tmpCustomStreamType = _cursor.getString(_cursorIndexOfCustomStreamType);
        }
        _item.setCustomStreamType(_tmpCustomStreamType);
        final String _tmpExtend;
        if (_cursor.isNull(_cursorIndexOfExtend)) {
          _tmpExtend = null;
        } else {
          _tmpExtend = _cursor.getString(_cursorIndexOfExtend);
        }
        _item.setExtend(_tmpExtend);
        // Items are appended in cursor order, so the list keeps the favoriteTime DESC order from
        // the query.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup mirrors getItem: the cursor is closed and the pooled query released, even if
      // building an item throws part-way through the list.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<XteamStreamItem> getAllByType(final String customStreamType) {
    final String _sql = "SELECT * FROM favorite_stream_data where customStreamType =? ORDER BY favoriteTime DESC";
    // One placeholder, so the pooled query is acquired with one argument slot, which is then
    // filled at position 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customStreamType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customStreamType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamId");
      final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "customSid");
      final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "directSource");
      final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epgChannelId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
      final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "streamIcon");
      final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "streamType");
      final int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tvArchive");
      final int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tvArchiveDuration");
      final int _cursorIndexOfContainerExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "containerExtension");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfRating5based = CursorUtil.getColumnIndexOrThrow(_cursor, "rating5based");
      final int _cursorIndexOfSeverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "severUrl");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfStreamURL = CursorUtil.getColumnIndexOrThrow(_cursor, "streamURL");
      final int _cursorIndexOfPlayListName = CursorUtil.getColumnIndexOrThrow(_cursor, "playListName");
      final int _cursorIndexOfFavoriteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteTime");
      final int _cursorIndexOfCustomStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "customStreamType");
      final int _cursorIndexOfExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "extend");
      // An empty match produces an empty, pre-sized list rather than null. Callers can iterate
      // without a null check.
      final List<XteamStreamItem> _result = new ArrayList<XteamStreamItem>(_cursor.getCount());
      // Row mapping repeats getAll exactly. A column added to the table must be added here, in
      // getAll, in getItem and in both write adapters, or it will be dropped on read or write.
      while (_cursor.moveToNext()) {
        final XteamStreamItem _item;
        _item = new XteamStreamItem();
        _item.setStreamId(_cursor.getInt(_cursorIndexOfStreamId));
        final String _tmpAdded;
        if (_cursor.isNull(_cursorIndexOfAdded)) {
          _tmpAdded = null;
        } else {
          _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
        }
        _item.setAdded(_tmpAdded);
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpCustomSid;
        if (_cursor.isNull(_cursorIndexOfCustomSid)) {
          _tmpCustomSid = null;
        } else {
          _tmpCustomSid = _cursor.getString(_cursorIndexOfCustomSid);
        }
        _item.setCustomSid(_tmpCustomSid);
        final String _tmpDirectSource;
        if (_cursor.isNull(_cursorIndexOfDirectSource)) {
          _tmpDirectSource = null;
        } else {
          _tmpDirectSource = _cursor.getString(_cursorIndexOfDirectSource);
        }
        _item.setDirectSource(_tmpDirectSource);
        final String _tmpEpgChannelId;
        if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
          _tmpEpgChannelId = null;
        } else {
          _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
        }
        _item.setEpgChannelId(_tmpEpgChannelId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        _item.setNum(_cursor.getInt(_cursorIndexOfNum));
        final String _tmpStreamIcon;
        if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
          _tmpStreamIcon = null;
        } else {
          _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
        }
        _item.setStreamIcon(_tmpStreamIcon);
        final String _tmpStreamType;
        if (_cursor.isNull(_cursorIndexOfStreamType)) {
          _tmpStreamType = null;
        } else {
          _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
        }
        _item.setStreamType(_tmpStreamType);
        _item.setTvArchive(_cursor.getInt(_cursorIndexOfTvArchive));
        _item.setTvArchiveDuration(_cursor.getInt(_cursorIndexOfTvArchiveDuration));
        final String _tmpContainerExtension;
        if (_cursor.isNull(_cursorIndexOfContainerExtension)) {
          _tmpContainerExtension = null;
        } else {
          _tmpContainerExtension = _cursor.getString(_cursorIndexOfContainerExtension);
        }
        _item.setContainerExtension(_tmpContainerExtension);
        final String _tmpRating;
        if (_cursor.isNull(_cursorIndexOfRating)) {
          _tmpRating = null;
        } else {
          _tmpRating = _cursor.getString(_cursorIndexOfRating);
        }
        _item.setRating(_tmpRating);
        final Double _tmpRating5based;
        if (_cursor.isNull(_cursorIndexOfRating5based)) {
          _tmpRating5based = null;
        } else {
          _tmpRating5based = _cursor.getDouble(_cursorIndexOfRating5based);
        }
        _item.setRating5based(_tmpRating5based);
        final String _tmpSeverUrl;
        if (_cursor.isNull(_cursorIndexOfSeverUrl)) {
          _tmpSeverUrl = null;
        } else {
          _tmpSeverUrl = _cursor.getString(_cursorIndexOfSeverUrl);
        }
        _item.setSeverUrl(_tmpSeverUrl);
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        _item.setUserName(_tmpUserName);
        final String _tmpStreamURL;
        if (_cursor.isNull(_cursorIndexOfStreamURL)) {
          _tmpStreamURL = null;
        } else {
          _tmpStreamURL = _cursor.getString(_cursorIndexOfStreamURL);
        }
        _item.setStreamURL(_tmpStreamURL);
        final String _tmpPlayListName;
        if (_cursor.isNull(_cursorIndexOfPlayListName)) {
          _tmpPlayListName = null;
        } else {
          _tmpPlayListName = _cursor.getString(_cursorIndexOfPlayListName);
        }
        _item.setPlayListName(_tmpPlayListName);
        _item.setFavoriteTime(_cursor.getLong(_cursorIndexOfFavoriteTime));
        final String _tmpCustomStreamType;
        if (_cursor.isNull(_cursorIndexOfCustomStreamType)) {
          _tmpCustomStreamType = null;
        } else {
          _tmpCustomStreamType = _cursor.getString(_cursorIndexOfCustomStreamType);
        }
        _item.setCustomStreamType(_tmpCustomStreamType);
        final String _tmpExtend;
        if (_cursor.isNull(_cursorIndexOfExtend)) {
          _tmpExtend = null;
        } else {
          _tmpExtend = _cursor.getString(_cursorIndexOfExtend);
        }
        _item.setExtend(_tmpExtend);
        // Each row becomes its own new item appended in query order, so the result stays newest
        // first within the chosen type.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The finally block runs after the return value is computed. The cursor is closed and the
      // query returned to the pool before the caller receives the list.
      _cursor.close();
      _statement.release();
    }
  }
}
