/*
 * Stores and reads series play-history rows in the play_history_series_data table through Room,
 * mapping each PlayHistorySeriesItem to 26 columns and back. The constructor builds one insert
 * adapter, one update adapter and four reusable delete statements for the given database. Each
 * public write method then wraps its work in its own transaction, and each read runs through a
 * cursor that is closed before the method returns. Writes bind values in the exact column order of
 * their SQL, while reads look columns up by name. The backdropPath list passes through the shared
 * converter in both directions, and lookups and targeted deletes select rows by server URL, user
 * name and series id.
 */
package com.quanorel.player.iptv.db.history;

import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.quanorel.player.iptv.bean.xtream.PlayHistorySeriesItem;
import com.quanorel.player.iptv.db.favorite.BackdropPathConverter;

import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every adapter and shared statement held here is tied to the database passed to the constructor,
 * so an instance only works against that database.
 */
public final class PlayHistorySeriesDB_PlayHistorySeriesDao_Impl implements PlayHistorySeriesDB.PlayHistorySeriesDao {
    /**
     * When binding, turns the item's backdrop path list into the single string kept in the
     * backdropPath column, and when reading turns that string back into a list; a null result from
     * it binds SQL NULL.
     */
    private final BackdropPathConverter __backdropPathConverter = new BackdropPathConverter();
    /**
     * Used for the not-suspending check, for transaction control and for every query, and owns
     * each adapter and statement below.
     */
    private final RoomDatabase __db;
    /**
     * Writes one item with INSERT OR REPLACE, so a row that clashes with an existing key or unique
     * constraint is replaced rather than making the insert fail.
     */
    private final EntityInsertionAdapter<PlayHistorySeriesItem> __insertionAdapterOfPlayHistorySeriesItem;
    /**
     * Rewrites every column of the rows whose seriesId equals the item's seriesId; the WHERE
     * clause tests only seriesId.
     */
    private final EntityDeletionOrUpdateAdapter<PlayHistorySeriesItem> __updateAdapterOfPlayHistorySeriesItem;
    /**
     * Reusable compiled DELETE of all rows, acquired and released around each clearAll call.
     */
    private final SharedSQLiteStatement __preparedStmtOfClearAll;
    /**
     * Deletes rows whose playTime is at or below a bound passed to delete.
     */
    private final SharedSQLiteStatement __preparedStmtOfDelete;
    /**
     * Deletes the rows for one server URL, user name and series id.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteByUrl;
    /**
     * Deletes every row for one server URL and user name, whatever the series.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteByUser;

    /**
     * No SQL runs here; each holder only supplies its text through createQuery when Room prepares
     * the statement.
     */
    public PlayHistorySeriesDB_PlayHistorySeriesDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfPlayHistorySeriesItem = new EntityInsertionAdapter<PlayHistorySeriesItem>(database) {
            @Override
            public String createQuery() {
                // The 26 placeholders follow the column list left to right, and bind must fill
                // indices 1 to 26 in that same order; adding or moving a column means changing
                // both this list and every bind index after it.
                return "INSERT OR REPLACE INTO `play_history_series_data` (`playTime`,`episodeCount`,`seasonCount`,`playStartTime`,`seriesId`,`backdropPath`,`castText`,`categoryId`,`cover`,`director`,`episodeRunTime`,`genre`,`lastModified`,`name`,`num`,`plot`,`rating`,`rating5based`,`releaseDate`,`youtubeTrailer`,`severUrl`,`userName`,`streamURL`,`playListName`,`favoriteTime`,`extend`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PlayHistorySeriesItem playHistorySeriesItem) {
                // Primitive fields are bound directly with no null check; seasonCount,
                // playStartTime, seriesId and num are cast to long for bindLong.
                statement.bindLong(1, playHistorySeriesItem.getPlayTime());
                statement.bindLong(2, playHistorySeriesItem.getEpisodeCount());
                statement.bindLong(3, (long) playHistorySeriesItem.getSeasonCount());
                statement.bindLong(4, (long) playHistorySeriesItem.getPlayStartTime());
                statement.bindLong(5, (long) playHistorySeriesItem.getSeriesId());
                // The backdrop list is serialized before binding; if the converter yields null,
                // column 6 stores NULL.
                String someObjectListToString = PlayHistorySeriesDB_PlayHistorySeriesDao_Impl.this.__backdropPathConverter.someObjectListToString(playHistorySeriesItem.getBackdropPath());
                if (someObjectListToString == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, someObjectListToString);
                }
                // Each string field binds NULL when absent, because bindString does not accept a
                // null value.
                if (playHistorySeriesItem.getCastText() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, playHistorySeriesItem.getCastText());
                }
                if (playHistorySeriesItem.getCategoryId() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, playHistorySeriesItem.getCategoryId());
                }
                if (playHistorySeriesItem.getCover() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, playHistorySeriesItem.getCover());
                }
                if (playHistorySeriesItem.getDirector() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, playHistorySeriesItem.getDirector());
                }
                if (playHistorySeriesItem.getEpisodeRunTime() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, playHistorySeriesItem.getEpisodeRunTime());
                }
                if (playHistorySeriesItem.getGenre() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, playHistorySeriesItem.getGenre());
                }
                if (playHistorySeriesItem.getLastModified() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, playHistorySeriesItem.getLastModified());
                }
                if (playHistorySeriesItem.getName() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, playHistorySeriesItem.getName());
                }
                statement.bindLong(15, (long) playHistorySeriesItem.getNum());
                if (playHistorySeriesItem.getPlot() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, playHistorySeriesItem.getPlot());
                }
                if (playHistorySeriesItem.getRating() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, playHistorySeriesItem.getRating());
                }
                // rating5based is bound as a floating-point value, separate from the text rating
                // in column 17.
                statement.bindDouble(18, playHistorySeriesItem.getRating5based());
                if (playHistorySeriesItem.getReleaseDate() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, playHistorySeriesItem.getReleaseDate());
                }
                if (playHistorySeriesItem.getYoutubeTrailer() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, playHistorySeriesItem.getYoutubeTrailer());
                }
                if (playHistorySeriesItem.getSeverUrl() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, playHistorySeriesItem.getSeverUrl());
                }
                if (playHistorySeriesItem.getUserName() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, playHistorySeriesItem.getUserName());
                }
                if (playHistorySeriesItem.getStreamURL() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, playHistorySeriesItem.getStreamURL());
                }
                if (playHistorySeriesItem.getPlayListName() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, playHistorySeriesItem.getPlayListName());
                }
                // favoriteTime binds as a long with no null check, like the other primitive
                // fields.
                statement.bindLong(25, playHistorySeriesItem.getFavoriteTime());
                if (playHistorySeriesItem.getExtend() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, playHistorySeriesItem.getExtend());
                }
            }
        };
        this.__updateAdapterOfPlayHistorySeriesItem = new EntityDeletionOrUpdateAdapter<PlayHistorySeriesItem>(database) {
            @Override
            public String createQuery() {
                // UPDATE OR ABORT makes a constraint violation fail the statement; the exception
                // then skips setTransactionSuccessful in update, so endTransaction rolls the write
                // back.
                return "UPDATE OR ABORT `play_history_series_data` SET `playTime` = ?,`episodeCount` = ?,`seasonCount` = ?,`playStartTime` = ?,`seriesId` = ?,`backdropPath` = ?,`castText` = ?,`categoryId` = ?,`cover` = ?,`director` = ?,`episodeRunTime` = ?,`genre` = ?,`lastModified` = ?,`name` = ?,`num` = ?,`plot` = ?,`rating` = ?,`rating5based` = ?,`releaseDate` = ?,`youtubeTrailer` = ?,`severUrl` = ?,`userName` = ?,`streamURL` = ?,`playListName` = ?,`favoriteTime` = ?,`extend` = ? WHERE `seriesId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PlayHistorySeriesItem playHistorySeriesItem) {
                // Indices 1 to 26 repeat the insert binding field for field; only the extra WHERE
                // parameter at the end differs.
                statement.bindLong(1, playHistorySeriesItem.getPlayTime());
                statement.bindLong(2, playHistorySeriesItem.getEpisodeCount());
                statement.bindLong(3, (long) playHistorySeriesItem.getSeasonCount());
                statement.bindLong(4, (long) playHistorySeriesItem.getPlayStartTime());
                statement.bindLong(5, (long) playHistorySeriesItem.getSeriesId());
                String someObjectListToString = PlayHistorySeriesDB_PlayHistorySeriesDao_Impl.this.__backdropPathConverter.someObjectListToString(playHistorySeriesItem.getBackdropPath());
                if (someObjectListToString == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, someObjectListToString);
                }
                if (playHistorySeriesItem.getCastText() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, playHistorySeriesItem.getCastText());
                }
                if (playHistorySeriesItem.getCategoryId() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, playHistorySeriesItem.getCategoryId());
                }
                if (playHistorySeriesItem.getCover() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, playHistorySeriesItem.getCover());
                }
                if (playHistorySeriesItem.getDirector() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, playHistorySeriesItem.getDirector());
                }
                if (playHistorySeriesItem.getEpisodeRunTime() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, playHistorySeriesItem.getEpisodeRunTime());
                }
                if (playHistorySeriesItem.getGenre() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, playHistorySeriesItem.getGenre());
                }
                if (playHistorySeriesItem.getLastModified() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, playHistorySeriesItem.getLastModified());
                }
                if (playHistorySeriesItem.getName() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, playHistorySeriesItem.getName());
                }
                statement.bindLong(15, (long) playHistorySeriesItem.getNum());
                if (playHistorySeriesItem.getPlot() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, playHistorySeriesItem.getPlot());
                }
                if (playHistorySeriesItem.getRating() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, playHistorySeriesItem.getRating());
                }
                statement.bindDouble(18, playHistorySeriesItem.getRating5based());
                if (playHistorySeriesItem.getReleaseDate() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, playHistorySeriesItem.getReleaseDate());
                }
                if (playHistorySeriesItem.getYoutubeTrailer() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, playHistorySeriesItem.getYoutubeTrailer());
                }
                if (playHistorySeriesItem.getSeverUrl() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, playHistorySeriesItem.getSeverUrl());
                }
                if (playHistorySeriesItem.getUserName() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, playHistorySeriesItem.getUserName());
                }
                if (playHistorySeriesItem.getStreamURL() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, playHistorySeriesItem.getStreamURL());
                }
                if (playHistorySeriesItem.getPlayListName() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, playHistorySeriesItem.getPlayListName());
                }
                statement.bindLong(25, playHistorySeriesItem.getFavoriteTime());
                if (playHistorySeriesItem.getExtend() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, playHistorySeriesItem.getExtend());
                }
                // Parameter 27 fills the WHERE clause, so the item's current seriesId picks the
                // rows to overwrite; setting a new seriesId on an item cannot move its old row, it
                // targets rows that already carry the new id.
                statement.bindLong(27, (long) playHistorySeriesItem.getSeriesId());
            }
        };
        this.__preparedStmtOfClearAll = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Removes every row, across all servers and users.
                return "DELETE FROM play_history_series_data";
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Inclusive bound: with 1000 bound, rows with playTime 900 or 1000 are removed and
                // a row with 1001 stays.
                return "DELETE FROM play_history_series_data WHERE playTime <=?";
            }
        };
        this.__preparedStmtOfDeleteByUrl = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // All three conditions must hold, so only the rows for that exact server, user and
                // series combination are removed.
                return "DELETE FROM play_history_series_data where severUrl =? and userName =? and seriesId=?";
            }
        };
        this.__preparedStmtOfDeleteByUser = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Leaves out the seriesId test, so every series recorded for that server and user
                // is removed.
                return "DELETE FROM play_history_series_data where severUrl =? and userName =?";
            }
        };
    }

    /**
     * Fails fast when called inside a Room suspending transaction, then runs the adapter insert in
     * a transaction of its own that commits only if the insert returns without throwing.
     */
    @Override
    public void insert(PlayHistorySeriesItem playHistorySeriesItem) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfPlayHistorySeriesItem.insert(playHistorySeriesItem);
            // Marking success must come before endTransaction; without it the write would be
            // rolled back even when the insert succeeded.
            this.__db.setTransactionSuccessful();
        } finally {
            // Runs on both paths, so the transaction is closed also when the adapter throws.
            this.__db.endTransaction();
        }
    }

    /**
     * Returns nothing, so a caller cannot tell whether any row matched; a seriesId with no row
     * simply changes nothing.
     */
    @Override
    public void update(PlayHistorySeriesItem playHistorySeriesItem) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfPlayHistorySeriesItem.handle(playHistorySeriesItem);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void clearAll() {
        this.__db.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction starts and released in finally
        // after it ends, so the next call can reuse the same compiled statement even if this
        // execution throws.
        SupportSQLiteStatement acquire = this.__preparedStmtOfClearAll.acquire();
        this.__db.beginTransaction();
        try {
            // The affected-row count returned by executeUpdateDelete is discarded.
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfClearAll.release(acquire);
        }
    }

    /**
     * j is an inclusive upper bound on playTime; a bound below every stored playTime deletes
     * nothing.
     */
    @Override
    public void delete(long j) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfDelete.acquire();
        // Binding happens before beginTransaction, so the transaction covers only the execution.
        acquire.bindLong(1, j);
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDelete.release(acquire);
        }
    }

    /**
     * str is the server URL, str2 the user name and i the series id, filling the three
     * placeholders in that order.
     */
    @Override
    public void deleteByUrl(String str, String str2, int i) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteByUrl.acquire();
        // A null argument binds SQL NULL, and since a comparison with NULL is never true in SQL, a
        // null URL or user name deletes nothing rather than matching rows whose value is missing.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        if (str2 == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, str2);
        }
        // The int id is widened to long for binding.
        acquire.bindLong(3, (long) i);
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteByUrl.release(acquire);
        }
    }

    /**
     * Uses the same binding rules as deleteByUrl without the series id; a null URL or user name
     * matches no rows.
     */
    @Override
    public void deleteByUser(String str, String str2) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteByUser.acquire();
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        if (str2 == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, str2);
        }
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteByUser.release(acquire);
        }
    }

    /**
     * Maps the row for a server URL, user name and series id to a new item, or returns null when
     * none matches. Null arguments bind SQL NULL, which never compares equal, so they also give
     * null. There is no ORDER BY, so if several rows match, which one comes first is left to
     * SQLite.
     */
    @Override
    public PlayHistorySeriesItem getItem(String str, String str2, int i) {
        PlayHistorySeriesItem playHistorySeriesItem;
        // The query holder comes from Room's pool, sized for 3 arguments, and is released in
        // finally so it goes back to the pool.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM play_history_series_data where severUrl =? and userName =? and seriesId=?", 3);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        if (str2 == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, str2);
        }
        acquire.bindLong(3, (long) i);
        // The check runs after binding and before querying, so a call inside a suspending
        // transaction throws before touching the database.
        this.__db.assertNotSuspendingTransaction();
        // false tells DBUtil not to copy the cursor into memory first, and null passes no
        // cancellation signal.
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // Columns are found by name, so the mapping does not depend on the table's column
            // order; a missing column throws before any row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "playTime");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "episodeCount");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "seasonCount");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "playStartTime");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "seriesId");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "backdropPath");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "castText");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "categoryId");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "cover");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "director");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "episodeRunTime");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "genre");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "lastModified");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "num");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "plot");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "rating");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "rating5based");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "releaseDate");
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "youtubeTrailer");
            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "severUrl");
            int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "userName");
            int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query, "streamURL");
            int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query, "playListName");
            int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(query, "favoriteTime");
            int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(query, "extend");
            // Only the first row is read; a cursor with no rows leaves the result null.
            if (query.moveToFirst()) {
                PlayHistorySeriesItem playHistorySeriesItem2 = new PlayHistorySeriesItem();
                // Numeric columns are read without an isNull test, so a NULL in them comes back
                // from the cursor as 0 rather than null.
                playHistorySeriesItem2.setPlayTime(query.getLong(columnIndexOrThrow));
                playHistorySeriesItem2.setEpisodeCount(query.getInt(columnIndexOrThrow2));
                playHistorySeriesItem2.setSeasonCount(query.getInt(columnIndexOrThrow3));
                playHistorySeriesItem2.setPlayStartTime(query.getLong(columnIndexOrThrow4));
                playHistorySeriesItem2.setSeriesId(query.getInt(columnIndexOrThrow5));
                // The backdrop string, or null for a NULL column, goes through the converter to
                // rebuild the list.
                playHistorySeriesItem2.setBackdropPath(this.__backdropPathConverter.stringToSomeObjectList(query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6)));
                // Each text column is tested with isNull first, so a NULL stays null in the item.
                playHistorySeriesItem2.setCastText(query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7));
                playHistorySeriesItem2.setCategoryId(query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8));
                playHistorySeriesItem2.setCover(query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9));
                playHistorySeriesItem2.setDirector(query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10));
                playHistorySeriesItem2.setEpisodeRunTime(query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11));
                playHistorySeriesItem2.setGenre(query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12));
                playHistorySeriesItem2.setLastModified(query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13));
                playHistorySeriesItem2.setName(query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14));
                playHistorySeriesItem2.setNum(query.getInt(columnIndexOrThrow15));
                playHistorySeriesItem2.setPlot(query.isNull(columnIndexOrThrow16) ? null : query.getString(columnIndexOrThrow16));
                playHistorySeriesItem2.setRating(query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17));
                // rating5based is read back as a double, matching the bindDouble used on write.
                playHistorySeriesItem2.setRating5based(query.getDouble(columnIndexOrThrow18));
                playHistorySeriesItem2.setReleaseDate(query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19));
                playHistorySeriesItem2.setYoutubeTrailer(query.isNull(columnIndexOrThrow20) ? null : query.getString(columnIndexOrThrow20));
                playHistorySeriesItem2.setSeverUrl(query.isNull(columnIndexOrThrow21) ? null : query.getString(columnIndexOrThrow21));
                playHistorySeriesItem2.setUserName(query.isNull(columnIndexOrThrow22) ? null : query.getString(columnIndexOrThrow22));
                playHistorySeriesItem2.setStreamURL(query.isNull(columnIndexOrThrow23) ? null : query.getString(columnIndexOrThrow23));
                playHistorySeriesItem2.setPlayListName(query.isNull(columnIndexOrThrow24) ? null : query.getString(columnIndexOrThrow24));
                playHistorySeriesItem2.setFavoriteTime(query.getLong(columnIndexOrThrow25));
                playHistorySeriesItem2.setExtend(query.isNull(columnIndexOrThrow26) ? null : query.getString(columnIndexOrThrow26));
                playHistorySeriesItem = playHistorySeriesItem2;
            } else {
                playHistorySeriesItem = null;
            }
            return playHistorySeriesItem;
        } finally {
            // Cursor and query holder are closed and released even if mapping throws; the returned
            // item holds no reference to either.
            query.close();
            acquire.release();
        }
    }

    /**
     * Returns every row, newest playTime first, as a new list; an empty table gives an empty list,
     * never null. Example: rows with playTime 5, 20 and 10 come back in the order 20, 10, 5.
     */
    @Override
    public List<PlayHistorySeriesItem> getAll() {
        // The holder takes 0 arguments, so nothing is bound before the query runs.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM play_history_series_data ORDER BY playTime DESC", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "playTime");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "episodeCount");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "seasonCount");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "playStartTime");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "seriesId");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "backdropPath");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "castText");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "categoryId");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "cover");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "director");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "episodeRunTime");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "genre");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "lastModified");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "num");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "plot");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "rating");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "rating5based");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "releaseDate");
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "youtubeTrailer");
            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "severUrl");
            int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "userName");
            int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query, "streamURL");
            int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query, "playListName");
            int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(query, "favoriteTime");
            int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(query, "extend");
            // Sized to the row count up front so the list does not grow while it is filled.
            ArrayList<PlayHistorySeriesItem> arrayList = new ArrayList<>(query.getCount());
            // The cursor starts before the first row, so moveToNext visits each row once, in the
            // query's descending order.
            while (query.moveToNext()) {
                PlayHistorySeriesItem playHistorySeriesItem = new PlayHistorySeriesItem();
                playHistorySeriesItem.setPlayTime(query.getLong(columnIndexOrThrow));
                playHistorySeriesItem.setEpisodeCount(query.getInt(columnIndexOrThrow2));
                playHistorySeriesItem.setSeasonCount(query.getInt(columnIndexOrThrow3));
                playHistorySeriesItem.setPlayStartTime(query.getLong(columnIndexOrThrow4));
                playHistorySeriesItem.setSeriesId(query.getInt(columnIndexOrThrow5));
                playHistorySeriesItem.setBackdropPath(this.__backdropPathConverter.stringToSomeObjectList(query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6)));
                playHistorySeriesItem.setCastText(query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7));
                playHistorySeriesItem.setCategoryId(query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8));
                playHistorySeriesItem.setCover(query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9));
                playHistorySeriesItem.setDirector(query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10));
                playHistorySeriesItem.setEpisodeRunTime(query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11));
                playHistorySeriesItem.setGenre(query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12));
                playHistorySeriesItem.setLastModified(query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13));
                playHistorySeriesItem.setName(query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14));
                playHistorySeriesItem.setNum(query.getInt(columnIndexOrThrow15));
                playHistorySeriesItem.setPlot(query.isNull(columnIndexOrThrow16) ? null : query.getString(columnIndexOrThrow16));
                playHistorySeriesItem.setRating(query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17));
                playHistorySeriesItem.setRating5based(query.getDouble(columnIndexOrThrow18));
                playHistorySeriesItem.setReleaseDate(query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19));
                playHistorySeriesItem.setYoutubeTrailer(query.isNull(columnIndexOrThrow20) ? null : query.getString(columnIndexOrThrow20));
                playHistorySeriesItem.setSeverUrl(query.isNull(columnIndexOrThrow21) ? null : query.getString(columnIndexOrThrow21));
                playHistorySeriesItem.setUserName(query.isNull(columnIndexOrThrow22) ? null : query.getString(columnIndexOrThrow22));
                playHistorySeriesItem.setStreamURL(query.isNull(columnIndexOrThrow23) ? null : query.getString(columnIndexOrThrow23));
                playHistorySeriesItem.setPlayListName(query.isNull(columnIndexOrThrow24) ? null : query.getString(columnIndexOrThrow24));
                playHistorySeriesItem.setFavoriteTime(query.getLong(columnIndexOrThrow25));
                playHistorySeriesItem.setExtend(query.isNull(columnIndexOrThrow26) ? null : query.getString(columnIndexOrThrow26));
                // Each row becomes its own new item, and the list keeps the cursor's order.
                arrayList.add(playHistorySeriesItem);
            }
            return arrayList;
        } finally {
            // Closing in finally frees the cursor even when a column lookup or converter call
            // throws partway through the rows.
            query.close();
            acquire.release();
        }
    }

    /**
     * Returns an empty list, so no converter classes are reported for this DAO.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
