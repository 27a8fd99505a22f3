/*
 * Stores favorite channels in the favorite_data table and reads them back. Two kinds of statement
 * are built once in the constructor: entity adapters that bind all fifteen FavoriteItem fields by
 * position, and shared delete statements. Each write method wraps its statement in a transaction
 * that commits only when it finishes without error. Reads bind their arguments to a pooled query
 * and map each cursor row field by field into FavoriteItem or M3UItem. The pooled query and the
 * cursor are always released in finally. programInfo goes through InfoConverter in both
 * directions, so stored text and the in-memory object stay in step.
 */
package com.quanorel.player.iptv.db;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.quanorel.player.iptv.bean.FavoriteItem;
import com.quanorel.player.iptv.bean.M3UItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoriteDB_FavoriteDao_Impl implements FavoriteDB.FavoriteDao {
  // Database that every adapter and statement below is tied to; it also owns the transactions that
  // each write method opens and closes.
  private final RoomDatabase __db;

  // Built once and reused for every insert; its query text and bind positions must list the
  // columns in the same order.
  private final EntityInsertionAdapter<FavoriteItem> __insertionAdapterOfFavoriteItem;

  // Deletes by primary key alone, so only the id of the item passed in matters.
  private final EntityDeletionOrUpdateAdapter<FavoriteItem> __deletionAdapterOfFavoriteItem;

  // Rewrites every column of the row whose id matches the item's id.
  private final EntityDeletionOrUpdateAdapter<FavoriteItem> __updateAdapterOfFavoriteItem;

  // The three shared statements are compiled on first use and reused. Each caller must acquire one
  // and release it after the transaction ends.
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByUrl;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByM3uUrlAndChannelName;

  // Turns programInfo into a column string and back. The insert, update and every read go through
  // this one instance.
  private final InfoConverter __infoConverter = new InfoConverter();

  // Only builds the adapters and statements from the database; no SQL runs until one of the DAO
  // methods is called.
  public FavoriteDB_FavoriteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavoriteItem = new EntityInsertionAdapter<FavoriteItem>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL in place of an id of 0, so 0 stands for an item with no id yet;
        // any other id is written as given. With OR REPLACE, a row that clashes on a unique key
        // overwrites the existing one instead of failing.
        return "INSERT OR REPLACE INTO `favorite_data` (`favoriteTime`,`id`,`m3uUrl`,`channelName`,`tvgName`,`duration`,`streamURL`,`logoURL`,`groupTitle`,`type`,`dLNAExtras`,`plugin`,`extend`,`channelId`,`programInfo`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FavoriteItem value) {
        // Bind positions run from 1 and follow the column list above: favoriteTime is 1, id is 2
        // and programInfo is 15. A nullable string gets bindNull when null, because bindString
        // does not take null.
        statement.bindLong(1, value.getFavoriteTime());
        // Bound as given; the nullif in the SQL is what turns 0 into NULL.
        statement.bindLong(2, value.getId());
        if (value.getM3uUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getM3uUrl());
        }
        if (value.getChannelName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getChannelName());
        }
        if (value.getTvgName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getTvgName());
        }
        statement.bindLong(6, value.getDuration());
        if (value.getStreamURL() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getStreamURL());
        }
        if (value.getLogoURL() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getLogoURL());
        }
        if (value.getGroupTitle() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getGroupTitle());
        }
        if (value.getType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getType());
        }
        if (value.getDLNAExtras() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getDLNAExtras());
        }
        if (value.getPlugin() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getPlugin());
        }
        if (value.getExtend() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getExtend());
        }
        if (value.getChannelId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getChannelId());
        }
        // programInfo is turned into a string first. When the converter returns null the column is
        // bound NULL, as the other nullable fields are.
        final String _tmp = __infoConverter.someObjectToString(value.getProgramInfo());
        if (_tmp == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp);
        }
      }
    };
    this.__deletionAdapterOfFavoriteItem = new EntityDeletionOrUpdateAdapter<FavoriteItem>(__db) {
      @Override
      public String createQuery() {
        // The only bound value is the id, so the item's other fields are ignored. An item whose id
        // matches no row deletes nothing.
        return "DELETE FROM `favorite_data` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FavoriteItem value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfFavoriteItem = new EntityDeletionOrUpdateAdapter<FavoriteItem>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash undo this statement and throw. The id is set from the
        // item and also used in WHERE, so the key itself does not change.
        return "UPDATE OR ABORT `favorite_data` SET `favoriteTime` = ?,`id` = ?,`m3uUrl` = ?,`channelName` = ?,`tvgName` = ?,`duration` = ?,`streamURL` = ?,`logoURL` = ?,`groupTitle` = ?,`type` = ?,`dLNAExtras` = ?,`plugin` = ?,`extend` = ?,`channelId` = ?,`programInfo` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FavoriteItem value) {
        statement.bindLong(1, value.getFavoriteTime());
        statement.bindLong(2, value.getId());
        if (value.getM3uUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getM3uUrl());
        }
        if (value.getChannelName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getChannelName());
        }
        if (value.getTvgName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getTvgName());
        }
        statement.bindLong(6, value.getDuration());
        if (value.getStreamURL() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getStreamURL());
        }
        if (value.getLogoURL() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getLogoURL());
        }
        if (value.getGroupTitle() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getGroupTitle());
        }
        if (value.getType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getType());
        }
        if (value.getDLNAExtras() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getDLNAExtras());
        }
        if (value.getPlugin() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getPlugin());
        }
        if (value.getExtend() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getExtend());
        }
        if (value.getChannelId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getChannelId());
        }
        final String _tmp = __infoConverter.someObjectToString(value.getProgramInfo());
        if (_tmp == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp);
        }
        // Sixteenth parameter, the WHERE id. It must be the same id bound at position 2 so the row
        // stays matched.
        statement.bindLong(16, value.getId());
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every favorite is removed.
        final String _query = "DELETE FROM favorite_data";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByUrl = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With a null url the parameter is bound NULL, and in SQL "m3uUrl = NULL" is never true,
        // so nothing is deleted.
        final String _query = "DELETE FROM favorite_data where m3uUrl =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByM3uUrlAndChannelName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A row is deleted only when both values match; a null for either one matches no row.
        final String _query = "DELETE FROM favorite_data where m3uUrl =? and channelName =?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final FavoriteItem item) {
    // Room throws here if this blocking call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction. If the adapter throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the work back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavoriteItem.insert(item);
      // Marks the transaction for commit. It must follow the write and come before endTransaction,
      // or the work is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs in finally so a transaction opened above is always closed, whether it commits or
      // rolls back.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FavoriteItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the item's id into the delete statement and runs it.
      __deletionAdapterOfFavoriteItem.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final FavoriteItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds all sixteen parameters, then runs the UPDATE OR ABORT. A clash throws out of
      // the try, so the transaction rolls back.
      __updateAdapterOfFavoriteItem.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts and released in finally only
    // after endTransaction. That order keeps it from being reused while it is still in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed; the count is discarded here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the statement to its SharedSQLiteStatement so the next call can reuse it; skipping
      // this would leave it held.
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  @Override
  public void deleteByUrl(final String url) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUrl.acquire();
    int _argIndex = 1;
    // The argument is bound before the transaction opens. For example, deleteByUrl(null) binds
    // NULL and removes nothing, as explained on the query.
    if (url == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, url);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByUrl.release(_stmt);
    }
  }

  @Override
  public void deleteByM3uUrlAndChannelName(final String m3uUrl, final String channelName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByM3uUrlAndChannelName.acquire();
    // Parameter 1 is the playlist url and 2 the channel name, the same order as the placeholders
    // in the DELETE.
    int _argIndex = 1;
    if (m3uUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, m3uUrl);
    }
    _argIndex = 2;
    if (channelName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, channelName);
    }
    // Deleting a pair that matches no row is not an error; the transaction just commits with no
    // change.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByM3uUrlAndChannelName.release(_stmt);
    }
  }

  @Override
  public List<FavoriteItem> getAll() {
    // With no WHERE the whole table is read, ordered from the largest favoriteTime down; a
    // favoriteTime of 300 comes before one of 200.
    final String _sql = "SELECT * FROM favorite_data ORDER BY favoriteTime DESC";
    // The 0 is the number of bind arguments. The pooled query must be released, which the finally
    // block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // null passes no cancellation signal; the query runs on the calling thread and blocks until
    // the cursor comes back.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, not by position, so a different column order still maps
      // correctly. A missing column throws before any row is read.
      final int _cursorIndexOfFavoriteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteTime");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfM3uUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "m3uUrl");
      final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelName");
      final int _cursorIndexOfTvgName = CursorUtil.getColumnIndexOrThrow(_cursor, "tvgName");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfStreamURL = CursorUtil.getColumnIndexOrThrow(_cursor, "streamURL");
      final int _cursorIndexOfLogoURL = CursorUtil.getColumnIndexOrThrow(_cursor, "logoURL");
      final int _cursorIndexOfGroupTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "groupTitle");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDLNAExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "dLNAExtras");
      final int _cursorIndexOfPlugin = CursorUtil.getColumnIndexOrThrow(_cursor, "plugin");
      final int _cursorIndexOfExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "extend");
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfProgramInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "programInfo");
      // Sized from the row count up front. An empty table gives an empty list, never null.
      final List<FavoriteItem> _result = new ArrayList<FavoriteItem>(_cursor.getCount());
      // moveToNext starts before the first row, so the first call moves onto row one. Each row
      // becomes a new FavoriteItem.
      while (_cursor.moveToNext()) {
        final FavoriteItem _item;
        _item = new FavoriteItem();
        final long _tmpFavoriteTime;
        // favoriteTime is read as a long, while id and duration are read with getInt as ints.
        _tmpFavoriteTime = _cursor.getLong(_cursorIndexOfFavoriteTime);
        _item.setFavoriteTime(_tmpFavoriteTime);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpM3uUrl;
        // isNull is checked first so a NULL column gives a null field. Every nullable string
        // column follows this pattern.
        if (_cursor.isNull(_cursorIndexOfM3uUrl)) {
          _tmpM3uUrl = null;
        } else {
          _tmpM3uUrl = _cursor.getString(_cursorIndexOfM3uUrl);
        }
        _item.setM3uUrl(_tmpM3uUrl);
        final String _tmpChannelName;
        if (_cursor.isNull(_cursorIndexOfChannelName)) {
          _tmpChannelName = null;
        } else {
          _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
        }
        _item.setChannelName(_tmpChannelName);
        final String _tmpTvgName;
        if (_cursor.isNull(_cursorIndexOfTvgName)) {
          _tmpTvgName = null;
        } else {
          _tmpTvgName = _cursor.getString(_cursorIndexOfTvgName);
        }
        _item.setTvgName(_tmpTvgName);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final String _tmpStreamURL;
        if (_cursor.isNull(_cursorIndexOfStreamURL)) {
          _tmpStreamURL = null;
        } else {
          _tmpStreamURL = _cursor.getString(_cursorIndexOfStreamURL);
        }
        _item.setStreamURL(_tmpStreamURL);
        final String _tmpLogoURL;
        if (_cursor.isNull(_cursorIndexOfLogoURL)) {
          _tmpLogoURL = null;
        } else {
          _tmpLogoURL = _cursor.getString(_cursorIndexOfLogoURL);
        }
        _item.setLogoURL(_tmpLogoURL);
        final String _tmpGroupTitle;
        if (_cursor.isNull(_cursorIndexOfGroupTitle)) {
          _tmpGroupTitle = null;
        } else {
          _tmpGroupTitle = _cursor.getString(_cursorIndexOfGroupTitle);
        }
        _item.setGroupTitle(_tmpGroupTitle);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpDLNAExtras;
        if (_cursor.isNull(_cursorIndexOfDLNAExtras)) {
          _tmpDLNAExtras = null;
        } else {
          _tmpDLNAExtras = _cursor.getString(_cursorIndexOfDLNAExtras);
        }
        _item.setDLNAExtras(_tmpDLNAExtras);
        final String _tmpPlugin;
        if (_cursor.isNull(_cursorIndexOfPlugin)) {
          _tmpPlugin = null;
        } else {
          _tmpPlugin = _cursor.getString(_cursorIndexOfPlugin);
        }
        _item.setPlugin(_tmpPlugin);
        final String _tmpExtend;
        if (_cursor.isNull(_cursorIndexOfExtend)) {
          _tmpExtend = null;
        } else {
          _tmpExtend = _cursor.getString(_cursorIndexOfExtend);
        }
        _item.setExtend(_tmpExtend);
        final String _tmpChannelId;
        if (_cursor.isNull(_cursorIndexOfChannelId)) {
          _tmpChannelId = null;
        } else {
          _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
        }
        _item.setChannelId(_tmpChannelId);
        final String _tmpProgramInfo;
        if (_cursor.isNull(_cursorIndexOfProgramInfo)) {
          _tmpProgramInfo = null;
        } else {
          _tmpProgramInfo = _cursor.getString(_cursorIndexOfProgramInfo);
        }
        // The stored text, or null, is handed to the converter. The item gets whatever object it
        // builds, which keeps this in step with the write side.
        _item.setProgramInfo(__infoConverter.stringToSomeObject(_tmpProgramInfo));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping throws, so neither is
      // left open.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FavoriteItem getItemByM3uUrlAndChannelName(final String m3uUrl, final String channelName) {
    final String _sql = "SELECT * FROM favorite_data where m3uUrl =? and channelName =?";
    // Two bind arguments, filled at positions 1 and 2 just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null m3uUrl binds NULL, so the WHERE never matches and the method returns null.
    if (m3uUrl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, m3uUrl);
    }
    _argIndex = 2;
    if (channelName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelName);
    }
    // The Room check runs after binding and just before the query.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFavoriteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteTime");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfM3uUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "m3uUrl");
      final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelName");
      final int _cursorIndexOfTvgName = CursorUtil.getColumnIndexOrThrow(_cursor, "tvgName");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfStreamURL = CursorUtil.getColumnIndexOrThrow(_cursor, "streamURL");
      final int _cursorIndexOfLogoURL = CursorUtil.getColumnIndexOrThrow(_cursor, "logoURL");
      final int _cursorIndexOfGroupTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "groupTitle");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDLNAExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "dLNAExtras");
      final int _cursorIndexOfPlugin = CursorUtil.getColumnIndexOrThrow(_cursor, "plugin");
      final int _cursorIndexOfExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "extend");
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfProgramInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "programInfo");
      final FavoriteItem _result;
      // Only the first row is mapped. The SELECT has no ORDER BY, so if several rows match, which
      // one comes first is not fixed.
      if (_cursor.moveToFirst()) {
        _result = new FavoriteItem();
        final long _tmpFavoriteTime;
        _tmpFavoriteTime = _cursor.getLong(_cursorIndexOfFavoriteTime);
        _result.setFavoriteTime(_tmpFavoriteTime);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpM3uUrl;
        if (_cursor.isNull(_cursorIndexOfM3uUrl)) {
          _tmpM3uUrl = null;
        } else {
          _tmpM3uUrl = _cursor.getString(_cursorIndexOfM3uUrl);
        }
        _result.setM3uUrl(_tmpM3uUrl);
        final String _tmpChannelName;
        if (_cursor.isNull(_cursorIndexOfChannelName)) {
          _tmpChannelName = null;
        } else {
          _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
        }
        _result.setChannelName(_tmpChannelName);
        final String _tmpTvgName;
        if (_cursor.isNull(_cursorIndexOfTvgName)) {
          _tmpTvgName = null;
        } else {
          _tmpTvgName = _cursor.getString(_cursorIndexOfTvgName);
        }
        _result.setTvgName(_tmpTvgName);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _result.setDuration(_tmpDuration);
        final String _tmpStreamURL;
        if (_cursor.isNull(_cursorIndexOfStreamURL)) {
          _tmpStreamURL = null;
        } else {
          _tmpStreamURL = _cursor.getString(_cursorIndexOfStreamURL);
        }
        _result.setStreamURL(_tmpStreamURL);
        final String _tmpLogoURL;
        if (_cursor.isNull(_cursorIndexOfLogoURL)) {
          _tmpLogoURL = null;
        } else {
          _tmpLogoURL = _cursor.getString(_cursorIndexOfLogoURL);
        }
        _result.setLogoURL(_tmpLogoURL);
        final String _tmpGroupTitle;
        if (_cursor.isNull(_cursorIndexOfGroupTitle)) {
          _tmpGroupTitle = null;
        } else {
          _tmpGroupTitle = _cursor.getString(_cursorIndexOfGroupTitle);
        }
        _result.setGroupTitle(_tmpGroupTitle);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final String _tmpDLNAExtras;
        if (_cursor.isNull(_cursorIndexOfDLNAExtras)) {
          _tmpDLNAExtras = null;
        } else {
          _tmpDLNAExtras = _cursor.getString(_cursorIndexOfDLNAExtras);
        }
        _result.setDLNAExtras(_tmpDLNAExtras);
        final String _tmpPlugin;
        if (_cursor.isNull(_cursorIndexOfPlugin)) {
          _tmpPlugin = null;
        } else {
          _tmpPlugin = _cursor.getString(_cursorIndexOfPlugin);
        }
        _result.setPlugin(_tmpPlugin);
        final String _tmpExtend;
        if (_cursor.isNull(_cursorIndexOfExtend)) {
          _tmpExtend = null;
        } else {
          _tmpExtend = _cursor.getString(_cursorIndexOfExtend);
        }
        _result.setExtend(_tmpExtend);
        final String _tmpChannelId;
        if (_cursor.isNull(_cursorIndexOfChannelId)) {
          _tmpChannelId = null;
        } else {
          _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
        }
        _result.setChannelId(_tmpChannelId);
        final String _tmpProgramInfo;
        if (_cursor.isNull(_cursorIndexOfProgramInfo)) {
          _tmpProgramInfo = null;
        } else {
          _tmpProgramInfo = _cursor.getString(_cursorIndexOfProgramInfo);
        }
        _result.setProgramInfo(__infoConverter.stringToSomeObject(_tmpProgramInfo));
      } else {
        // No matching row gives null, so callers must check the result before using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FavoriteItem getItemByM3uUrlAndChannelNameAndStreamUrl(final String m3uUrl,
      final String channelName, final String streamURL) {
    // Matches on three columns. A null for any of them binds NULL, matches nothing and gives a
    // null result.
    final String _sql = "SELECT * FROM favorite_data where m3uUrl =? and channelName =? and streamURL=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (m3uUrl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, m3uUrl);
    }
    _argIndex = 2;
    if (channelName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelName);
    }
    // The third position carries streamURL, so one channel name listed under several streams can
    // be told apart.
    _argIndex = 3;
    if (streamURL == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, streamURL);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFavoriteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteTime");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfM3uUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "m3uUrl");
      final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelName");
      final int _cursorIndexOfTvgName = CursorUtil.getColumnIndexOrThrow(_cursor, "tvgName");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfStreamURL = CursorUtil.getColumnIndexOrThrow(_cursor, "streamURL");
      final int _cursorIndexOfLogoURL = CursorUtil.getColumnIndexOrThrow(_cursor, "logoURL");
      final int _cursorIndexOfGroupTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "groupTitle");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDLNAExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "dLNAExtras");
      final int _cursorIndexOfPlugin = CursorUtil.getColumnIndexOrThrow(_cursor, "plugin");
      final int _cursorIndexOfExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "extend");
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfProgramInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "programInfo");
      final FavoriteItem _result;
      // As in the two-column lookup, only the first matching row is read and the rest are ignored.
      if (_cursor.moveToFirst()) {
        _result = new FavoriteItem();
        final long _tmpFavoriteTime;
        _tmpFavoriteTime = _cursor.getLong(_cursorIndexOfFavoriteTime);
        _result.setFavoriteTime(_tmpFavoriteTime);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpM3uUrl;
        if (_cursor.isNull(_cursorIndexOfM3uUrl)) {
          _tmpM3uUrl = null;
        } else {
          _tmpM3uUrl = _cursor.getString(_cursorIndexOfM3uUrl);
        }
        _result.setM3uUrl(_tmpM3uUrl);
        final String _tmpChannelName;
        if (_cursor.isNull(_cursorIndexOfChannelName)) {
          _tmpChannelName = null;
        } else {
          _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
        }
        _result.setChannelName(_tmpChannelName);
        final String _tmpTvgName;
        if (_cursor.isNull(_cursorIndexOfTvgName)) {
          _tmpTvgName = null;
        } else {
          _tmpTvgName = _cursor.getString(_cursorIndexOfTvgName);
        }
        _result.setTvgName(_tmpTvgName);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _result.setDuration(_tmpDuration);
        final String _tmpStreamURL;
        if (_cursor.isNull(_cursorIndexOfStreamURL)) {
          _tmpStreamURL = null;
        } else {
          _tmpStreamURL = _cursor.getString(_cursorIndexOfStreamURL);
        }
        _result.setStreamURL(_tmpStreamURL);
        final String _tmpLogoURL;
        if (_cursor.isNull(_cursorIndexOfLogoURL)) {
          _tmpLogoURL = null;
        } else {
          _tmpLogoURL = _cursor.getString(_cursorIndexOfLogoURL);
        }
        _result.setLogoURL(_tmpLogoURL);
        final String _tmpGroupTitle;
        if (_cursor.isNull(_cursorIndexOfGroupTitle)) {
          _tmpGroupTitle = null;
        } else {
          _tmpGroupTitle = _cursor.getString(_cursorIndexOfGroupTitle);
        }
        _result.setGroupTitle(_tmpGroupTitle);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final String _tmpDLNAExtras;
        if (_cursor.isNull(_cursorIndexOfDLNAExtras)) {
          _tmpDLNAExtras = null;
        } else {
          _tmpDLNAExtras = _cursor.getString(_cursorIndexOfDLNAExtras);
        }
        _result.setDLNAExtras(_tmpDLNAExtras);
        final String _tmpPlugin;
        if (_cursor.isNull(_cursorIndexOfPlugin)) {
          _tmpPlugin = null;
        } else {
          _tmpPlugin = _cursor.getString(_cursorIndexOfPlugin);
        }
        _result.setPlugin(_tmpPlugin);
        final String _tmpExtend;
        if (_cursor.isNull(_cursorIndexOfExtend)) {
          _tmpExtend = null;
        } else {
          _tmpExtend = _cursor.getString(_cursorIndexOfExtend);
        }
        _result.setExtend(_tmpExtend);
        final String _tmpChannelId;
        if (_cursor.isNull(_cursorIndexOfChannelId)) {
          _tmpChannelId = null;
        } else {
          _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
        }
        _result.setChannelId(_tmpChannelId);
        final String _tmpProgramInfo;
        if (_cursor.isNull(_cursorIndexOfProgramInfo)) {
          _tmpProgramInfo = null;
        } else {
          _tmpProgramInfo = _cursor.getString(_cursorIndexOfProgramInfo);
        }
        _result.setProgramInfo(__infoConverter.stringToSomeObject(_tmpProgramInfo));
      } else {
        // Returned when no row has all three values.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<M3UItem> getAllM3u() {
    // Same rows and order as getAll, but each row is mapped to an M3UItem instead.
    final String _sql = "SELECT * FROM favorite_data ORDER BY favoriteTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // favoriteTime is not looked up, because M3UItem is filled without it; the value is still in
      // the cursor and just ignored.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfM3uUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "m3uUrl");
      final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelName");
      final int _cursorIndexOfTvgName = CursorUtil.getColumnIndexOrThrow(_cursor, "tvgName");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfStreamURL = CursorUtil.getColumnIndexOrThrow(_cursor, "streamURL");
      final int _cursorIndexOfLogoURL = CursorUtil.getColumnIndexOrThrow(_cursor, "logoURL");
      final int _cursorIndexOfGroupTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "groupTitle");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDLNAExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "dLNAExtras");
      final int _cursorIndexOfPlugin = CursorUtil.getColumnIndexOrThrow(_cursor, "plugin");
      final int _cursorIndexOfExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "extend");
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfProgramInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "programInfo");
      // Sized from the row count; an empty table gives an empty list.
      final List<M3UItem> _result = new ArrayList<M3UItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final M3UItem _item;
        _item = new M3UItem();
        // id and duration are read as ints, the same as in getAll.
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpM3uUrl;
        if (_cursor.isNull(_cursorIndexOfM3uUrl)) {
          _tmpM3uUrl = null;
        } else {
          _tmpM3uUrl = _cursor.getString(_cursorIndexOfM3uUrl);
        }
        _item.setM3uUrl(_tmpM3uUrl);
        final String _tmpChannelName;
        if (_cursor.isNull(_cursorIndexOfChannelName)) {
          _tmpChannelName = null;
        } else {
          _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
        }
        _item.setChannelName(_tmpChannelName);
        final String _tmpTvgName;
        if (_cursor.isNull(_cursorIndexOfTvgName)) {
          _tmpTvgName = null;
        } else {
          _tmpTvgName = _cursor.getString(_cursorIndexOfTvgName);
        }
        _item.setTvgName(_tmpTvgName);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final String _tmpStreamURL;
        if (_cursor.isNull(_cursorIndexOfStreamURL)) {
          _tmpStreamURL = null;
        } else {
          _tmpStreamURL = _cursor.getString(_cursorIndexOfStreamURL);
        }
        _item.setStreamURL(_tmpStreamURL);
        final String _tmpLogoURL;
        if (_cursor.isNull(_cursorIndexOfLogoURL)) {
          _tmpLogoURL = null;
        } else {
          _tmpLogoURL = _cursor.getString(_cursorIndexOfLogoURL);
        }
        _item.setLogoURL(_tmpLogoURL);
        final String _tmpGroupTitle;
        if (_cursor.isNull(_cursorIndexOfGroupTitle)) {
          _tmpGroupTitle = null;
        } else {
          _tmpGroupTitle = _cursor.getString(_cursorIndexOfGroupTitle);
        }
        _item.setGroupTitle(_tmpGroupTitle);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpDLNAExtras;
        if (_cursor.isNull(_cursorIndexOfDLNAExtras)) {
          _tmpDLNAExtras = null;
        } else {
          _tmpDLNAExtras = _cursor.getString(_cursorIndexOfDLNAExtras);
        }
        _item.setDLNAExtras(_tmpDLNAExtras);
        final String _tmpPlugin;
        if (_cursor.isNull(_cursorIndexOfPlugin)) {
          _tmpPlugin = null;
        } else {
          _tmpPlugin = _cursor.getString(_cursorIndexOfPlugin);
        }
        _item.setPlugin(_tmpPlugin);
        final String _tmpExtend;
        if (_cursor.isNull(_cursorIndexOfExtend)) {
          _tmpExtend = null;
        } else {
          _tmpExtend = _cursor.getString(_cursorIndexOfExtend);
        }
        _item.setExtend(_tmpExtend);
        final String _tmpChannelId;
        if (_cursor.isNull(_cursorIndexOfChannelId)) {
          _tmpChannelId = null;
        } else {
          _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
        }
        _item.setChannelId(_tmpChannelId);
        final String _tmpProgramInfo;
        if (_cursor.isNull(_cursorIndexOfProgramInfo)) {
          _tmpProgramInfo = null;
        } else {
          _tmpProgramInfo = _cursor.getString(_cursorIndexOfProgramInfo);
        }
        // programInfo is converted here the same way as for FavoriteItem.
        _item.setProgramInfo(__infoConverter.stringToSomeObject(_tmpProgramInfo));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list; the one converter, InfoConverter, is created directly in a field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
