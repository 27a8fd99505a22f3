/*
 * Stores and reads favorite series records in the favorite_series_data SQLite table through Room,
 * mapping each SeriesStreamItem to 22 columns and back. Writes go through an insertion adapter, a
 * deletion adapter, an update adapter or reusable shared statements. Each write runs inside its
 * own transaction, which commits only if the statement finishes without throwing. Reads bind their
 * arguments into a pooled RoomSQLiteQuery, look up column indexes by name, and copy each row into
 * a new SeriesStreamItem. The backdropPath list is the only field that passes through
 * BackdropPathConverter: it is serialized on write and parsed on read, while every other field is
 * stored as plain text, integer or real.
 */
package com.quanorel.player.iptv.db.favorite;

import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.quanorel.player.iptv.bean.xtream.SeriesStreamItem;

import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements the FavoriteSeriesDao contract against a single RoomDatabase. Every adapter and
 * shared statement below is bound to the database passed to the constructor, so an instance works
 * only with that database.
 */
public final class FavoriteSeriesDB_FavoriteSeriesDao_Impl implements FavoriteSeriesDB.FavoriteSeriesDao {

    /**
     * Database handle used by every method for transaction control, the suspending-transaction
     * check and queries. The statement helpers built in the constructor are tied to it as well.
     */
    private final RoomDatabase __db;

    /**
     * One converter instance serves both directions. The insert and update binders turn the
     * backdrop list into a string, and all three read methods turn the stored string back into a
     * list.
     */
    private final BackdropPathConverter __backdropPathConverter = new BackdropPathConverter();

    /**
     * Runs INSERT OR REPLACE over all 22 columns. A row that clashes on a uniqueness constraint is
     * replaced rather than causing an error.
     */
    private final EntityInsertionAdapter<SeriesStreamItem> __insertionAdapterOfSeriesStreamItem;

    /**
     * Deletes by seriesId alone. severUrl, userName and playListName play no part in which rows it
     * removes.
     */
    private final EntityDeletionOrUpdateAdapter<SeriesStreamItem> __deletionAdapterOfSeriesStreamItem;

    /**
     * Rewrites all 22 columns of the row whose seriesId matches. UPDATE OR ABORT makes a
     * constraint violation abort the statement and throw.
     */
    private final EntityDeletionOrUpdateAdapter<SeriesStreamItem> __updateAdapterOfSeriesStreamItem;

    /**
     * Empties the whole table, whatever the server or user.
     */
    private final SharedSQLiteStatement __preparedStmtOfClearAll;

