/*
 * Keeps series entries in one SQLite table, xtream_series_data, and reads them back as
 * XtreamHomeSeriesItem or SeriesStreamItem objects. Writes take two routes: entity adapters built
 * in the constructor, which bind every column of an item, and fixed DELETE statements that each
 * call acquires, binds, runs and releases. Every write opens its own transaction on the shared
 * RoomDatabase. Every read binds a pooled query, walks a cursor and copies each row into a new
 * object column by column. One BackdropPathConverter handles the backdropPath list in both
 * directions, and most lookups are limited to one severUrl and userName pair.
 */
package com.quanorel.player.iptv.db.xtream_home;

import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.quanorel.player.iptv.bean.xtream.SeriesStreamItem;
import com.quanorel.player.iptv.bean.xtream.XtreamHomeSeriesItem;
import com.quanorel.player.iptv.db.favorite.BackdropPathConverter;

import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements the XtreamStreamBaseDao interface declared inside XtreamSeriesHomeDB. All state is
 * created in the constructor and held in final fields, so one instance serves any number of calls.
 * A change to the table's columns must be made in the insert and update SQL, in both bind methods
 * and in every read loop, because each of them names the columns or relies on their positions.
 */
public final class XtreamSeriesHomeDB_XtreamStreamBaseDao_Impl implements XtreamSeriesHomeDB.XtreamStreamBaseDao {
    /**
     * Database that every statement, transaction and query runs against; each write method begins
     * and ends its own transaction on it.
     */
    private final RoomDatabase __db;
    /**
     * Writes a whole XtreamHomeSeriesItem with INSERT OR REPLACE. Both insert overloads use it;
     * they differ only in whether one entity or a list is passed.
     */
    private final EntityInsertionAdapter<XtreamHomeSeriesItem> __insertionAdapterOfXtreamHomeSeriesItem;
    /**
     * Deletes by seriesId alone, so the severUrl and userName stored on the passed item play no
     * part in choosing the row.
     */
    private final EntityDeletionOrUpdateAdapter<XtreamHomeSeriesItem> __deletionAdapterOfXtreamHomeSeriesItem;
    /**
     * Rewrites all 22 columns of the row whose seriesId matches the passed item, including writing
     * nulls over columns the item leaves empty.
     */
    private final EntityDeletionOrUpdateAdapter<XtreamHomeSeriesItem> __updateAdapterOfXtreamHomeSeriesItem;
    /**
     * Turns the backdropPath list into one text column on write and back into a list on read. The
     * same instance serves both bind methods and every query.
     */
    private final BackdropPathConverter __backdropPathConverter = new BackdropPathConverter();
    /**
     * Compiled DELETE statements that a call acquires, binds, executes and releases, so later
     * calls can reuse the compiled form instead of preparing the SQL again.
     */
    private final SharedSQLiteStatement __preparedStmtOfClearAll;
    /**
     * Bound with a server URL and user name; removes all of that pair's rows.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteByUser;
    /**
     * Bound with a server URL, user name and seriesId; only a row matching all three is removed.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteByUrlAndNameAndId;

    /**
     * Builds three entity adapters and three shared statements for the given database. Each
     * createQuery only returns SQL text, which the adapter or statement uses when it first needs a
     * compiled statement, so no SQL runs during construction.
     */
    public XtreamSeriesHomeDB_XtreamStreamBaseDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The insertion adapter pairs the INSERT text with a bind method that maps each field of
        // the entity to its placeholder position.
        this.__insertionAdapterOfXtreamHomeSeriesItem = new EntityInsertionAdapter<XtreamHomeSeriesItem>(__db) {
            @Override
            public String createQuery() {
                // The 22 placeholders follow the column list in order, and bind fills positions 1
                // through 22, so a column added or moved here must be matched in bind. OR REPLACE
                // means a row that clashes with an existing row on a primary or unique key deletes
                // the old row and stores the new one instead of failing.
                return "INSERT OR REPLACE INTO `xtream_series_data` (`seriesId`,`backdropPath`,`castText`,`categoryId`,`cover`,`director`,`episodeRunTime`,`genre`,`lastModified`,`name`,`num`,`plot`,`rating`,`rating5based`,`releaseDate`,`youtubeTrailer`,`severUrl`,`userName`,`streamURL`,`playListName`,`favoriteTime`,`extend`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, XtreamHomeSeriesItem entity) {
                // seriesId comes from a primitive getter and is bound as a long with no null
                // check. num, rating5based and favoriteTime below are handled the same way.
                stmt.bindLong(1, entity.getSeriesId());
                // Column 2 gets the converter's string form of the backdrop list; when the
                // converter returns null, SQL NULL is bound instead of text.
                String tmp = XtreamSeriesHomeDB_XtreamStreamBaseDao_Impl.this.__backdropPathConverter.someObjectListToString(entity.getBackdropPath());
                if (tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, tmp);
                }
                // Every nullable String column follows this pattern: a null field is bound with
                // bindNull, because bindString does not accept null, and a set field is bound as
                // text at its fixed position.
                if (entity.getCastText() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.getCastText());
                }
                if (entity.getCategoryId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, entity.getCategoryId());
                }
                if (entity.getCover() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, entity.getCover());
                }
                if (entity.getDirector() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, entity.getDirector());
                }
                if (entity.getEpisodeRunTime() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, entity.getEpisodeRunTime());
                }
                if (entity.getGenre() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, entity.getGenre());
                }
                if (entity.getLastModified() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, entity.getLastModified());
                }
                if (entity.getName() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, entity.getName());
                }
                // num takes position 11 and is written as a long, though the read loops fetch it
                // with getInt.
                stmt.bindLong(11, entity.getNum());
                if (entity.getPlot() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, entity.getPlot());
                }
                if (entity.getRating() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, entity.getRating());
                }
                // rating5based is a double and is bound as an SQLite REAL at position 14.
                stmt.bindDouble(14, entity.getRating5based());
                if (entity.getReleaseDate() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, entity.getReleaseDate());
                }
                if (entity.getYoutubeTrailer() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, entity.getYoutubeTrailer());
                }
                if (entity.getSeverUrl() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, entity.getSeverUrl());
                }
                if (entity.getUserName() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, entity.getUserName());
                }
                if (entity.getStreamURL() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, entity.getStreamURL());
                }
                if (entity.getPlayListName() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, entity.getPlayListName());
                }
                // favoriteTime is a long at position 21; getAll sorts on this column, largest
                // value first.
                stmt.bindLong(21, entity.getFavoriteTime());
                if (entity.getExtend() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, entity.getExtend());
                }
            }
        };
        // The deletion adapter's bind fills only the key placeholder, so only the entity's
        // seriesId is read.
        this.__deletionAdapterOfXtreamHomeSeriesItem = new EntityDeletionOrUpdateAdapter<XtreamHomeSeriesItem>(__db) {
            @Override
            public String createQuery() {
                // Only seriesId is compared, so a row with that id is removed whatever its
                // severUrl or userName.
                return "DELETE FROM `xtream_series_data` WHERE `seriesId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, XtreamHomeSeriesItem entity) {
                // Binds the key of the entity passed to delete; no other field of the entity is
                // read.
                stmt.bindLong(1, entity.getSeriesId());
            }
        };
        // The update adapter shares its column mapping with the insertion adapter, plus one more
        // placeholder for the WHERE clause.
        this.__updateAdapterOfXtreamHomeSeriesItem = new EntityDeletionOrUpdateAdapter<XtreamHomeSeriesItem>(__db) {
            @Override
            public String createQuery() {
                // The SET list has 22 placeholders and the WHERE clause a 23rd. OR ABORT makes a
                // constraint violation stop this statement and throw, which leaves the surrounding
                // transaction unmarked so that it rolls back. If no row has the given seriesId,
                // nothing changes and no error is raised.
                return "UPDATE OR ABORT `xtream_series_data` SET `seriesId` = ?,`backdropPath` = ?,`castText` = ?,`categoryId` = ?,`cover` = ?,`director` = ?,`episodeRunTime` = ?,`genre` = ?,`lastModified` = ?,`name` = ?,`num` = ?,`plot` = ?,`rating` = ?,`rating5based` = ?,`releaseDate` = ?,`youtubeTrailer` = ?,`severUrl` = ?,`userName` = ?,`streamURL` = ?,`playListName` = ?,`favoriteTime` = ?,`extend` = ? WHERE `seriesId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, XtreamHomeSeriesItem entity) {
                // Positions 1 through 22 mirror the insertion bind exactly; only position 23 is
                // extra.
                stmt.bindLong(1, entity.getSeriesId());
                String tmp = XtreamSeriesHomeDB_XtreamStreamBaseDao_Impl.this.__backdropPathConverter.someObjectListToString(entity.getBackdropPath());
                if (tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, tmp);
                }
                if (entity.getCastText() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.getCastText());
                }
                if (entity.getCategoryId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, entity.getCategoryId());
                }
                if (entity.getCover() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, entity.getCover());
                }
                if (entity.getDirector() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, entity.getDirector());
                }
                if (entity.getEpisodeRunTime() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, entity.getEpisodeRunTime());
                }
                if (entity.getGenre() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, entity.getGenre());
                }
                if (entity.getLastModified() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, entity.getLastModified());
                }
                if (entity.getName() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, entity.getName());
                }
                stmt.bindLong(11, entity.getNum());
                if (entity.getPlot() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, entity.getPlot());
                }
                if (entity.getRating() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, entity.getRating());
                }
                stmt.bindDouble(14, entity.getRating5based());
                if (entity.getReleaseDate() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, entity.getReleaseDate());
                }
                if (entity.getYoutubeTrailer() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, entity.getYoutubeTrailer());
                }
                if (entity.getSeverUrl() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, entity.getSeverUrl());
                }
                if (entity.getUserName() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, entity.getUserName());
                }
                if (entity.getStreamURL() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, entity.getStreamURL());
                }
                if (entity.getPlayListName() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, entity.getPlayListName());
                }
                stmt.bindLong(21, entity.getFavoriteTime());
                if (entity.getExtend() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, entity.getExtend());
                }
                // Binds seriesId again for the WHERE clause, so the row is found by the item's
                // seriesId, and position 1 writes that same value back.
                stmt.bindLong(23, entity.getSeriesId());
            }
        };
        // Takes no arguments, so the compiled statement can be reused with no binding.
        this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every row in the table, for every server and user.
                return "DELETE FROM xtream_series_data";
            }
        };
        // Filters on the server URL and user name columns together.
        this.__preparedStmtOfDeleteByUser = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every row for one server and user pair; rows stored for other pairs stay
                // untouched.
                return "DELETE FROM xtream_series_data where severUrl =? and userName =?";
            }
        };
        // Adds seriesId to the server and user filter.
        this.__preparedStmtOfDeleteByUrlAndNameAndId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes only rows that match all three values, unlike the entity delete, which
                // matches seriesId alone.
                return "DELETE FROM xtream_series_data where severUrl =? and userName =? and seriesId=?";
            }
        };
    }

    /**
     * Returns no converter classes, because BackdropPathConverter is created in a field of this
     * class and is not supplied to the database from outside.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insert(XtreamHomeSeriesItem items) {
        // Room check that throws when this blocking call is made inside a suspending (coroutine)
        // transaction. Every method here runs it before it touches the database.
        this.__db.assertNotSuspendingTransaction();
        // The insert gets its own transaction. When it is called inside an outer transaction,
        // SQLite nests this one, and the write is only committed when the outer transaction ends
        // successfully.
        this.__db.beginTransaction();
        try {
            // Binds the entity through the adapter's bind method and runs the INSERT OR REPLACE
            // once.
            this.__insertionAdapterOfXtreamHomeSeriesItem.insert(items);
            // Marks success only after the insert has returned. An exception skips this line, so
            // endTransaction rolls the write back.
            this.__db.setTransactionSuccessful();
        } finally {
            // Runs whether or not the insert threw, so the transaction is closed on every path.
            this.__db.endTransaction();
        }
    }

    @Override
    public void insert(List<XtreamHomeSeriesItem> items) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The adapter acquires one compiled statement, then rebinds and executes it for each
            // entity in turn before releasing it.
            this.__insertionAdapterOfXtreamHomeSeriesItem.insert(items);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void delete(XtreamHomeSeriesItem items) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle binds the entity and runs executeUpdateDelete. Its count of affected rows is
            // returned but not used here.
            this.__deletionAdapterOfXtreamHomeSeriesItem.handle(items);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void update(XtreamHomeSeriesItem items) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // As in delete, the returned count of updated rows is dropped, so this method gives
            // the caller no sign of whether a row existed.
            this.__updateAdapterOfXtreamHomeSeriesItem.handle(items);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void clearAll() {
        this.__db.assertNotSuspendingTransaction();
        // Acquired before the transaction begins and released in the finally block, so the
        // compiled statement goes back for reuse even when the delete throws.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfClearAll.acquire();
        this.__db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows removed, which is discarded.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfClearAll.release(_stmt);
        }
    }

    @Override
    public void deleteByUser(String serverUrl, String userName) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByUser.acquire();
        // A null argument binds SQL NULL. Because NULL = NULL is never true in SQL, passing null
        // for either argument deletes nothing.
        if (serverUrl == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, serverUrl);
        }
        if (userName == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, userName);
        }
        // Binding happens before the transaction starts; only the execution runs inside it.
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Released after endTransaction so the next call can reuse the statement; that call
            // binds both placeholders again before it executes.
            this.__preparedStmtOfDeleteByUser.release(_stmt);
        }
    }

    @Override
    public void deleteByUrlAndNameAndId(String serverUrl, String userName, int seriesId) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByUrlAndNameAndId.acquire();
        if (serverUrl == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, serverUrl);
        }
        if (userName == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, userName);
        }
        // The int seriesId is widened to long for binding; a null severUrl or userName here also
        // matches no row.
        _stmt.bindLong(3, seriesId);
        this.__db.beginTransaction();
        try {
            // Inside the transaction, so a failure rolls back instead of leaving a partial state.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteByUrlAndNameAndId.release(_stmt);
        }
    }

    @Override
    public List<XtreamHomeSeriesItem> getAll() {
        // Pooled query object with zero arguments; the release in the finally block returns it to
        // the pool.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM xtream_series_data ORDER BY favoriteTime DESC", 0);
        this.__db.assertNotSuspendingTransaction();
        // Runs the read outside any transaction. The false flag returns the cursor as it is
        // instead of an in-memory copy, and the null means there is no cancellation signal.
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Each column index is looked up by name once, before the loop. A missing column
            // throws here and not partway through the rows, and SELECT * may return the columns in
            // any order.
            int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
            int _cursorIndexOfBackdropPath = CursorUtil.getColumnIndexOrThrow(_cursor, "backdropPath");
            int _cursorIndexOfCastText = CursorUtil.getColumnIndexOrThrow(_cursor, "castText");
            int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
            int _cursorIndexOfDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "director");
            int _cursorIndexOfEpisodeRunTime = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeRunTime");
            int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
            int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
            int _cursorIndexOfPlot = CursorUtil.getColumnIndexOrThrow(_cursor, "plot");
            int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            int _cursorIndexOfRating5based = CursorUtil.getColumnIndexOrThrow(_cursor, "rating5based");
            int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
            int _cursorIndexOfYoutubeTrailer = CursorUtil.getColumnIndexOrThrow(_cursor, "youtubeTrailer");
            int _cursorIndexOfSeverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "severUrl");
            int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
            int _cursorIndexOfStreamURL = CursorUtil.getColumnIndexOrThrow(_cursor, "streamURL");
            int _cursorIndexOfPlayListName = CursorUtil.getColumnIndexOrThrow(_cursor, "playListName");
            int _cursorIndexOfFavoriteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteTime");
            int _cursorIndexOfExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "extend");
            // Sized to the cursor's row count so the list does not have to grow during the loop.
            List<XtreamHomeSeriesItem> _result = new ArrayList<>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row once and
            // returns false when the rows run out.
            while (_cursor.moveToNext()) {
                XtreamHomeSeriesItem _item = new XtreamHomeSeriesItem();
                // Primitive columns are read without a null check; a NULL stored in seriesId, num,
                // rating5based or favoriteTime reads back as zero.
                _item.setSeriesId(_cursor.getInt(_cursorIndexOfSeriesId));
                // Holds the extend value. It is assigned only when that column is non-null, so
                // otherwise it stays null.
                String _tmp = null;
                // The raw backdropPath text, or null when the column is NULL. That null goes
                // straight to the converter, which decides what list, if any, to return.
                String _tmp2 = _cursor.isNull(_cursorIndexOfBackdropPath) ? null : _cursor.getString(_cursorIndexOfBackdropPath);
                // Turns the stored text back into the list type, using the same converter instance
                // that serialized it.
                _item.setBackdropPath(this.__backdropPathConverter.stringToSomeObjectList(_tmp2));
                _item.setCastText(_cursor.isNull(_cursorIndexOfCastText) ? null : _cursor.getString(_cursorIndexOfCastText));
                _item.setCategoryId(_cursor.isNull(_cursorIndexOfCategoryId) ? null : _cursor.getString(_cursorIndexOfCategoryId));
                _item.setCover(_cursor.isNull(_cursorIndexOfCover) ? null : _cursor.getString(_cursorIndexOfCover));
                _item.setDirector(_cursor.isNull(_cursorIndexOfDirector) ? null : _cursor.getString(_cursorIndexOfDirector));
                _item.setEpisodeRunTime(_cursor.isNull(_cursorIndexOfEpisodeRunTime) ? null : _cursor.getString(_cursorIndexOfEpisodeRunTime));
                _item.setGenre(_cursor.isNull(_cursorIndexOfGenre) ? null : _cursor.getString(_cursorIndexOfGenre));
                _item.setLastModified(_cursor.isNull(_cursorIndexOfLastModified) ? null : _cursor.getString(_cursorIndexOfLastModified));
                _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
                _item.setNum(_cursor.getInt(_cursorIndexOfNum));
                _item.setPlot(_cursor.isNull(_cursorIndexOfPlot) ? null : _cursor.getString(_cursorIndexOfPlot));
                _item.setRating(_cursor.isNull(_cursorIndexOfRating) ? null : _cursor.getString(_cursorIndexOfRating));
                _item.setRating5based(_cursor.getDouble(_cursorIndexOfRating5based));
                _item.setReleaseDate(_cursor.isNull(_cursorIndexOfReleaseDate) ? null : _cursor.getString(_cursorIndexOfReleaseDate));
                _item.setYoutubeTrailer(_cursor.isNull(_cursorIndexOfYoutubeTrailer) ? null : _cursor.getString(_cursorIndexOfYoutubeTrailer));
                _item.setSeverUrl(_cursor.isNull(_cursorIndexOfSeverUrl) ? null : _cursor.getString(_cursorIndexOfSeverUrl));
                _item.setUserName(_cursor.isNull(_cursorIndexOfUserName) ? null : _cursor.getString(_cursorIndexOfUserName));
                _item.setStreamURL(_cursor.isNull(_cursorIndexOfStreamURL) ? null : _cursor.getString(_cursorIndexOfStreamURL));
                _item.setPlayListName(_cursor.isNull(_cursorIndexOfPlayListName) ? null : _cursor.getString(_cursorIndexOfPlayListName));
                // favoriteTime is read as a long, as it was bound, and is the value the ORDER BY
                // sorted on.
                _item.setFavoriteTime(_cursor.getLong(_cursorIndexOfFavoriteTime));
                // Same effect as the ternary used for the other string columns, written with the
                // pre-declared _tmp.
                if (!_cursor.isNull(_cursorIndexOfExtend)) {
                    _tmp = _cursor.getString(_cursorIndexOfExtend);
                }
                _item.setExtend(_tmp);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and then the query released on every path, including when a
            // column lookup throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int getCount(String severUrl, String userName) {
        // Two placeholders, matching the second argument to acquire; the count must equal the
        // number of ? marks.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM xtream_series_data where severUrl = ? and userName = ?", 2);
        if (severUrl == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, severUrl);
        }
        if (userName == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, userName);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _result = 0;
            // COUNT(*) always yields exactly one row, so the zero fallback only applies if the
            // cursor comes back empty.
            if (_cursor.moveToFirst()) {
                // Column 0 holds the single COUNT(*) value.
                _result = _cursor.getInt(0);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<SeriesStreamItem> getListPages(String severUrl, String userName, int limit, int offset) {
        // No ORDER BY is given, so the order of rows within and across pages is the order in which
        // SQLite returns them.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM xtream_series_data where severUrl = ? and userName = ? limit ? offset ?", 4);
        if (severUrl == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, severUrl);
        }
        if (userName == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, userName);
        }
        // limit and offset are bound last, in positions 3 and 4, after the two string filters.
        _statement.bindLong(3, limit);
        _statement.bindLong(4, offset);
        this.__db.assertNotSuspendingTransaction();
        // Same uncopied, uncancellable cursor as the other reads; an offset past the last matching
        // row gives an empty list.
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
            int _cursorIndexOfBackdropPath = CursorUtil.getColumnIndexOrThrow(_cursor, "backdropPath");
            int _cursorIndexOfCastText = CursorUtil.getColumnIndexOrThrow(_cursor, "castText");
            int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
            int _cursorIndexOfDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "director");
            int _cursorIndexOfEpisodeRunTime = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeRunTime");
            int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
            int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
            int _cursorIndexOfPlot = CursorUtil.getColumnIndexOrThrow(_cursor, "plot");
            int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            int _cursorIndexOfRating5based = CursorUtil.getColumnIndexOrThrow(_cursor, "rating5based");
            int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
            int _cursorIndexOfYoutubeTrailer = CursorUtil.getColumnIndexOrThrow(_cursor, "youtubeTrailer");
            int _cursorIndexOfSeverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "severUrl");
            int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
            int _cursorIndexOfStreamURL = CursorUtil.getColumnIndexOrThrow(_cursor, "streamURL");
            int _cursorIndexOfPlayListName = CursorUtil.getColumnIndexOrThrow(_cursor, "playListName");
            int _cursorIndexOfFavoriteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteTime");
            int _cursorIndexOfExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "extend");
            // Each row becomes a SeriesStreamItem, using the same column reads as getAll, so both
            // item types are filled from the same column mapping.
            List<SeriesStreamItem> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                SeriesStreamItem _item = new SeriesStreamItem();
                _item.setSeriesId(_cursor.getInt(_cursorIndexOfSeriesId));
                String _tmp = null;
                String _tmp2 = _cursor.isNull(_cursorIndexOfBackdropPath) ? null : _cursor.getString(_cursorIndexOfBackdropPath);
                _item.setBackdropPath(this.__backdropPathConverter.stringToSomeObjectList(_tmp2));
                _item.setCastText(_cursor.isNull(_cursorIndexOfCastText) ? null : _cursor.getString(_cursorIndexOfCastText));
                _item.setCategoryId(_cursor.isNull(_cursorIndexOfCategoryId) ? null : _cursor.getString(_cursorIndexOfCategoryId));
                _item.setCover(_cursor.isNull(_cursorIndexOfCover) ? null : _cursor.getString(_cursorIndexOfCover));
                _item.setDirector(_cursor.isNull(_cursorIndexOfDirector) ? null : _cursor.getString(_cursorIndexOfDirector));
                _item.setEpisodeRunTime(_cursor.isNull(_cursorIndexOfEpisodeRunTime) ? null : _cursor.getString(_cursorIndexOfEpisodeRunTime));
                _item.setGenre(_cursor.isNull(_cursorIndexOfGenre) ? null : _cursor.getString(_cursorIndexOfGenre));
                _item.setLastModified(_cursor.isNull(_cursorIndexOfLastModified) ? null : _cursor.getString(_cursorIndexOfLastModified));
                _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
                _item.setNum(_cursor.getInt(_cursorIndexOfNum));
                _item.setPlot(_cursor.isNull(_cursorIndexOfPlot) ? null : _cursor.getString(_cursorIndexOfPlot));
                _item.setRating(_cursor.isNull(_cursorIndexOfRating) ? null : _cursor.getString(_cursorIndexOfRating));
                _item.setRating5based(_cursor.getDouble(_cursorIndexOfRating5based));
                _item.setReleaseDate(_cursor.isNull(_cursorIndexOfReleaseDate) ? null : _cursor.getString(_cursorIndexOfReleaseDate));
                _item.setYoutubeTrailer(_cursor.isNull(_cursorIndexOfYoutubeTrailer) ? null : _cursor.getString(_cursorIndexOfYoutubeTrailer));
                _item.setSeverUrl(_cursor.isNull(_cursorIndexOfSeverUrl) ? null : _cursor.getString(_cursorIndexOfSeverUrl));
                _item.setUserName(_cursor.isNull(_cursorIndexOfUserName) ? null : _cursor.getString(_cursorIndexOfUserName));
                _item.setStreamURL(_cursor.isNull(_cursorIndexOfStreamURL) ? null : _cursor.getString(_cursorIndexOfStreamURL));
                _item.setPlayListName(_cursor.isNull(_cursorIndexOfPlayListName) ? null : _cursor.getString(_cursorIndexOfPlayListName));
                _item.setFavoriteTime(_cursor.getLong(_cursorIndexOfFavoriteTime));
                if (!_cursor.isNull(_cursorIndexOfExtend)) {
                    _tmp = _cursor.getString(_cursorIndexOfExtend);
                }
                _item.setExtend(_tmp);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<SeriesStreamItem> getListByCategoryIdPages(String severUrl, String userName, String categoryId, int limit, int offset) {
        // Five placeholders: three string filters, then limit and offset.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM xtream_series_data where severUrl =? and userName =? and categoryId =? limit ? offset?", 5);
        if (severUrl == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, severUrl);
        }
        if (userName == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, userName);
        }
        if (categoryId == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, categoryId);
        }
        // Positions 4 and 5 take limit and offset, after categoryId in position 3.
        _statement.bindLong(4, limit);
        _statement.bindLong(5, offset);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
            int _cursorIndexOfBackdropPath = CursorUtil.getColumnIndexOrThrow(_cursor, "backdropPath");
            int _cursorIndexOfCastText = CursorUtil.getColumnIndexOrThrow(_cursor, "castText");
            int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
            int _cursorIndexOfDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "director");
            int _cursorIndexOfEpisodeRunTime = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeRunTime");
            int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
            int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
            int _cursorIndexOfPlot = CursorUtil.getColumnIndexOrThrow(_cursor, "plot");
            int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            int _cursorIndexOfRating5based = CursorUtil.getColumnIndexOrThrow(_cursor, "rating5based");
            int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
            int _cursorIndexOfYoutubeTrailer = CursorUtil.getColumnIndexOrThrow(_cursor, "youtubeTrailer");
            int _cursorIndexOfSeverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "severUrl");
            int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
            int _cursorIndexOfStreamURL = CursorUtil.getColumnIndexOrThrow(_cursor, "streamURL");
            int _cursorIndexOfPlayListName = CursorUtil.getColumnIndexOrThrow(_cursor, "playListName");
            int _cursorIndexOfFavoriteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteTime");
            int _cursorIndexOfExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "extend");
            // Sized to the page's row count, which is never more than limit when limit is
            // non-negative.
            List<SeriesStreamItem> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                SeriesStreamItem _item = new SeriesStreamItem();
                _item.setSeriesId(_cursor.getInt(_cursorIndexOfSeriesId));
                String _tmp = null;
                String _tmp2 = _cursor.isNull(_cursorIndexOfBackdropPath) ? null : _cursor.getString(_cursorIndexOfBackdropPath);
                _item.setBackdropPath(this.__backdropPathConverter.stringToSomeObjectList(_tmp2));
                _item.setCastText(_cursor.isNull(_cursorIndexOfCastText) ? null : _cursor.getString(_cursorIndexOfCastText));
                _item.setCategoryId(_cursor.isNull(_cursorIndexOfCategoryId) ? null : _cursor.getString(_cursorIndexOfCategoryId));
                _item.setCover(_cursor.isNull(_cursorIndexOfCover) ? null : _cursor.getString(_cursorIndexOfCover));
                _item.setDirector(_cursor.isNull(_cursorIndexOfDirector) ? null : _cursor.getString(_cursorIndexOfDirector));
                _item.setEpisodeRunTime(_cursor.isNull(_cursorIndexOfEpisodeRunTime) ? null : _cursor.getString(_cursorIndexOfEpisodeRunTime));
                _item.setGenre(_cursor.isNull(_cursorIndexOfGenre) ? null : _cursor.getString(_cursorIndexOfGenre));
                _item.setLastModified(_cursor.isNull(_cursorIndexOfLastModified) ? null : _cursor.getString(_cursorIndexOfLastModified));
                _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
                _item.setNum(_cursor.getInt(_cursorIndexOfNum));
                _item.setPlot(_cursor.isNull(_cursorIndexOfPlot) ? null : _cursor.getString(_cursorIndexOfPlot));
                _item.setRating(_cursor.isNull(_cursorIndexOfRating) ? null : _cursor.getString(_cursorIndexOfRating));
                _item.setRating5based(_cursor.getDouble(_cursorIndexOfRating5based));
                _item.setReleaseDate(_cursor.isNull(_cursorIndexOfReleaseDate) ? null : _cursor.getString(_cursorIndexOfReleaseDate));
                _item.setYoutubeTrailer(_cursor.isNull(_cursorIndexOfYoutubeTrailer) ? null : _cursor.getString(_cursorIndexOfYoutubeTrailer));
                _item.setSeverUrl(_cursor.isNull(_cursorIndexOfSeverUrl) ? null : _cursor.getString(_cursorIndexOfSeverUrl));
                _item.setUserName(_cursor.isNull(_cursorIndexOfUserName) ? null : _cursor.getString(_cursorIndexOfUserName));
                _item.setStreamURL(_cursor.isNull(_cursorIndexOfStreamURL) ? null : _cursor.getString(_cursorIndexOfStreamURL));
                _item.setPlayListName(_cursor.isNull(_cursorIndexOfPlayListName) ? null : _cursor.getString(_cursorIndexOfPlayListName));
                _item.setFavoriteTime(_cursor.getLong(_cursorIndexOfFavoriteTime));
                if (!_cursor.isNull(_cursorIndexOfExtend)) {
                    _tmp = _cursor.getString(_cursorIndexOfExtend);
                }
                _item.setExtend(_tmp);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<SeriesStreamItem> getListByCategoryId(String severUrl, String userName, String categoryId) {
        // Three placeholders, all string filters, bound in the order severUrl, userName,
        // categoryId.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM xtream_series_data where severUrl =? and userName =? and categoryId =?", 3);
        if (severUrl == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, severUrl);
        }
        if (userName == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, userName);
        }
        if (categoryId == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, categoryId);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
            int _cursorIndexOfBackdropPath = CursorUtil.getColumnIndexOrThrow(_cursor, "backdropPath");
            int _cursorIndexOfCastText = CursorUtil.getColumnIndexOrThrow(_cursor, "castText");
            int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
            int _cursorIndexOfDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "director");
            int _cursorIndexOfEpisodeRunTime = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeRunTime");
            int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
            int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
            int _cursorIndexOfPlot = CursorUtil.getColumnIndexOrThrow(_cursor, "plot");
            int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            int _cursorIndexOfRating5based = CursorUtil.getColumnIndexOrThrow(_cursor, "rating5based");
            int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
            int _cursorIndexOfYoutubeTrailer = CursorUtil.getColumnIndexOrThrow(_cursor, "youtubeTrailer");
            int _cursorIndexOfSeverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "severUrl");
            int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
            int _cursorIndexOfStreamURL = CursorUtil.getColumnIndexOrThrow(_cursor, "streamURL");
            int _cursorIndexOfPlayListName = CursorUtil.getColumnIndexOrThrow(_cursor, "playListName");
            int _cursorIndexOfFavoriteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteTime");
            int _cursorIndexOfExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "extend");
            // Sized to the whole category's row count, since no limit caps the result.
            List<SeriesStreamItem> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                SeriesStreamItem _item = new SeriesStreamItem();
                _item.setSeriesId(_cursor.getInt(_cursorIndexOfSeriesId));
                String _tmp = null;
                String _tmp2 = _cursor.isNull(_cursorIndexOfBackdropPath) ? null : _cursor.getString(_cursorIndexOfBackdropPath);
                _item.setBackdropPath(this.__backdropPathConverter.stringToSomeObjectList(_tmp2));
                _item.setCastText(_cursor.isNull(_cursorIndexOfCastText) ? null : _cursor.getString(_cursorIndexOfCastText));
                _item.setCategoryId(_cursor.isNull(_cursorIndexOfCategoryId) ? null : _cursor.getString(_cursorIndexOfCategoryId));
                _item.setCover(_cursor.isNull(_cursorIndexOfCover) ? null : _cursor.getString(_cursorIndexOfCover));
                _item.setDirector(_cursor.isNull(_cursorIndexOfDirector) ? null : _cursor.getString(_cursorIndexOfDirector));
                _item.setEpisodeRunTime(_cursor.isNull(_cursorIndexOfEpisodeRunTime) ? null : _cursor.getString(_cursorIndexOfEpisodeRunTime));
                _item.setGenre(_cursor.isNull(_cursorIndexOfGenre) ? null : _cursor.getString(_cursorIndexOfGenre));
                _item.setLastModified(_cursor.isNull(_cursorIndexOfLastModified) ? null : _cursor.getString(_cursorIndexOfLastModified));
                _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
                _item.setNum(_cursor.getInt(_cursorIndexOfNum));
                _item.setPlot(_cursor.isNull(_cursorIndexOfPlot) ? null : _cursor.getString(_cursorIndexOfPlot));
                _item.setRating(_cursor.isNull(_cursorIndexOfRating) ? null : _cursor.getString(_cursorIndexOfRating));
                _item.setRating5based(_cursor.getDouble(_cursorIndexOfRating5based));
                _item.setReleaseDate(_cursor.isNull(_cursorIndexOfReleaseDate) ? null : _cursor.getString(_cursorIndexOfReleaseDate));
                _item.setYoutubeTrailer(_cursor.isNull(_cursorIndexOfYoutubeTrailer) ? null : _cursor.getString(_cursorIndexOfYoutubeTrailer));
                _item.setSeverUrl(_cursor.isNull(_cursorIndexOfSeverUrl) ? null : _cursor.getString(_cursorIndexOfSeverUrl));
                _item.setUserName(_cursor.isNull(_cursorIndexOfUserName) ? null : _cursor.getString(_cursorIndexOfUserName));
                _item.setStreamURL(_cursor.isNull(_cursorIndexOfStreamURL) ? null : _cursor.getString(_cursorIndexOfStreamURL));
                _item.setPlayListName(_cursor.isNull(_cursorIndexOfPlayListName) ? null : _cursor.getString(_cursorIndexOfPlayListName));
                _item.setFavoriteTime(_cursor.getLong(_cursorIndexOfFavoriteTime));
                if (!_cursor.isNull(_cursorIndexOfExtend)) {
                    _tmp = _cursor.getString(_cursorIndexOfExtend);
                }
                _item.setExtend(_tmp);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<SeriesStreamItem> getListByKeyword(String keyword, String severUrl, String userName) {
        // The keyword is the method's first parameter but binds to the third placeholder, after
        // severUrl and userName.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM xtream_series_data where severUrl =? and userName =? and name like '%' || ? || '%'", 3);
        if (severUrl == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, severUrl);
        }
        if (userName == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, userName);
        }
        // A null keyword makes the joined pattern NULL, so LIKE matches no rows; an empty keyword
        // gives '%%', which matches every non-null name.
        if (keyword == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, keyword);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
            int _cursorIndexOfBackdropPath = CursorUtil.getColumnIndexOrThrow(_cursor, "backdropPath");
            int _cursorIndexOfCastText = CursorUtil.getColumnIndexOrThrow(_cursor, "castText");
            int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
            int _cursorIndexOfDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "director");
            int _cursorIndexOfEpisodeRunTime = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeRunTime");
            int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
            int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
            int _cursorIndexOfPlot = CursorUtil.getColumnIndexOrThrow(_cursor, "plot");
            int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            int _cursorIndexOfRating5based = CursorUtil.getColumnIndexOrThrow(_cursor, "rating5based");
            int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
            int _cursorIndexOfYoutubeTrailer = CursorUtil.getColumnIndexOrThrow(_cursor, "youtubeTrailer");
            int _cursorIndexOfSeverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "severUrl");
            int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
            int _cursorIndexOfStreamURL = CursorUtil.getColumnIndexOrThrow(_cursor, "streamURL");
            int _cursorIndexOfPlayListName = CursorUtil.getColumnIndexOrThrow(_cursor, "playListName");
            int _cursorIndexOfFavoriteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteTime");
            int _cursorIndexOfExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "extend");
            // Sized to the number of matching names; no match gives an empty list.
            List<SeriesStreamItem> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                SeriesStreamItem _item = new SeriesStreamItem();
                _item.setSeriesId(_cursor.getInt(_cursorIndexOfSeriesId));
                String _tmp = null;
                String _tmp2 = _cursor.isNull(_cursorIndexOfBackdropPath) ? null : _cursor.getString(_cursorIndexOfBackdropPath);
                _item.setBackdropPath(this.__backdropPathConverter.stringToSomeObjectList(_tmp2));
                _item.setCastText(_cursor.isNull(_cursorIndexOfCastText) ? null : _cursor.getString(_cursorIndexOfCastText));
                _item.setCategoryId(_cursor.isNull(_cursorIndexOfCategoryId) ? null : _cursor.getString(_cursorIndexOfCategoryId));
                _item.setCover(_cursor.isNull(_cursorIndexOfCover) ? null : _cursor.getString(_cursorIndexOfCover));
                _item.setDirector(_cursor.isNull(_cursorIndexOfDirector) ? null : _cursor.getString(_cursorIndexOfDirector));
                _item.setEpisodeRunTime(_cursor.isNull(_cursorIndexOfEpisodeRunTime) ? null : _cursor.getString(_cursorIndexOfEpisodeRunTime));
                _item.setGenre(_cursor.isNull(_cursorIndexOfGenre) ? null : _cursor.getString(_cursorIndexOfGenre));
                _item.setLastModified(_cursor.isNull(_cursorIndexOfLastModified) ? null : _cursor.getString(_cursorIndexOfLastModified));
                _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
                _item.setNum(_cursor.getInt(_cursorIndexOfNum));
                _item.setPlot(_cursor.isNull(_cursorIndexOfPlot) ? null : _cursor.getString(_cursorIndexOfPlot));
                _item.setRating(_cursor.isNull(_cursorIndexOfRating) ? null : _cursor.getString(_cursorIndexOfRating));
                _item.setRating5based(_cursor.getDouble(_cursorIndexOfRating5based));
                _item.setReleaseDate(_cursor.isNull(_cursorIndexOfReleaseDate) ? null : _cursor.getString(_cursorIndexOfReleaseDate));
                _item.setYoutubeTrailer(_cursor.isNull(_cursorIndexOfYoutubeTrailer) ? null : _cursor.getString(_cursorIndexOfYoutubeTrailer));
                _item.setSeverUrl(_cursor.isNull(_cursorIndexOfSeverUrl) ? null : _cursor.getString(_cursorIndexOfSeverUrl));
                _item.setUserName(_cursor.isNull(_cursorIndexOfUserName) ? null : _cursor.getString(_cursorIndexOfUserName));
                _item.setStreamURL(_cursor.isNull(_cursorIndexOfStreamURL) ? null : _cursor.getString(_cursorIndexOfStreamURL));
                _item.setPlayListName(_cursor.isNull(_cursorIndexOfPlayListName) ? null : _cursor.getString(_cursorIndexOfPlayListName));
                _item.setFavoriteTime(_cursor.getLong(_cursorIndexOfFavoriteTime));
                if (!_cursor.isNull(_cursorIndexOfExtend)) {
                    _tmp = _cursor.getString(_cursorIndexOfExtend);
                }
                _item.setExtend(_tmp);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public XtreamHomeSeriesItem getItem(String severUrl, String userName, int seriesId) {
        XtreamHomeSeriesItem _result;
        // Three placeholders; seriesId binds as a long in position 3.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM xtream_series_data where severUrl =? and userName =? and seriesId=?", 3);
        if (severUrl == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, severUrl);
        }
        if (userName == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, userName);
        }
        _statement.bindLong(3, seriesId);
        this.__db.assertNotSuspendingTransaction();
        // Read outside any transaction, like the list queries.
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
            int _cursorIndexOfBackdropPath = CursorUtil.getColumnIndexOrThrow(_cursor, "backdropPath");
            int _cursorIndexOfCastText = CursorUtil.getColumnIndexOrThrow(_cursor, "castText");
            int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
            int _cursorIndexOfDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "director");
            int _cursorIndexOfEpisodeRunTime = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeRunTime");
            int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
            int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
            int _cursorIndexOfPlot = CursorUtil.getColumnIndexOrThrow(_cursor, "plot");
            int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            int _cursorIndexOfRating5based = CursorUtil.getColumnIndexOrThrow(_cursor, "rating5based");
            int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
            int _cursorIndexOfYoutubeTrailer = CursorUtil.getColumnIndexOrThrow(_cursor, "youtubeTrailer");
            int _cursorIndexOfSeverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "severUrl");
            int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
            int _cursorIndexOfStreamURL = CursorUtil.getColumnIndexOrThrow(_cursor, "streamURL");
            int _cursorIndexOfPlayListName = CursorUtil.getColumnIndexOrThrow(_cursor, "playListName");
            int _cursorIndexOfFavoriteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteTime");
            int _cursorIndexOfExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "extend");
            // Only the first row is read; if several rows matched, the rest are ignored.
            if (_cursor.moveToFirst()) {
                XtreamHomeSeriesItem _item = new XtreamHomeSeriesItem();
                _item.setSeriesId(_cursor.getInt(_cursorIndexOfSeriesId));
                // Here the backdrop text goes straight into _tmp, because extend is read inline
                // further down.
                String _tmp = _cursor.isNull(_cursorIndexOfBackdropPath) ? null : _cursor.getString(_cursorIndexOfBackdropPath);
                _item.setBackdropPath(this.__backdropPathConverter.stringToSomeObjectList(_tmp));
                _item.setCastText(_cursor.isNull(_cursorIndexOfCastText) ? null : _cursor.getString(_cursorIndexOfCastText));
                _item.setCategoryId(_cursor.isNull(_cursorIndexOfCategoryId) ? null : _cursor.getString(_cursorIndexOfCategoryId));
                _item.setCover(_cursor.isNull(_cursorIndexOfCover) ? null : _cursor.getString(_cursorIndexOfCover));
                _item.setDirector(_cursor.isNull(_cursorIndexOfDirector) ? null : _cursor.getString(_cursorIndexOfDirector));
                _item.setEpisodeRunTime(_cursor.isNull(_cursorIndexOfEpisodeRunTime) ? null : _cursor.getString(_cursorIndexOfEpisodeRunTime));
                _item.setGenre(_cursor.isNull(_cursorIndexOfGenre) ? null : _cursor.getString(_cursorIndexOfGenre));
                _item.setLastModified(_cursor.isNull(_cursorIndexOfLastModified) ? null : _cursor.getString(_cursorIndexOfLastModified));
                _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
                _item.setNum(_cursor.getInt(_cursorIndexOfNum));
                _item.setPlot(_cursor.isNull(_cursorIndexOfPlot) ? null : _cursor.getString(_cursorIndexOfPlot));
                _item.setRating(_cursor.isNull(_cursorIndexOfRating) ? null : _cursor.getString(_cursorIndexOfRating));
                _item.setRating5based(_cursor.getDouble(_cursorIndexOfRating5based));
                _item.setReleaseDate(_cursor.isNull(_cursorIndexOfReleaseDate) ? null : _cursor.getString(_cursorIndexOfReleaseDate));
                _item.setYoutubeTrailer(_cursor.isNull(_cursorIndexOfYoutubeTrailer) ? null : _cursor.getString(_cursorIndexOfYoutubeTrailer));
                _item.setSeverUrl(_cursor.isNull(_cursorIndexOfSeverUrl) ? null : _cursor.getString(_cursorIndexOfSeverUrl));
                _item.setUserName(_cursor.isNull(_cursorIndexOfUserName) ? null : _cursor.getString(_cursorIndexOfUserName));
                _item.setStreamURL(_cursor.isNull(_cursorIndexOfStreamURL) ? null : _cursor.getString(_cursorIndexOfStreamURL));
                _item.setPlayListName(_cursor.isNull(_cursorIndexOfPlayListName) ? null : _cursor.getString(_cursorIndexOfPlayListName));
                _item.setFavoriteTime(_cursor.getLong(_cursorIndexOfFavoriteTime));
                // Unlike the list methods, extend is read with the same inline ternary as the
                // other strings.
                _item.setExtend(_cursor.isNull(_cursorIndexOfExtend) ? null : _cursor.getString(_cursorIndexOfExtend));
                _result = _item;
            } else {
                // No matching row gives null, so callers must check the result before using it.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Returns the pooled query after the cursor is closed, on both the found and not-found
            // paths.
            _statement.release();
        }
    }
}
