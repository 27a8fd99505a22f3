/*
 * Room data-access implementation for the play_history_data table, converting PlayHistoryItem
 * objects to and from rows. The constructor builds one insert adapter, one update adapter and
 * three shared delete statements on the given RoomDatabase, and the public methods reuse them.
 * Each write runs in its own transaction that commits only when setTransactionSuccessful is
 * reached. Both readers run the same newest-first SELECT and map each row to either a
 * PlayHistoryItem or an M3UItem, with programInfo passing through InfoConverter in both
 * directions. Every method first asserts that the caller is not inside a suspending transaction.
 */
package com.quanorel.player.iptv.db.history;

import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.quanorel.player.iptv.bean.M3UItem;
import com.quanorel.player.iptv.bean.PlayHistoryItem;
import com.quanorel.player.iptv.db.InfoConverter;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class PlayHistoryDB_PlayHistoryDao_Impl implements PlayHistoryDB.PlayHistoryDao {
    /**
     * Turns programInfo into text when binding and back when reading; one instance serves both
     * adapters and both readers.
     */
    private final InfoConverter __infoConverter = new InfoConverter();
    /**
     * The database that compiles every statement below and supplies the transactions.
     */
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<PlayHistoryItem> __insertionAdapterOfPlayHistoryItem;
    private final EntityDeletionOrUpdateAdapter<PlayHistoryItem> __updateAdapterOfPlayHistoryItem;
    /**
     * These delete statements are reused across calls: each method acquires one, binds it, and
     * must release it afterwards so the next call can take it again.
     */
    private final SharedSQLiteStatement __preparedStmtOfClearAll;
    private final SharedSQLiteStatement __preparedStmtOfDelete;
    private final SharedSQLiteStatement __preparedStmtOfDeleteByUrl;

    /**
     * Each adapter and statement gets the database so it can compile its SQL from createQuery when
     * it is used.
     */
    public PlayHistoryDB_PlayHistoryDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfPlayHistoryItem = new EntityInsertionAdapter<PlayHistoryItem>(roomDatabase) {
            @Override
            public String createQuery() {
                // nullif(?, 0) stores an id of 0 as NULL, so SQLite assigns a fresh key, and OR
                // REPLACE makes a nonzero id overwrite the row with that key. For example, id 0
                // adds a new row, while id 7 replaces an existing row 7.
                return "INSERT OR REPLACE INTO `play_history_data` (`playTime`,`id`,`m3uUrl`,`channelName`,`tvgName`,`duration`,`streamURL`,`logoURL`,`groupTitle`,`type`,`dLNAExtras`,`plugin`,`extend`,`channelId`,`programInfo`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement sqlStatement, PlayHistoryItem playHistoryItem) {
                sqlStatement.bindLong(1, playHistoryItem.getPlayTime());
                sqlStatement.bindLong(2, playHistoryItem.getId());
                if (playHistoryItem.getM3uUrl() == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, playHistoryItem.getM3uUrl());
                }
                if (playHistoryItem.getChannelName() == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, playHistoryItem.getChannelName());
                }
                if (playHistoryItem.getTvgName() == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, playHistoryItem.getTvgName());
                }
                sqlStatement.bindLong(6, playHistoryItem.getDuration());
                if (playHistoryItem.getStreamURL() == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindString(7, playHistoryItem.getStreamURL());
                }
                if (playHistoryItem.getLogoURL() == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindString(8, playHistoryItem.getLogoURL());
                }
                if (playHistoryItem.getGroupTitle() == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindString(9, playHistoryItem.getGroupTitle());
                }
                if (playHistoryItem.getType() == null) {
                    sqlStatement.bindNull(10);
                } else {
                    sqlStatement.bindString(10, playHistoryItem.getType());
                }
                if (playHistoryItem.getDLNAExtras() == null) {
                    sqlStatement.bindNull(11);
                } else {
                    sqlStatement.bindString(11, playHistoryItem.getDLNAExtras());
                }
                if (playHistoryItem.getPlugin() == null) {
                    sqlStatement.bindNull(12);
                } else {
                    sqlStatement.bindString(12, playHistoryItem.getPlugin());
                }
                if (playHistoryItem.getExtend() == null) {
                    sqlStatement.bindNull(13);
                } else {
                    sqlStatement.bindString(13, playHistoryItem.getExtend());
                }
                if (playHistoryItem.getChannelId() == null) {
                    sqlStatement.bindNull(14);
                } else {
                    sqlStatement.bindString(14, playHistoryItem.getChannelId());
                }
                // programInfo is not a plain value, so the converter turns it into text first; a
                // null result is bound as SQL NULL like the other missing fields.
                String someObjectToString = PlayHistoryDB_PlayHistoryDao_Impl.this.__infoConverter.someObjectToString(playHistoryItem.getProgramInfo());
                if (someObjectToString == null) {
                    sqlStatement.bindNull(15);
                } else {
                    sqlStatement.bindString(15, someObjectToString);
                }
            }
        };
        this.__updateAdapterOfPlayHistoryItem = new EntityDeletionOrUpdateAdapter<PlayHistoryItem>(roomDatabase) {
            @Override
            public String createQuery() {
                // The same fifteen assignments as the insert, plus a sixteenth placeholder for the
                // WHERE clause; OR ABORT makes a constraint conflict fail this statement and undo
                // its changes.
                return "UPDATE OR ABORT `play_history_data` SET `playTime` = ?,`id` = ?,`m3uUrl` = ?,`channelName` = ?,`tvgName` = ?,`duration` = ?,`streamURL` = ?,`logoURL` = ?,`groupTitle` = ?,`type` = ?,`dLNAExtras` = ?,`plugin` = ?,`extend` = ?,`channelId` = ?,`programInfo` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement sqlStatement, PlayHistoryItem playHistoryItem) {
                // id is bound twice, at position 2 in SET and at 16 in WHERE, so the row is found
                // by the item's own id and that id is written back unchanged.
                sqlStatement.bindLong(1, playHistoryItem.getPlayTime());
                sqlStatement.bindLong(2, playHistoryItem.getId());
                if (playHistoryItem.getM3uUrl() == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, playHistoryItem.getM3uUrl());
                }
                if (playHistoryItem.getChannelName() == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, playHistoryItem.getChannelName());
                }
                if (playHistoryItem.getTvgName() == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, playHistoryItem.getTvgName());
                }
                sqlStatement.bindLong(6, playHistoryItem.getDuration());
                if (playHistoryItem.getStreamURL() == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindString(7, playHistoryItem.getStreamURL());
                }
                if (playHistoryItem.getLogoURL() == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindString(8, playHistoryItem.getLogoURL());
                }
                if (playHistoryItem.getGroupTitle() == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindString(9, playHistoryItem.getGroupTitle());
                }
                if (playHistoryItem.getType() == null) {
                    sqlStatement.bindNull(10);
                } else {
                    sqlStatement.bindString(10, playHistoryItem.getType());
                }
                if (playHistoryItem.getDLNAExtras() == null) {
                    sqlStatement.bindNull(11);
                } else {
                    sqlStatement.bindString(11, playHistoryItem.getDLNAExtras());
                }
                if (playHistoryItem.getPlugin() == null) {
                    sqlStatement.bindNull(12);
                } else {
                    sqlStatement.bindString(12, playHistoryItem.getPlugin());
                }
                if (playHistoryItem.getExtend() == null) {
                    sqlStatement.bindNull(13);
                } else {
                    sqlStatement.bindString(13, playHistoryItem.getExtend());
                }
                if (playHistoryItem.getChannelId() == null) {
                    sqlStatement.bindNull(14);
                } else {
                    sqlStatement.bindString(14, playHistoryItem.getChannelId());
                }
                String someObjectToString = PlayHistoryDB_PlayHistoryDao_Impl.this.__infoConverter.someObjectToString(playHistoryItem.getProgramInfo());
                if (someObjectToString == null) {
                    sqlStatement.bindNull(15);
                } else {
                    sqlStatement.bindString(15, someObjectToString);
                }
                // This fills WHERE `id` = ?; an item whose id matches no row changes nothing.
                sqlStatement.bindLong(16, playHistoryItem.getId());
            }
        };
        this.__preparedStmtOfClearAll = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM play_history_data";
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // Removes every entry played at or before the given time. For example, a cutoff of
                // 1000 deletes rows with playTime 500 and 1000 but keeps 1500.
                return "DELETE FROM play_history_data WHERE playTime <=?";
            }
        };
        this.__preparedStmtOfDeleteByUrl = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM play_history_data where m3uUrl =?";
            }
        };
    }

    /**
     * Empty because InfoConverter is created directly as a field rather than supplied by the
     * database.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insert(PlayHistoryItem playHistoryItem) {
        // This write blocks, so it must not run inside a suspending transaction; the check happens
        // before any work starts.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The adapter binds the item and executes the INSERT OR REPLACE for this one row.
            this.__insertionAdapterOfPlayHistoryItem.insert(playHistoryItem);
            this.__db.setTransactionSuccessful();
        } finally {
            // Runs even if the insert throws, and because setTransactionSuccessful was not
            // reached, the transaction rolls back and the table stays unchanged.
            this.__db.endTransaction();
        }
    }

    @Override
    public void update(PlayHistoryItem playHistoryItem) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle binds the item and runs the UPDATE matched on its id.
            this.__updateAdapterOfPlayHistoryItem.handle(playHistoryItem);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void delete(long j) {
        this.__db.assertNotSuspendingTransaction();
        // The statement is bound before the transaction begins and released only after it ends, so
        // a delete that throws still returns the statement for reuse.
        SupportSQLiteStatement acquire = this.__preparedStmtOfDelete.acquire();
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

    @Override
    public void deleteByUrl(String str) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteByUrl.acquire();
        // A null url binds SQL NULL, and m3uUrl = NULL is never true in SQL, so it matches no
        // rows, not even rows whose m3uUrl is NULL.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteByUrl.release(acquire);
        }
    }

    @Override
    public void clearAll() {
        this.__db.assertNotSuspendingTransaction();
        // Takes no arguments and deletes every row; after it commits, getAll returns an empty
        // list.
        SupportSQLiteStatement acquire = this.__preparedStmtOfClearAll.acquire();
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfClearAll.release(acquire);
        }
    }

    @Override
    public List<PlayHistoryItem> getAll() {
        // Newest plays come first; the query has no placeholders, so the argument count is 0.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM play_history_data ORDER BY playTime DESC", 0);
        this.__db.assertNotSuspendingTransaction();
        // false means the cursor is read directly rather than copied first, and null means there
        // is no cancellation signal.
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        ArrayList<PlayHistoryItem> arrayList;
        try {
            // Columns are looked up by name because SELECT * does not fix their order; a missing
            // column throws instead of reading the wrong field.
            int c = CursorUtil.getColumnIndexOrThrow(query, "playTime");
            int c2 = CursorUtil.getColumnIndexOrThrow(query, "id");
            int c3 = CursorUtil.getColumnIndexOrThrow(query, "m3uUrl");
            int c4 = CursorUtil.getColumnIndexOrThrow(query, "channelName");
            int c5 = CursorUtil.getColumnIndexOrThrow(query, "tvgName");
            int c6 = CursorUtil.getColumnIndexOrThrow(query, "duration");
            int c7 = CursorUtil.getColumnIndexOrThrow(query, "streamURL");
            int c8 = CursorUtil.getColumnIndexOrThrow(query, "logoURL");
            int c9 = CursorUtil.getColumnIndexOrThrow(query, "groupTitle");
            int c10 = CursorUtil.getColumnIndexOrThrow(query, "type");
            int c11 = CursorUtil.getColumnIndexOrThrow(query, "dLNAExtras");
            int c12 = CursorUtil.getColumnIndexOrThrow(query, "plugin");
            int c13 = CursorUtil.getColumnIndexOrThrow(query, "extend");
            int c14 = CursorUtil.getColumnIndexOrThrow(query, "channelId");
            int c15 = CursorUtil.getColumnIndexOrThrow(query, "programInfo");
            // The list is sized from the row count, so an empty table gives an empty list, not
            // null.
            arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                // str is reset for each row, so a NULL programInfo reaches the converter as null
                // rather than as the previous row's text.
                String str = null;
                PlayHistoryItem playHistoryItem = new PlayHistoryItem();
                playHistoryItem.setPlayTime(query.getLong(c));
                // playTime, id and duration use numeric getters; each text column checks isNull
                // first and sets null for missing values.
                playHistoryItem.setId(query.getInt(c2));
                playHistoryItem.setM3uUrl(query.isNull(c3) ? null : query.getString(c3));
                playHistoryItem.setChannelName(query.isNull(c4) ? null : query.getString(c4));
                playHistoryItem.setTvgName(query.isNull(c5) ? null : query.getString(c5));
                playHistoryItem.setDuration(query.getInt(c6));
                playHistoryItem.setStreamURL(query.isNull(c7) ? null : query.getString(c7));
                playHistoryItem.setLogoURL(query.isNull(c8) ? null : query.getString(c8));
                playHistoryItem.setGroupTitle(query.isNull(c9) ? null : query.getString(c9));
                playHistoryItem.setType(query.isNull(c10) ? null : query.getString(c10));
                playHistoryItem.setDLNAExtras(query.isNull(c11) ? null : query.getString(c11));
                playHistoryItem.setPlugin(query.isNull(c12) ? null : query.getString(c12));
                playHistoryItem.setExtend(query.isNull(c13) ? null : query.getString(c13));
                playHistoryItem.setChannelId(query.isNull(c14) ? null : query.getString(c14));
                if (!query.isNull(c15)) {
                    str = query.getString(c15);
                }
                playHistoryItem.setProgramInfo(this.__infoConverter.stringToSomeObject(str));
                arrayList.add(playHistoryItem);
            }
        } catch (Throwable th) {
            // On any failure the cursor is closed and the query is returned to Room before the
            // same error is rethrown.
            query.close();
            acquire.release();
            throw th;
        }
        // The normal path frees the same two resources after the loop, then returns the list.
        query.close();
        acquire.release();
        return arrayList;
    }

    @Override
    public List<M3UItem> getAllM3u() {
        // The same newest-first SELECT as getAll, but each row becomes an M3UItem.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM play_history_data ORDER BY playTime DESC", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        ArrayList<M3UItem> arrayList;
        try {
            // playTime is never looked up here, so the returned items carry no play time; every
            // other column maps as in getAll.
            int c = CursorUtil.getColumnIndexOrThrow(query, "id");
            int c2 = CursorUtil.getColumnIndexOrThrow(query, "m3uUrl");
            int c3 = CursorUtil.getColumnIndexOrThrow(query, "channelName");
            int c4 = CursorUtil.getColumnIndexOrThrow(query, "tvgName");
            int c5 = CursorUtil.getColumnIndexOrThrow(query, "duration");
            int c6 = CursorUtil.getColumnIndexOrThrow(query, "streamURL");
            int c7 = CursorUtil.getColumnIndexOrThrow(query, "logoURL");
            int c8 = CursorUtil.getColumnIndexOrThrow(query, "groupTitle");
            int c9 = CursorUtil.getColumnIndexOrThrow(query, "type");
            int c10 = CursorUtil.getColumnIndexOrThrow(query, "dLNAExtras");
            int c11 = CursorUtil.getColumnIndexOrThrow(query, "plugin");
            int c12 = CursorUtil.getColumnIndexOrThrow(query, "extend");
            int c13 = CursorUtil.getColumnIndexOrThrow(query, "channelId");
            int c14 = CursorUtil.getColumnIndexOrThrow(query, "programInfo");
            arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                String str = null;
                M3UItem m3UItem = new M3UItem();
                m3UItem.setId(query.getInt(c));
                m3UItem.setM3uUrl(query.isNull(c2) ? null : query.getString(c2));
                m3UItem.setChannelName(query.isNull(c3) ? null : query.getString(c3));
                m3UItem.setTvgName(query.isNull(c4) ? null : query.getString(c4));
                m3UItem.setDuration(query.getInt(c5));
                m3UItem.setStreamURL(query.isNull(c6) ? null : query.getString(c6));
                m3UItem.setLogoURL(query.isNull(c7) ? null : query.getString(c7));
                m3UItem.setGroupTitle(query.isNull(c8) ? null : query.getString(c8));
                m3UItem.setType(query.isNull(c9) ? null : query.getString(c9));
                m3UItem.setDLNAExtras(query.isNull(c10) ? null : query.getString(c10));
                m3UItem.setPlugin(query.isNull(c11) ? null : query.getString(c11));
                m3UItem.setExtend(query.isNull(c12) ? null : query.getString(c12));
                m3UItem.setChannelId(query.isNull(c13) ? null : query.getString(c13));
                if (!query.isNull(c14)) {
                    str = query.getString(c14);
                }
                // As in getAll, a NULL programInfo column is passed to the converter as null.
                m3UItem.setProgramInfo(this.__infoConverter.stringToSomeObject(str));
                arrayList.add(m3UItem);
            }
        } catch (Throwable th) {
            query.close();
            acquire.release();
            throw th;
        }
        query.close();
        acquire.release();
        return arrayList;
    }
}
