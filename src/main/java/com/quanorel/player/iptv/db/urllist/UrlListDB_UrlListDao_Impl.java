/*
 * Implements the URL-list DAO on Room for the url_list_data table. Writes use either entity
 * adapters, which bind all thirteen columns of a UrlListItem, or shared one-off statements that
 * change a single column picked by url (and, for credentials, by userName). Every write runs in
 * its own transaction, which commits only if no exception is thrown. Reads build a query, read
 * column positions by name, copy each row into a new UrlListItem, and close the cursor and release
 * the query in finally. The xtreamServerInfo column passes through one ServerInfoConverter in both
 * directions.
 */
package com.quanorel.player.iptv.db.urllist;

import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.quanorel.player.iptv.bean.UrlListItem;
import com.quanorel.player.iptv.db.ServerInfoConverter;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class UrlListDB_UrlListDao_Impl implements UrlListDB.UrlListDao {
  private final RoomDatabase __db;

  private final EntityDeletionOrUpdateAdapter<UrlListItem> __deletionAdapterOfUrlListItem;

  private final EntityInsertionAdapter<UrlListItem> __insertionAdapterOfUrlListItem;

  private final EntityDeletionOrUpdateAdapter<UrlListItem> __updateAdapterOfUrlListItem;

  /**
   * These shared statements are compiled on first use and reused after that. A method that
   * acquires one must release it afterwards, or the next caller cannot reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByUrl;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUrl;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUrlName;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserName;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePassword;

  /**
   * A single instance is used by the insert adapter, the update adapter and every read, so the
   * stored string form and the read-back object always go through the same converter.
   */
  private final ServerInfoConverter __serverInfoConverter = new ServerInfoConverter();

  /**
   * The adapters and statements are only built here; no SQL runs until a DAO method is called.
   */
  public UrlListDB_UrlListDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUrlListItem = new EntityInsertionAdapter<UrlListItem>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With OR REPLACE, a new row that clashes with an existing row on a unique or primary key
        // replaces that row instead of failing. The thirteen placeholders match bind indices 1 to
        // 13, in the order the columns are listed.
        return "INSERT OR REPLACE INTO `url_list_data` (`url`,`urlName`,`channerCount`,`xtreamServerInfo`,`userName`,`passWord`,`addUrlTime`,`lastUseTime`,`updateTime`,`extend`,`epg`,`streamInfo`,`parsed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final UrlListItem entity) {
        // A nullable String column binds SQL NULL when it has no value, because bindString is not
        // given a null.
        if (entity.getUrl() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUrl());
        }
        if (entity.getUrlName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUrlName());
        }
        // Bound as a long without a null check, so this column always gets a number.
        statement.bindLong(3, entity.getChannerCount());
        // The server info object is turned into a string first, and only that string's nullness
        // decides whether NULL or text is stored.
        final String _tmp = __serverInfoConverter.someObjectToString(entity.getXtreamServerInfo());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        if (entity.getUserName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUserName());
        }
        if (entity.getPassWord() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPassWord());
        }
        statement.bindLong(7, entity.getAddUrlTime());
        statement.bindLong(8, entity.getLastUseTime());
        statement.bindLong(9, entity.getUpdateTime());
        if (entity.getExtend() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getExtend());
        }
        // Booleans are stored as integers: true becomes 1 and false becomes 0.
        final int _tmp_1 = entity.getEpg() ? 1 : 0;
        statement.bindLong(11, _tmp_1);
        if (entity.getStreamInfo() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getStreamInfo());
        }
        final int _tmp_2 = entity.getParsed() ? 1 : 0;
        statement.bindLong(13, _tmp_2);
      }
    };
    this.__deletionAdapterOfUrlListItem = new EntityDeletionOrUpdateAdapter<UrlListItem>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes by url alone, so every other field of the passed item is ignored.
        return "DELETE FROM `url_list_data` WHERE `url` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final UrlListItem entity) {
        if (entity.getUrl() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUrl());
        }
      }
    };
    this.__updateAdapterOfUrlListItem = new EntityDeletionOrUpdateAdapter<UrlListItem>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The url appears twice, once as the new value in SET and once in WHERE. Both come from
        // the same item, so this update can never change a row's url. Use updateUrl to rename a
        // key. With OR ABORT, a constraint violation cancels the statement.
        return "UPDATE OR ABORT `url_list_data` SET `url` = ?,`urlName` = ?,`channerCount` = ?,`xtreamServerInfo` = ?,`userName` = ?,`passWord` = ?,`addUrlTime` = ?,`lastUseTime` = ?,`updateTime` = ?,`extend` = ?,`epg` = ?,`streamInfo` = ?,`parsed` = ? WHERE `url` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final UrlListItem entity) {
        if (entity.getUrl() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUrl());
        }
        if (entity.getUrlName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUrlName());
        }
        statement.bindLong(3, entity.getChannerCount());
        final String _tmp = __serverInfoConverter.someObjectToString(entity.getXtreamServerInfo());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        if (entity.getUserName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUserName());
        }
        if (entity.getPassWord() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPassWord());
        }
        statement.bindLong(7, entity.getAddUrlTime());
        statement.bindLong(8, entity.getLastUseTime());
        statement.bindLong(9, entity.getUpdateTime());
        if (entity.getExtend() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getExtend());
        }
        final int _tmp_1 = entity.getEpg() ? 1 : 0;
        statement.bindLong(11, _tmp_1);
        if (entity.getStreamInfo() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getStreamInfo());
        }
        final int _tmp_2 = entity.getParsed() ? 1 : 0;
        statement.bindLong(13, _tmp_2);
        // Parameter 14 fills the WHERE clause. Because it is the same url as parameter 1, only the
        // row whose url matches the item is rewritten; if none matches, nothing changes.
        if (entity.getUrl() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getUrl());
        }
      }
    };
    // Has no WHERE clause, so it removes every row in the table.
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM url_list_data";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByUrl = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM url_list_data where url =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUrl = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // The first placeholder is the new url and the second is the old one. updateUrl binds them
        // in that order, which is the reverse of its own parameter order.
        final String _query = "UPDATE url_list_data SET url= ?  WHERE url = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUrlName = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "UPDATE url_list_data SET urlName= ?  WHERE url = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserName = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // Changes userName only where both url and the current userName match. Under SQL rules,
        // binding NULL for the old name matches no row, so a row whose userName is NULL cannot be
        // changed here.
        final String _query = "UPDATE url_list_data SET userName= ?  WHERE url = ? and userName =? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePassword = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // Uses the same url and userName filter as the userName update, so the password changes
        // only for that exact pair. A NULL userName matches nothing.
        final String _query = "UPDATE url_list_data SET passWord= ?  WHERE url = ? and userName =? ";
        return _query;
      }
    };
  }

  /**
   * The insert runs in a transaction: setTransactionSuccessful is reached only if the adapter does
   * not throw, and otherwise endTransaction rolls the insert back.
   */
  @Override
  public void insert(final UrlListItem urlListItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUrlListItem.insert(urlListItem);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction is always closed, even when the adapter
      // throws.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UrlListItem urlListItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the item's url and runs the DELETE; if no row has that url, nothing is
      // removed and no error is raised.
      __deletionAdapterOfUrlListItem.handle(urlListItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final UrlListItem urlListItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the full-row UPDATE for the item's url. Every column is overwritten with the item's
      // current values, so fields left unset on the item overwrite the stored ones.
      __updateAdapterOfUrlListItem.handle(urlListItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally after it
    // ends, so it goes back for reuse whether or not the delete succeeds.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the statement is not returned while the transaction
      // that used it is still open.
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  @Override
  public void deleteByUrl(final String url) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUrl.acquire();
    // Parameters are bound before the transaction starts. A null url binds NULL, and under SQL
    // rules NULL never equals anything, so that call deletes nothing.
    if (url == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, url);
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
  public void updateUrlName(final String url, final String urlName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUrlName.acquire();
    // The name is bound to placeholder 1 (SET) and the url to placeholder 2 (WHERE). Calling
    // updateUrlName("u1", "News") therefore sets urlName to News on the row whose url is u1.
    if (urlName == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, urlName);
    }
    if (url == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, url);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUrlName.release(_stmt);
    }
  }

  @Override
  public void updateUserName(final String url, final String userNameOld, final String userName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserName.acquire();
    // The new name goes to placeholder 1, the url to 2 and the old name to 3. For example,
    // updateUserName("u1", "a", "b") changes only the row with url u1 whose userName is a, and
    // sets it to b.
    if (userName == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, userName);
    }
    if (url == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, url);
    }
    if (userNameOld == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, userNameOld);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUserName.release(_stmt);
    }
  }

  @Override
  public void updatePassword(final String url, final String userName, final String passWord) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePassword.acquire();
    // The password goes to placeholder 1, then url and userName fill the WHERE clause, following
    // the order of the SQL placeholders rather than the method's parameter order.
    if (passWord == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, passWord);
    }
    if (url == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, url);
    }
    if (userName == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, userName);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePassword.release(_stmt);
    }
  }

  @Override
  public void updateUrl(final String oldUrl, final String newUrl) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUrl.acquire();
    // The new url is bound first because it fills SET, and the old url fills WHERE.
    // updateUrl("old", "new") therefore turns the row keyed old into the row keyed new.
    if (newUrl == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, newUrl);
    }
    if (oldUrl == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, oldUrl);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUrl.release(_stmt);
    }
  }

  @Override
  public List<UrlListItem> getAll() {
    // Newest additions come first. Rows with addUrlTime 100, 300 and 200 come back in the order
    // 300, 200, 100.
    final String _sql = "SELECT * FROM url_list_data ORDER BY addUrlTime DESC";
    // The 0 is the number of bind arguments. RoomSQLiteQuery objects are pooled, so release in
    // finally returns this one to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop, so the table's physical
      // column order does not matter. Any missing column throws before a row is read.
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfUrlName = CursorUtil.getColumnIndexOrThrow(_cursor, "urlName");
      final int _cursorIndexOfChannerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "channerCount");
      final int _cursorIndexOfXtreamServerInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "xtreamServerInfo");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfPassWord = CursorUtil.getColumnIndexOrThrow(_cursor, "passWord");
      final int _cursorIndexOfAddUrlTime = CursorUtil.getColumnIndexOrThrow(_cursor, "addUrlTime");
      final int _cursorIndexOfLastUseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUseTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "extend");
      final int _cursorIndexOfEpg = CursorUtil.getColumnIndexOrThrow(_cursor, "epg");
      final int _cursorIndexOfStreamInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "streamInfo");
      final int _cursorIndexOfParsed = CursorUtil.getColumnIndexOrThrow(_cursor, "parsed");
      // The list is sized to the cursor's row count so it does not need to grow. An empty table
      // gives an empty list, not null.
      final List<UrlListItem> _result = new ArrayList<UrlListItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UrlListItem _item;
        _item = new UrlListItem();
        final String _tmpUrl;
        // Each nullable text column is checked with isNull first, so a stored NULL stays null on
        // the item instead of being read as text.
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final String _tmpUrlName;
        if (_cursor.isNull(_cursorIndexOfUrlName)) {
          _tmpUrlName = null;
        } else {
          _tmpUrlName = _cursor.getString(_cursorIndexOfUrlName);
        }
        _item.setUrlName(_tmpUrlName);
        final int _tmpChannerCount;
        _tmpChannerCount = _cursor.getInt(_cursorIndexOfChannerCount);
        _item.setChannerCount(_tmpChannerCount);
        final String _tmpXtreamServerInfo;
        if (_cursor.isNull(_cursorIndexOfXtreamServerInfo)) {
          _tmpXtreamServerInfo = null;
        } else {
          _tmpXtreamServerInfo = _cursor.getString(_cursorIndexOfXtreamServerInfo);
        }
        // The stored text, or null, is turned back into the server info object by the same
        // converter that wrote it.
        _item.setXtreamServerInfo(__serverInfoConverter.stringToSomeObject(_tmpXtreamServerInfo));
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        _item.setUserName(_tmpUserName);
        final String _tmpPassWord;
        if (_cursor.isNull(_cursorIndexOfPassWord)) {
          _tmpPassWord = null;
        } else {
          _tmpPassWord = _cursor.getString(_cursorIndexOfPassWord);
        }
        _item.setPassWord(_tmpPassWord);
        final long _tmpAddUrlTime;
        _tmpAddUrlTime = _cursor.getLong(_cursorIndexOfAddUrlTime);
        _item.setAddUrlTime(_tmpAddUrlTime);
        final long _tmpLastUseTime;
        _tmpLastUseTime = _cursor.getLong(_cursorIndexOfLastUseTime);
        _item.setLastUseTime(_tmpLastUseTime);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final String _tmpExtend;
        if (_cursor.isNull(_cursorIndexOfExtend)) {
          _tmpExtend = null;
        } else {
          _tmpExtend = _cursor.getString(_cursorIndexOfExtend);
        }
        _item.setExtend(_tmpExtend);
        final boolean _tmpEpg;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEpg);
        // Any non-zero stored value reads back as true. Both 1 and 2 give true, and only 0 gives
        // false.
        _tmpEpg = _tmp != 0;
        _item.setEpg(_tmpEpg);
        final String _tmpStreamInfo;
        if (_cursor.isNull(_cursorIndexOfStreamInfo)) {
          _tmpStreamInfo = null;
        } else {
          _tmpStreamInfo = _cursor.getString(_cursorIndexOfStreamInfo);
        }
        _item.setStreamInfo(_tmpStreamInfo);
        final boolean _tmpParsed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfParsed);
        _tmpParsed = _tmp_1 != 0;
        _item.setParsed(_tmpParsed);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released in finally, so both happen even when a column
      // lookup or a row read throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public UrlListItem getLastUseUrlItem() {
    // Sorts by lastUseTime descending and keeps one row, so the result is the most recently used
    // entry. If several rows share the top value, SQLite alone decides which one comes back.
    final String _sql = "SELECT * FROM url_list_data ORDER BY lastUseTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfUrlName = CursorUtil.getColumnIndexOrThrow(_cursor, "urlName");
      final int _cursorIndexOfChannerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "channerCount");
      final int _cursorIndexOfXtreamServerInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "xtreamServerInfo");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfPassWord = CursorUtil.getColumnIndexOrThrow(_cursor, "passWord");
      final int _cursorIndexOfAddUrlTime = CursorUtil.getColumnIndexOrThrow(_cursor, "addUrlTime");
      final int _cursorIndexOfLastUseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUseTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "extend");
      final int _cursorIndexOfEpg = CursorUtil.getColumnIndexOrThrow(_cursor, "epg");
      final int _cursorIndexOfStreamInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "streamInfo");
      final int _cursorIndexOfParsed = CursorUtil.getColumnIndexOrThrow(_cursor, "parsed");
      final UrlListItem _result;
      // moveToFirst is false when the query matched no row. That leads to the null result below
      // rather than an empty item.
      if (_cursor.moveToFirst()) {
        _result = new UrlListItem();
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _result.setUrl(_tmpUrl);
        final String _tmpUrlName;
        if (_cursor.isNull(_cursorIndexOfUrlName)) {
          _tmpUrlName = null;
        } else {
          _tmpUrlName = _cursor.getString(_cursorIndexOfUrlName);
        }
        _result.setUrlName(_tmpUrlName);
        final int _tmpChannerCount;
        _tmpChannerCount = _cursor.getInt(_cursorIndexOfChannerCount);
        _result.setChannerCount(_tmpChannerCount);
        final String _tmpXtreamServerInfo;
        if (_cursor.isNull(_cursorIndexOfXtreamServerInfo)) {
          _tmpXtreamServerInfo = null;
        } else {
          _tmpXtreamServerInfo = _cursor.getString(_cursorIndexOfXtreamServerInfo);
        }
        _result.setXtreamServerInfo(__serverInfoConverter.stringToSomeObject(_tmpXtreamServerInfo));
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        _result.setUserName(_tmpUserName);
        final String _tmpPassWord;
        if (_cursor.isNull(_cursorIndexOfPassWord)) {
          _tmpPassWord = null;
        } else {
          _tmpPassWord = _cursor.getString(_cursorIndexOfPassWord);
        }
        _result.setPassWord(_tmpPassWord);
        final long _tmpAddUrlTime;
        _tmpAddUrlTime = _cursor.getLong(_cursorIndexOfAddUrlTime);
        _result.setAddUrlTime(_tmpAddUrlTime);
        final long _tmpLastUseTime;
        _tmpLastUseTime = _cursor.getLong(_cursorIndexOfLastUseTime);
        _result.setLastUseTime(_tmpLastUseTime);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _result.setUpdateTime(_tmpUpdateTime);
        final String _tmpExtend;
        if (_cursor.isNull(_cursorIndexOfExtend)) {
          _tmpExtend = null;
        } else {
          _tmpExtend = _cursor.getString(_cursorIndexOfExtend);
        }
        _result.setExtend(_tmpExtend);
        final boolean _tmpEpg;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEpg);
        _tmpEpg = _tmp != 0;
        _result.setEpg(_tmpEpg);
        final String _tmpStreamInfo;
        if (_cursor.isNull(_cursorIndexOfStreamInfo)) {
          _tmpStreamInfo = null;
        } else {
          _tmpStreamInfo = _cursor.getString(_cursorIndexOfStreamInfo);
        }
        _result.setStreamInfo(_tmpStreamInfo);
        final boolean _tmpParsed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfParsed);
        _tmpParsed = _tmp_1 != 0;
        _result.setParsed(_tmpParsed);
      } else {
        // An empty table gives null, so callers must check for null before using the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public UrlListItem getItemByUrl(final String url) {
    // Filters on url only. If more than one row matched, only the first row the cursor returns
    // would be copied.
    final String _sql = "SELECT * FROM url_list_data where url =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null url binds NULL, which equals nothing in SQL, so the lookup returns null.
    if (url == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, url);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfUrlName = CursorUtil.getColumnIndexOrThrow(_cursor, "urlName");
      final int _cursorIndexOfChannerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "channerCount");
      final int _cursorIndexOfXtreamServerInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "xtreamServerInfo");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfPassWord = CursorUtil.getColumnIndexOrThrow(_cursor, "passWord");
      final int _cursorIndexOfAddUrlTime = CursorUtil.getColumnIndexOrThrow(_cursor, "addUrlTime");
      final int _cursorIndexOfLastUseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUseTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "extend");
      final int _cursorIndexOfEpg = CursorUtil.getColumnIndexOrThrow(_cursor, "epg");
      final int _cursorIndexOfStreamInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "streamInfo");
      final int _cursorIndexOfParsed = CursorUtil.getColumnIndexOrThrow(_cursor, "parsed");
      final UrlListItem _result;
      if (_cursor.moveToFirst()) {
        _result = new UrlListItem();
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _result.setUrl(_tmpUrl);
        final String _tmpUrlName;
        if (_cursor.isNull(_cursorIndexOfUrlName)) {
          _tmpUrlName = null;
        } else {
          _tmpUrlName = _cursor.getString(_cursorIndexOfUrlName);
        }
        _result.setUrlName(_tmpUrlName);
        final int _tmpChannerCount;
        _tmpChannerCount = _cursor.getInt(_cursorIndexOfChannerCount);
        _result.setChannerCount(_tmpChannerCount);
        final String _tmpXtreamServerInfo;
        if (_cursor.isNull(_cursorIndexOfXtreamServerInfo)) {
          _tmpXtreamServerInfo = null;
        } else {
          _tmpXtreamServerInfo = _cursor.getString(_cursorIndexOfXtreamServerInfo);
        }
        _result.setXtreamServerInfo(__serverInfoConverter.stringToSomeObject(_tmpXtreamServerInfo));
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        _result.setUserName(_tmpUserName);
        final String _tmpPassWord;
        if (_cursor.isNull(_cursorIndexOfPassWord)) {
          _tmpPassWord = null;
        } else {
          _tmpPassWord = _cursor.getString(_cursorIndexOfPassWord);
        }
        _result.setPassWord(_tmpPassWord);
        final long _tmpAddUrlTime;
        _tmpAddUrlTime = _cursor.getLong(_cursorIndexOfAddUrlTime);
        _result.setAddUrlTime(_tmpAddUrlTime);
        final long _tmpLastUseTime;
        _tmpLastUseTime = _cursor.getLong(_cursorIndexOfLastUseTime);
        _result.setLastUseTime(_tmpLastUseTime);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _result.setUpdateTime(_tmpUpdateTime);
        final String _tmpExtend;
        if (_cursor.isNull(_cursorIndexOfExtend)) {
          _tmpExtend = null;
        } else {
          _tmpExtend = _cursor.getString(_cursorIndexOfExtend);
        }
        _result.setExtend(_tmpExtend);
        final boolean _tmpEpg;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEpg);
        _tmpEpg = _tmp != 0;
        _result.setEpg(_tmpEpg);
        final String _tmpStreamInfo;
        if (_cursor.isNull(_cursorIndexOfStreamInfo)) {
          _tmpStreamInfo = null;
        } else {
          _tmpStreamInfo = _cursor.getString(_cursorIndexOfStreamInfo);
        }
        _result.setStreamInfo(_tmpStreamInfo);
        final boolean _tmpParsed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfParsed);
        _tmpParsed = _tmp_1 != 0;
        _result.setParsed(_tmpParsed);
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
  public UrlListItem getItemXtream(final String url, final String userName) {
    // Both url and userName must match. A null for either binds NULL, which matches no row, so the
    // method returns null.
    final String _sql = "SELECT * FROM url_list_data where url =? and userName =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (url == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, url);
    }
    if (userName == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, userName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfUrlName = CursorUtil.getColumnIndexOrThrow(_cursor, "urlName");
      final int _cursorIndexOfChannerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "channerCount");
      final int _cursorIndexOfXtreamServerInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "xtreamServerInfo");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfPassWord = CursorUtil.getColumnIndexOrThrow(_cursor, "passWord");
      final int _cursorIndexOfAddUrlTime = CursorUtil.getColumnIndexOrThrow(_cursor, "addUrlTime");
      final int _cursorIndexOfLastUseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUseTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "extend");
      final int _cursorIndexOfEpg = CursorUtil.getColumnIndexOrThrow(_cursor, "epg");
      final int _cursorIndexOfStreamInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "streamInfo");
      final int _cursorIndexOfParsed = CursorUtil.getColumnIndexOrThrow(_cursor, "parsed");
      final UrlListItem _result;
      if (_cursor.moveToFirst()) {
        _result = new UrlListItem();
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _result.setUrl(_tmpUrl);
        final String _tmpUrlName;
        if (_cursor.isNull(_cursorIndexOfUrlName)) {
          _tmpUrlName = null;
        } else {
          _tmpUrlName = _cursor.getString(_cursorIndexOfUrlName);
        }
        _result.setUrlName(_tmpUrlName);
        final int _tmpChannerCount;
        _tmpChannerCount = _cursor.getInt(_cursorIndexOfChannerCount);
        _result.setChannerCount(_tmpChannerCount);
        final String _tmpXtreamServerInfo;
        if (_cursor.isNull(_cursorIndexOfXtreamServerInfo)) {
          _tmpXtreamServerInfo = null;
        } else {
          _tmpXtreamServerInfo = _cursor.getString(_cursorIndexOfXtreamServerInfo);
        }
        _result.setXtreamServerInfo(__serverInfoConverter.stringToSomeObject(_tmpXtreamServerInfo));
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        _result.setUserName(_tmpUserName);
        final String _tmpPassWord;
        if (_cursor.isNull(_cursorIndexOfPassWord)) {
          _tmpPassWord = null;
        } else {
          _tmpPassWord = _cursor.getString(_cursorIndexOfPassWord);
        }
        _result.setPassWord(_tmpPassWord);
        final long _tmpAddUrlTime;
        _tmpAddUrlTime = _cursor.getLong(_cursorIndexOfAddUrlTime);
        _result.setAddUrlTime(_tmpAddUrlTime);
        final long _tmpLastUseTime;
        _tmpLastUseTime = _cursor.getLong(_cursorIndexOfLastUseTime);
        _result.setLastUseTime(_tmpLastUseTime);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _result.setUpdateTime(_tmpUpdateTime);
        final String _tmpExtend;
        if (_cursor.isNull(_cursorIndexOfExtend)) {
          _tmpExtend = null;
        } else {
          _tmpExtend = _cursor.getString(_cursorIndexOfExtend);
        }
        _result.setExtend(_tmpExtend);
        final boolean _tmpEpg;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEpg);
        _tmpEpg = _tmp != 0;
        _result.setEpg(_tmpEpg);
        final String _tmpStreamInfo;
        if (_cursor.isNull(_cursorIndexOfStreamInfo)) {
          _tmpStreamInfo = null;
        } else {
          _tmpStreamInfo = _cursor.getString(_cursorIndexOfStreamInfo);
        }
        _result.setStreamInfo(_tmpStreamInfo);
        final boolean _tmpParsed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfParsed);
        _tmpParsed = _tmp_1 != 0;
        _result.setParsed(_tmpParsed);
      } else {
        // No row matched the url and userName pair.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list, so this DAO declares no converters that must be supplied from outside;
   * the ServerInfoConverter is created inside the class instead.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