    /**
     * Deletes favorites scoped to server URL, user name and series id together, unlike the entity
     * deletion adapter, which matches on seriesId only.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteByUrlAndNameAndId;

    /**
     * Removes every favorite stored for one server URL and user pair, across all playlists.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteByUser;

    /**
     * Renames a playlist within one server and user; the new name is the first placeholder in its
     * SQL.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdatePlayListName;

    /**
     * Moves favorites of one playlist, server and user to a new server URL; the new URL is the
     * first placeholder in its SQL.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateUrl;

    /**
     * Builds every adapter and shared statement once per instance. Each one only supplies SQL text
     * and, for the adapters, a bind routine; the SQL is compiled through the database when a
     * method acquires the statement.
     */
    public FavoriteSeriesDB_FavoriteSeriesDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        // Calling insert(data) on this adapter acquires its statement, runs bind below for the
        // item, executes the insert and releases the statement again.
        this.__insertionAdapterOfSeriesStreamItem = new EntityInsertionAdapter<SeriesStreamItem>(__db) {
            @Override
            public String createQuery() {
                // The 22 column names fix the placeholder order that bind must follow. Adding or
                // moving a column means changing both this list and every bind index below.
                return "INSERT OR REPLACE INTO `favorite_series_data` (`seriesId`,`backdropPath`,`castText`,`categoryId`,`cover`,`director`,`episodeRunTime`,`genre`,`lastModified`,`name`,`num`,`plot`,`rating`,`rating5based`,`releaseDate`,`youtubeTrailer`,`severUrl`,`userName`,`streamURL`,`playListName`,`favoriteTime`,`extend`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SeriesStreamItem value) {
                // seriesId is bound without a null check, as are num, rating5based and
                // favoriteTime further down. Index 1 matches the first column in the INSERT list.
                stmt.bindLong(1, value.getSeriesId());
                // The backdrop list is serialized first. If the converter returns null, the column
                // gets SQL NULL rather than a string.
                final String _tmp = __backdropPathConverter.someObjectListToString(value.getBackdropPath());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
                // Each nullable text field follows the same rule: a null getter result binds SQL
                // NULL, otherwise the string itself is bound. This lets the readers restore null
                // exactly.
                if (value.getCastText() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCastText());
                }
                if (value.getCategoryId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCategoryId());
                }
                if (value.getCover() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCover());
                }
                if (value.getDirector() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getDirector());
                }
                if (value.getEpisodeRunTime() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getEpisodeRunTime());
                }
                if (value.getGenre() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getGenre());
                }
                if (value.getLastModified() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getLastModified());
                }
                if (value.getName() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getName());
                }
                // num goes in as an integer with no null branch; the read methods take it back
                // with getInt.
                stmt.bindLong(11, value.getNum());
                if (value.getPlot() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getPlot());
                }
                if (value.getRating() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getRating());
                }
                // rating5based is stored as a REAL via bindDouble, separate from the text rating
                // bound at index 13.
                stmt.bindDouble(14, value.getRating5based());
                if (value.getReleaseDate() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getReleaseDate());
                }
                if (value.getYoutubeTrailer() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getYoutubeTrailer());
                }
                if (value.getSeverUrl() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getSeverUrl());
                }
                if (value.getUserName() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getUserName());
                }
                if (value.getStreamURL() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getStreamURL());
                }
                if (value.getPlayListName() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getPlayListName());
                }
                // favoriteTime is bound as a long. getAll sorts on this column, so the value
                // written here decides where the item appears in that list.
                stmt.bindLong(21, value.getFavoriteTime());
                if (value.getExtend() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getExtend());
                }
            }
        };
        this.__deletionAdapterOfSeriesStreamItem = new EntityDeletionOrUpdateAdapter<SeriesStreamItem>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `favorite_series_data` WHERE `seriesId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SeriesStreamItem value) {
                // Only the id is bound. An item whose seriesId matches no row deletes nothing and
                // raises no error.
                stmt.bindLong(1, value.getSeriesId());
            }
        };
        this.__updateAdapterOfSeriesStreamItem = new EntityDeletionOrUpdateAdapter<SeriesStreamItem>(__db) {
            @Override
            public String createQuery() {
                // Placeholders 1 to 22 set the columns in the same order as the insert, and
                // placeholder 23 selects the row. Because seriesId is both set and matched with
                // the same value, the row keeps its id.
                return "UPDATE OR ABORT `favorite_series_data` SET `seriesId` = ?,`backdropPath` = ?,`castText` = ?,`categoryId` = ?,`cover` = ?,`director` = ?,`episodeRunTime` = ?,`genre` = ?,`lastModified` = ?,`name` = ?,`num` = ?,`plot` = ?,`rating` = ?,`rating5based` = ?,`releaseDate` = ?,`youtubeTrailer` = ?,`severUrl` = ?,`userName` = ?,`streamURL` = ?,`playListName` = ?,`favoriteTime` = ?,`extend` = ? WHERE `seriesId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SeriesStreamItem value) {
                // Indexes 1 to 22 mirror the insert binder exactly. Keep both binders in step
                // whenever a column changes.
                stmt.bindLong(1, value.getSeriesId());
                // Same serialization as the insert path, so updated and inserted rows store
                // backdropPath in the same form.
                final String _tmp = __backdropPathConverter.someObjectListToString(value.getBackdropPath());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
                if (value.getCastText() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCastText());
                }
                if (value.getCategoryId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCategoryId());
                }
                if (value.getCover() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCover());
                }
                if (value.getDirector() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getDirector());
                }
                if (value.getEpisodeRunTime() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getEpisodeRunTime());
                }
                if (value.getGenre() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getGenre());
                }
                if (value.getLastModified() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getLastModified());
                }
                if (value.getName() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getName());
                }
                stmt.bindLong(11, value.getNum());
                if (value.getPlot() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getPlot());
                }
                if (value.getRating() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getRating());
                }
                stmt.bindDouble(14, value.getRating5based());
                if (value.getReleaseDate() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getReleaseDate());
                }
                if (value.getYoutubeTrailer() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getYoutubeTrailer());
                }
                if (value.getSeverUrl() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getSeverUrl());
                }
                if (value.getUserName() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getUserName());
                }
                if (value.getStreamURL() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getStreamURL());
                }
                if (value.getPlayListName() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getPlayListName());
                }
                stmt.bindLong(21, value.getFavoriteTime());
                if (value.getExtend() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getExtend());
                }
                // key for the WHERE clause
                stmt.bindLong(23, value.getSeriesId());
            }
        };
        this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause: every favorite for every server and user is removed.
                final String _query = "DELETE FROM favorite_series_data";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteByUrlAndNameAndId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // severUrl, userName and seriesId must all match. A null bound to severUrl or
                // userName compares as unknown in SQL and matches no row.
                final String _query = "DELETE FROM favorite_series_data where severUrl =? and userName =? and seriesId=?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteByUser = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM favorite_series_data where severUrl =? and userName =?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdatePlayListName = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Placeholder order is new name, old name, server URL, user name. This differs
                // from the Java parameter order of updatePlayListName, which binds its arguments
                // to match the SQL.
                final String _query = "UPDATE favorite_series_data SET playListName= ?  WHERE playListName = ? and severUrl =? and userName=?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateUrl = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Only severUrl changes. Rows are picked by playlist name, current server URL and
                // user name.
                final String _query = "UPDATE favorite_series_data SET severUrl= ?  WHERE playListName = ? and severUrl =? and userName=?";
                return _query;
            }
        };
    }

    /**
     * Writes one item inside its own transaction. If the adapter throws, setTransactionSuccessful
     * is skipped and endTransaction rolls the insert back.
     */
    @Override
    public void insert(final SeriesStreamItem data) {
        // Fails fast if called from inside a suspending transaction, before any statement is
        // touched; every method in this class performs the same check.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter binds the item through its bind routine and runs the INSERT OR REPLACE
            // on the current transaction.
            __insertionAdapterOfSeriesStreamItem.insert(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Removes the row carrying the item's seriesId. Other fields of the passed item are not read,
     * so an item with only its id set is enough.
     */
    @Override
    public void delete(final SeriesStreamItem data) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfSeriesStreamItem.handle(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Overwrites every column of the matching row with the item's values, so fields left null on
     * the item become NULL in the table.
     */
    @Override
    public void update(final SeriesStreamItem data) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the number of rows changed, which is dropped here. An update for an
            // id that is not stored inserts nothing and passes silently.
            __updateAdapterOfSeriesStreamItem.handle(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * The shared statement is acquired before the transaction begins and released after it ends,
     * inside finally, so it is returned even when execution throws.
     */
    @Override
    public void clearAll() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the affected row count, which this method discards;
            // callers cannot tell whether anything was deleted.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearAll.release(_stmt);
        }
    }

    /**
     * Binds server URL, user name and series id in the same order as the WHERE clause. All binding
     * happens before the transaction begins.
     */
    @Override
    public void deleteByUrlAndNameAndId(final String severUrl, final String userName, final int seriesId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUrlAndNameAndId.acquire();
        int _argIndex = 1;
        // Nullable strings become SQL NULL. Because NULL never equals anything in a WHERE test,
        // deleteByUrlAndNameAndId(null, "u", 5) deletes nothing, not even a row whose severUrl is
        // NULL.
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
        // seriesId is a Java int widened to long for binding, so any int value reaches SQLite
        // unchanged.
        _stmt.bindLong(_argIndex, seriesId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByUrlAndNameAndId.release(_stmt);
        }
    }

    /**
     * Removes every favorite for one server and user pair across all playlists. With rows
     * (s1,u1,10), (s1,u1,11) and (s1,u2,10), deleteByUser("s1","u1") leaves only the u2 row.
     */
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
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByUser.release(_stmt);
        }
    }

    /**
     * Renames playlist oldName to newName only for rows under the given server and user. For
     * updatePlayListName("A","s1","u1","B"), placeholder 1 gets "B" and placeholder 2 gets "A", so
     * rows named A on s1/u1 become B while A elsewhere stays. A null newName writes NULL, after
     * which getItems can no longer find those rows by name.
     */
    @Override
    public void updatePlayListName(final String oldName, final String severUrl, final String userName,
            final String newName) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePlayListName.acquire();
        int _argIndex = 1;
        // newName goes first because the SET placeholder precedes the three WHERE placeholders in
        // the SQL text.
        if (newName == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, newName);
        }
        _argIndex = 2;
        if (oldName == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, oldName);
        }
        _argIndex = 3;
        if (severUrl == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, severUrl);
        }
        _argIndex = 4;
        if (userName == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, userName);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdatePlayListName.release(_stmt);
        }
    }

    /**
     * Points the favorites of one playlist, server and user at newUrl; rows of other playlists on
     * the same server keep the old URL. Afterwards those rows match only when later calls pass
     * newUrl as severUrl.
     */
    @Override
    public void updateUrl(final String playListName, final String severUrl, final String userName,
            final String newUrl) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUrl.acquire();
        int _argIndex = 1;
        // newUrl fills the SET placeholder. The remaining three fill the WHERE test in the order
        // playlist, old URL, user.
        if (newUrl == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, newUrl);
        }
        _argIndex = 2;
        if (playListName == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, playListName);
        }
        _argIndex = 3;
        if (severUrl == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, severUrl);
        }
        _argIndex = 4;
        if (userName == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, userName);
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

    /**
     * Returns every favorite from all servers and users, sorted by favoriteTime from largest to
     * smallest: rows with 300, 100 and 200 come back as 300, 200, 100. An empty table yields an
     * empty list, not null.
     */
    @Override
    public List<SeriesStreamItem> getAll() {
        final String _sql = "SELECT * FROM favorite_series_data ORDER BY favoriteTime DESC";
        // Pooled query object acquired with zero arguments. It is released in finally so the pool
        // can reuse it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // The cursor is not copied into memory first and no cancellation signal is passed, so rows
        // are read straight from the live cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up by name once, before the loop. SELECT * leaves their
            // positions to the table layout, and a missing column throws before any row is read.
            final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
            final int _cursorIndexOfBackdropPath = CursorUtil.getColumnIndexOrThrow(_cursor, "backdropPath");
            final int _cursorIndexOfCastText = CursorUtil.getColumnIndexOrThrow(_cursor, "castText");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
            final int _cursorIndexOfDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "director");
            final int _cursorIndexOfEpisodeRunTime = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeRunTime");
            final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
            final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
            final int _cursorIndexOfPlot = CursorUtil.getColumnIndexOrThrow(_cursor, "plot");
            final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            final int _cursorIndexOfRating5based = CursorUtil.getColumnIndexOrThrow(_cursor, "rating5based");
            final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
            final int _cursorIndexOfYoutubeTrailer = CursorUtil.getColumnIndexOrThrow(_cursor, "youtubeTrailer");
            final int _cursorIndexOfSeverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "severUrl");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
            final int _cursorIndexOfStreamURL = CursorUtil.getColumnIndexOrThrow(_cursor, "streamURL");
            final int _cursorIndexOfPlayListName = CursorUtil.getColumnIndexOrThrow(_cursor, "playListName");
            final int _cursorIndexOfFavoriteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteTime");
            final int _cursorIndexOfExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "extend");
            // Sized by the row count up front, so the list does not grow while rows are added.
            final List<SeriesStreamItem> _result = new ArrayList<SeriesStreamItem>(_cursor.getCount());
            // moveToNext starts before the first row, so each iteration reads exactly one row and
            // an empty cursor skips the loop.
            while (_cursor.moveToNext()) {
                final SeriesStreamItem _item;
                _item = new SeriesStreamItem();
                // seriesId is read with getInt and no null check, matching the unchecked binding
                // on write. num, rating5based and favoriteTime are read the same way.
                _item.setSeriesId(_cursor.getInt(_cursorIndexOfSeriesId));
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfBackdropPath)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfBackdropPath);
                }
                // The raw string, or null when the column is NULL, is handed to the converter to
                // rebuild the backdrop list; what null turns into depends on the converter.
                _item.setBackdropPath(__backdropPathConverter.stringToSomeObjectList(_tmp));
                final String _tmp_1;
                // Text columns are tested with isNull before getString, so a stored NULL comes
                // back as a null field.
                if (_cursor.isNull(_cursorIndexOfCastText)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfCastText);
                }
                _item.setCastText(_tmp_1);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfCategoryId);
                }
                _item.setCategoryId(_tmp_2);
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfCover)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfCover);
                }
                _item.setCover(_tmp_3);
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfDirector)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfDirector);
                }
                _item.setDirector(_tmp_4);
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfEpisodeRunTime)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfEpisodeRunTime);
                }
                _item.setEpisodeRunTime(_tmp_5);
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfGenre)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfGenre);
                }
                _item.setGenre(_tmp_6);
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfLastModified)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfLastModified);
                }
                _item.setLastModified(_tmp_7);
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmp_8);
                _item.setNum(_cursor.getInt(_cursorIndexOfNum));
                final String _tmp_9;
                if (_cursor.isNull(_cursorIndexOfPlot)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = _cursor.getString(_cursorIndexOfPlot);
                }
                _item.setPlot(_tmp_9);
                final String _tmp_10;
                if (_cursor.isNull(_cursorIndexOfRating)) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _cursor.getString(_cursorIndexOfRating);
                }
                _item.setRating(_tmp_10);
                // rating5based comes back as a double, separate from the text rating read just
                // above.
                _item.setRating5based(_cursor.getDouble(_cursorIndexOfRating5based));
                final String _tmp_11;
                if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
                    _tmp_11 = null;
                } else {
                    _tmp_11 = _cursor.getString(_cursorIndexOfReleaseDate);
                }
                _item.setReleaseDate(_tmp_11);
                final String _tmp_12;
                if (_cursor.isNull(_cursorIndexOfYoutubeTrailer)) {
                    _tmp_12 = null;
                } else {
                    _tmp_12 = _cursor.getString(_cursorIndexOfYoutubeTrailer);
                }
                _item.setYoutubeTrailer(_tmp_12);
                final String _tmp_13;
                if (_cursor.isNull(_cursorIndexOfSeverUrl)) {
                    _tmp_13 = null;
                } else {
                    _tmp_13 = _cursor.getString(_cursorIndexOfSeverUrl);
                }
                _item.setSeverUrl(_tmp_13);
                final String _tmp_14;
                if (_cursor.isNull(_cursorIndexOfUserName)) {
                    _tmp_14 = null;
                } else {
                    _tmp_14 = _cursor.getString(_cursorIndexOfUserName);
                }
                _item.setUserName(_tmp_14);
                final String _tmp_15;
                if (_cursor.isNull(_cursorIndexOfStreamURL)) {
                    _tmp_15 = null;
                } else {
                    _tmp_15 = _cursor.getString(_cursorIndexOfStreamURL);
                }
                _item.setStreamURL(_tmp_15);
                final String _tmp_16;
                if (_cursor.isNull(_cursorIndexOfPlayListName)) {
                    _tmp_16 = null;
                } else {
                    _tmp_16 = _cursor.getString(_cursorIndexOfPlayListName);
                }
                _item.setPlayListName(_tmp_16);
                // favoriteTime is read with getLong, the same width it was bound with, so large
                // values survive the round trip.
                _item.setFavoriteTime(_cursor.getLong(_cursorIndexOfFavoriteTime));
                final String _tmp_17;
                if (_cursor.isNull(_cursorIndexOfExtend)) {
                    _tmp_17 = null;
                } else {
                    _tmp_17 = _cursor.getString(_cursorIndexOfExtend);
                }
                _item.setExtend(_tmp_17);
                // Rows are appended in cursor order, which the ORDER BY makes descending by
                // favoriteTime.
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the pooled query both happen in finally, so they
            // are freed even if a column lookup throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Looks up one favorite by server URL, user name and series id, and returns null when none
     * matches. If several rows match, only the first one the cursor yields is returned.
     */
    @Override
    public SeriesStreamItem getItem(final String severUrl, final String userName, final int seriesId) {
        final String _sql = "SELECT * FROM favorite_series_data where severUrl =? and userName =? and seriesId=?";
        final int _argCount = 3;
        // Acquired with an argument count of 3, matching the three placeholders bound below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // A null severUrl or userName binds NULL, which the = test never matches, so such calls
        // always return null.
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
        _statement.bindLong(_argIndex, seriesId);
        __db.assertNotSuspendingTransaction();
        // Arguments are fully bound before the query runs, and the pooled statement is not handed
        // out again until it is released in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
            final int _cursorIndexOfBackdropPath = CursorUtil.getColumnIndexOrThrow(_cursor, "backdropPath");
            final int _cursorIndexOfCastText = CursorUtil.getColumnIndexOrThrow(_cursor, "castText");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
            final int _cursorIndexOfDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "director");
            final int _cursorIndexOfEpisodeRunTime = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeRunTime");
            final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
            final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
            final int _cursorIndexOfPlot = CursorUtil.getColumnIndexOrThrow(_cursor, "plot");
            final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            final int _cursorIndexOfRating5based = CursorUtil.getColumnIndexOrThrow(_cursor, "rating5based");
            final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
            final int _cursorIndexOfYoutubeTrailer = CursorUtil.getColumnIndexOrThrow(_cursor, "youtubeTrailer");
            final int _cursorIndexOfSeverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "severUrl");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
            final int _cursorIndexOfStreamURL = CursorUtil.getColumnIndexOrThrow(_cursor, "streamURL");
            final int _cursorIndexOfPlayListName = CursorUtil.getColumnIndexOrThrow(_cursor, "playListName");
            final int _cursorIndexOfFavoriteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteTime");
            final int _cursorIndexOfExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "extend");
            final SeriesStreamItem _result;
            // moveToFirst returns false on an empty result, which takes the else branch and yields
            // null instead of an empty item.
            if (_cursor.moveToFirst()) {
                _result = new SeriesStreamItem();
                // The field-by-field copy below is the same one used by getAll and getItems. A
                // schema change must be repeated in all three readers.
                _result.setSeriesId(_cursor.getInt(_cursorIndexOfSeriesId));
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfBackdropPath)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfBackdropPath);
                }
                // Backdrop text is converted back into a list exactly as in getAll.
                _result.setBackdropPath(__backdropPathConverter.stringToSomeObjectList(_tmp));
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfCastText)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfCastText);
                }
                _result.setCastText(_tmp_1);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfCategoryId);
                }
                _result.setCategoryId(_tmp_2);
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfCover)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfCover);
                }
                _result.setCover(_tmp_3);
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfDirector)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfDirector);
                }
                _result.setDirector(_tmp_4);
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfEpisodeRunTime)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfEpisodeRunTime);
                }
                _result.setEpisodeRunTime(_tmp_5);
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfGenre)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfGenre);
                }
                _result.setGenre(_tmp_6);
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfLastModified)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfLastModified);
                }
                _result.setLastModified(_tmp_7);
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor.getString(_cursorIndexOfName);
                }
                _result.setName(_tmp_8);
                _result.setNum(_cursor.getInt(_cursorIndexOfNum));
                final String _tmp_9;
                if (_cursor.isNull(_cursorIndexOfPlot)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = _cursor.getString(_cursorIndexOfPlot);
                }
                _result.setPlot(_tmp_9);
                final String _tmp_10;
                if (_cursor.isNull(_cursorIndexOfRating)) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _cursor.getString(_cursorIndexOfRating);
                }
                _result.setRating(_tmp_10);
                _result.setRating5based(_cursor.getDouble(_cursorIndexOfRating5based));
                final String _tmp_11;
                if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
                    _tmp_11 = null;
                } else {
                    _tmp_11 = _cursor.getString(_cursorIndexOfReleaseDate);
                }
                _result.setReleaseDate(_tmp_11);
                final String _tmp_12;
                if (_cursor.isNull(_cursorIndexOfYoutubeTrailer)) {
                    _tmp_12 = null;
                } else {
                    _tmp_12 = _cursor.getString(_cursorIndexOfYoutubeTrailer);
                }
                _result.setYoutubeTrailer(_tmp_12);
                final String _tmp_13;
                if (_cursor.isNull(_cursorIndexOfSeverUrl)) {
                    _tmp_13 = null;
                } else {
                    _tmp_13 = _cursor.getString(_cursorIndexOfSeverUrl);
                }
                _result.setSeverUrl(_tmp_13);
                final String _tmp_14;
                if (_cursor.isNull(_cursorIndexOfUserName)) {
                    _tmp_14 = null;
                } else {
                    _tmp_14 = _cursor.getString(_cursorIndexOfUserName);
                }
                _result.setUserName(_tmp_14);
                final String _tmp_15;
                if (_cursor.isNull(_cursorIndexOfStreamURL)) {
                    _tmp_15 = null;
                } else {
                    _tmp_15 = _cursor.getString(_cursorIndexOfStreamURL);
                }
                _result.setStreamURL(_tmp_15);
                final String _tmp_16;
                if (_cursor.isNull(_cursorIndexOfPlayListName)) {
                    _tmp_16 = null;
                } else {
                    _tmp_16 = _cursor.getString(_cursorIndexOfPlayListName);
                }
                _result.setPlayListName(_tmp_16);
                _result.setFavoriteTime(_cursor.getLong(_cursorIndexOfFavoriteTime));
                final String _tmp_17;
                if (_cursor.isNull(_cursorIndexOfExtend)) {
                    _tmp_17 = null;
                } else {
                    _tmp_17 = _cursor.getString(_cursorIndexOfExtend);
                }
                _result.setExtend(_tmp_17);
            } else {
                // No matching row: the caller gets null and must check for it before use.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the pooled query is released, in finally, on both the
            // found and the not-found path.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the favorites of one playlist for a server URL and user name. No ORDER BY is given,
     * so unlike getAll the row order is whatever SQLite returns. A null in any argument makes the
     * result an empty list.
     */
    @Override
    public List<SeriesStreamItem> getItems(final String playListName, final String severUrl,
            final String userName) {
        final String _sql = "SELECT * FROM favorite_series_data where playListName =? and severUrl =? and userName=?";
        final int _argCount = 3;
        // Three arguments are reserved, one per placeholder, and bound in the order playlist,
        // server URL, user name.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        if (playListName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, playListName);
        }
        _argIndex = 2;
        if (severUrl == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, severUrl);
        }
        _argIndex = 3;
        if (userName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userName);
        }
        __db.assertNotSuspendingTransaction();
        // Runs the filtered query; a column lookup failure below still reaches the finally that
        // frees the cursor and statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesId");
            final int _cursorIndexOfBackdropPath = CursorUtil.getColumnIndexOrThrow(_cursor, "backdropPath");
            final int _cursorIndexOfCastText = CursorUtil.getColumnIndexOrThrow(_cursor, "castText");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
            final int _cursorIndexOfDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "director");
            final int _cursorIndexOfEpisodeRunTime = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeRunTime");
            final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
            final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
            final int _cursorIndexOfPlot = CursorUtil.getColumnIndexOrThrow(_cursor, "plot");
            final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            final int _cursorIndexOfRating5based = CursorUtil.getColumnIndexOrThrow(_cursor, "rating5based");
            final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
            final int _cursorIndexOfYoutubeTrailer = CursorUtil.getColumnIndexOrThrow(_cursor, "youtubeTrailer");
            final int _cursorIndexOfSeverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "severUrl");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
            final int _cursorIndexOfStreamURL = CursorUtil.getColumnIndexOrThrow(_cursor, "streamURL");
            final int _cursorIndexOfPlayListName = CursorUtil.getColumnIndexOrThrow(_cursor, "playListName");
            final int _cursorIndexOfFavoriteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteTime");
            final int _cursorIndexOfExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "extend");
            // List capacity is the matched row count, which is zero when the playlist has no
            // favorites for this user.
            final List<SeriesStreamItem> _result = new ArrayList<SeriesStreamItem>(_cursor.getCount());
            // Each matching row becomes a fresh SeriesStreamItem. Changing a returned item does
            // not touch the table until it is written back via insert or update.
            while (_cursor.moveToNext()) {
                final SeriesStreamItem _item;
                _item = new SeriesStreamItem();
                _item.setSeriesId(_cursor.getInt(_cursorIndexOfSeriesId));
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfBackdropPath)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfBackdropPath);
                }
                // Backdrop text goes through the same converter as on write, so the list survives
                // a write-then-read round trip only as far as the converter's two directions
                // agree.
                _item.setBackdropPath(__backdropPathConverter.stringToSomeObjectList(_tmp));
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfCastText)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfCastText);
                }
                _item.setCastText(_tmp_1);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfCategoryId);
                }
                _item.setCategoryId(_tmp_2);
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfCover)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfCover);
                }
                _item.setCover(_tmp_3);
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfDirector)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfDirector);
                }
                _item.setDirector(_tmp_4);
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfEpisodeRunTime)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfEpisodeRunTime);
                }
                _item.setEpisodeRunTime(_tmp_5);
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfGenre)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfGenre);
                }
                _item.setGenre(_tmp_6);
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfLastModified)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfLastModified);
                }
                _item.setLastModified(_tmp_7);
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmp_8);
                _item.setNum(_cursor.getInt(_cursorIndexOfNum));
                final String _tmp_9;
                if (_cursor.isNull(_cursorIndexOfPlot)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = _cursor.getString(_cursorIndexOfPlot);
                }
                _item.setPlot(_tmp_9);
                final String _tmp_10;
                if (_cursor.isNull(_cursorIndexOfRating)) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _cursor.getString(_cursorIndexOfRating);
                }
                _item.setRating(_tmp_10);
                _item.setRating5based(_cursor.getDouble(_cursorIndexOfRating5based));
                final String _tmp_11;
                if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
                    _tmp_11 = null;
                } else {
                    _tmp_11 = _cursor.getString(_cursorIndexOfReleaseDate);
                }
                _item.setReleaseDate(_tmp_11);
                final String _tmp_12;
                if (_cursor.isNull(_cursorIndexOfYoutubeTrailer)) {
                    _tmp_12 = null;
                } else {
                    _tmp_12 = _cursor.getString(_cursorIndexOfYoutubeTrailer);
                }
                _item.setYoutubeTrailer(_tmp_12);
                final String _tmp_13;
                if (_cursor.isNull(_cursorIndexOfSeverUrl)) {
                    _tmp_13 = null;
                } else {
                    _tmp_13 = _cursor.getString(_cursorIndexOfSeverUrl);
                }
                _item.setSeverUrl(_tmp_13);
                final String _tmp_14;
                if (_cursor.isNull(_cursorIndexOfUserName)) {
                    _tmp_14 = null;
                } else {
                    _tmp_14 = _cursor.getString(_cursorIndexOfUserName);
                }
                _item.setUserName(_tmp_14);
                final String _tmp_15;
                if (_cursor.isNull(_cursorIndexOfStreamURL)) {
                    _tmp_15 = null;
                } else {
                    _tmp_15 = _cursor.getString(_cursorIndexOfStreamURL);
                }
                _item.setStreamURL(_tmp_15);
                final String _tmp_16;
                if (_cursor.isNull(_cursorIndexOfPlayListName)) {
                    _tmp_16 = null;
                } else {
                    _tmp_16 = _cursor.getString(_cursorIndexOfPlayListName);
                }
                _item.setPlayListName(_tmp_16);
                _item.setFavoriteTime(_cursor.getLong(_cursorIndexOfFavoriteTime));
                final String _tmp_17;
                if (_cursor.isNull(_cursorIndexOfExtend)) {
                    _tmp_17 = null;
                } else {
                    _tmp_17 = _cursor.getString(_cursorIndexOfExtend);
                }
                _item.setExtend(_tmp_17);
                // Added in cursor order; callers that need a stable order must sort the list
                // themselves.
                _result.add(_item);
            }
            return _result;
        } finally {
            // Cleanup order matches the other readers: close the cursor, then return the query to
            // its pool.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reports no type converter classes and returns an empty immutable list. Backdrop conversion
     * is handled by the converter instance held in a field instead.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
