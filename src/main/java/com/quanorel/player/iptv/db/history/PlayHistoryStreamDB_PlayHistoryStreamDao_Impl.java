/*
 * Stores and reads play-history rows for streams in the SQLite table play_history_stream_data
 * through Room, mapping each PlayHistoryStreamItem to 24 columns and back. Writes go through two
 * entity adapters and four shared DELETE statements, all built once in the constructor. One
 * adapter inserts or replaces a whole row; the other rewrites every column of the row whose
 * streamId matches. Reads bind their filters into a pooled query, walk the cursor and rebuild
 * items field by field, using the same column names the writers use. Every write method runs in
 * its own transaction on the shared database object, and every method first runs Room's guard for
 * blocking calls.
 */
package com.quanorel.player.iptv.db.history;

import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.quanorel.player.iptv.bean.xtream.PlayHistoryStreamItem;

import androidx.room.util.CursorUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements the history DAO interface on one RoomDatabase. The adapters and statements are
 * created once per instance and reused by each call, so repeated reads and writes do not rebuild
 * their SQL.
 */
public final class PlayHistoryStreamDB_PlayHistoryStreamDao_Impl implements PlayHistoryStreamDB.PlayHistoryStreamDao {
    /**
     * Database that every method runs against; it supplies the transaction calls and the guard
     * that runs before each statement.
     */
    private final RoomDatabase __db;
    /**
     * Writes a whole item with INSERT OR REPLACE, so an item whose key already exists replaces the
     * old row instead of failing.
     */
    private final EntityInsertionAdapter<PlayHistoryStreamItem> __insertionAdapterOfPlayHistoryStreamItem;
    /**
     * Reusable DELETE of every row, acquired and released around each clearAll call.
     */
    private final SharedSQLiteStatement __preparedStmtOfClearAll;
    /**
     * Reusable DELETE of rows whose playTime is at or below a bound value.
     */
    private final SharedSQLiteStatement __preparedStmtOfDelete;
    /**
     * Reusable DELETE filtered on the pair of severUrl and userName.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteByUser;
    /**
     * Reusable DELETE filtered on severUrl, userName and streamId together.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteItem;
    /**
     * Rewrites all 24 columns of the row matched by streamId, binding a 25th value for the WHERE
     * clause.
     */
    private final EntityDeletionOrUpdateAdapter<PlayHistoryStreamItem> __updateAdapterOfPlayHistoryStreamItem;

    /**
     * Sets only the SQL text and binding code of each adapter and statement; each createQuery
     * below returns the SQL that its adapter or statement compiles and runs.
     */
    public PlayHistoryStreamDB_PlayHistoryStreamDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // Insert adapter: bind must fill placeholders 1 to 24 in the exact column order of
        // createQuery, or values land in the wrong columns.
        this.__insertionAdapterOfPlayHistoryStreamItem = new EntityInsertionAdapter<PlayHistoryStreamItem>(roomDatabase) {
            // Copies each getter into its placeholder. Primitive fields bind directly. Each
            // nullable String or Double binds SQL NULL when it is null, because bindString and
            // bindDouble take non-null values.
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement sqlStatement, PlayHistoryStreamItem playHistoryStreamItem) {
                // Positions 1 to 3 are playTime, playStartTime and streamId, all primitive, so
                // this insert never writes NULL into them.
                sqlStatement.bindLong(1, playHistoryStreamItem.getPlayTime());
                sqlStatement.bindLong(2, playHistoryStreamItem.getPlayStartTime());
                sqlStatement.bindLong(3, playHistoryStreamItem.getStreamId());
                // Example: an item whose added is null stores NULL in column 4, and the readers
                // below turn that NULL back into a null String, not an empty one.
                if (playHistoryStreamItem.getAdded() == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, playHistoryStreamItem.getAdded());
                }
                if (playHistoryStreamItem.getCategoryId() == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, playHistoryStreamItem.getCategoryId());
                }
                if (playHistoryStreamItem.getCustomSid() == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindString(6, playHistoryStreamItem.getCustomSid());
                }
                if (playHistoryStreamItem.getDirectSource() == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindString(7, playHistoryStreamItem.getDirectSource());
                }
                if (playHistoryStreamItem.getEpgChannelId() == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindString(8, playHistoryStreamItem.getEpgChannelId());
                }
                if (playHistoryStreamItem.getName() == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindString(9, playHistoryStreamItem.getName());
                }
                // num is a primitive int, so it binds without a null check, as do tvArchive,
                // tvArchiveDuration and favoriteTime further down.
                sqlStatement.bindLong(10, playHistoryStreamItem.getNum());
                if (playHistoryStreamItem.getStreamIcon() == null) {
                    sqlStatement.bindNull(11);
                } else {
                    sqlStatement.bindString(11, playHistoryStreamItem.getStreamIcon());
                }
                if (playHistoryStreamItem.getStreamType() == null) {
                    sqlStatement.bindNull(12);
                } else {
                    sqlStatement.bindString(12, playHistoryStreamItem.getStreamType());
                }
                // tvArchive and tvArchiveDuration are ints widened to long for bindLong.
                sqlStatement.bindLong(13, playHistoryStreamItem.getTvArchive());
                sqlStatement.bindLong(14, playHistoryStreamItem.getTvArchiveDuration());
                if (playHistoryStreamItem.getContainerExtension() == null) {
                    sqlStatement.bindNull(15);
                } else {
                    sqlStatement.bindString(15, playHistoryStreamItem.getContainerExtension());
                }
                if (playHistoryStreamItem.getRating() == null) {
                    sqlStatement.bindNull(16);
                } else {
                    sqlStatement.bindString(16, playHistoryStreamItem.getRating());
                }
                // rating5based is the only floating-point column. The boxed Double is unboxed for
                // bindDouble only after the null test, so a null rating never reaches the
                // unboxing.
                if (playHistoryStreamItem.getRating5based() == null) {
                    sqlStatement.bindNull(17);
                } else {
                    sqlStatement.bindDouble(17, playHistoryStreamItem.getRating5based());
                }
                // severUrl and userName, at positions 18 and 19, are the values that deleteByUser,
                // deleteItem and getItem match on.
                if (playHistoryStreamItem.getSeverUrl() == null) {
                    sqlStatement.bindNull(18);
                } else {
                    sqlStatement.bindString(18, playHistoryStreamItem.getSeverUrl());
                }
                if (playHistoryStreamItem.getUserName() == null) {
                    sqlStatement.bindNull(19);
                } else {
                    sqlStatement.bindString(19, playHistoryStreamItem.getUserName());
                }
                if (playHistoryStreamItem.getStreamURL() == null) {
                    sqlStatement.bindNull(20);
                } else {
                    sqlStatement.bindString(20, playHistoryStreamItem.getStreamURL());
                }
                if (playHistoryStreamItem.getPlayListName() == null) {
                    sqlStatement.bindNull(21);
                } else {
                    sqlStatement.bindString(21, playHistoryStreamItem.getPlayListName());
                }
                // favoriteTime, at position 22, is the value that getAllByType sorts on in
                // descending order.
                sqlStatement.bindLong(22, playHistoryStreamItem.getFavoriteTime());
                if (playHistoryStreamItem.getCustomStreamType() == null) {
                    sqlStatement.bindNull(23);
                } else {
                    sqlStatement.bindString(23, playHistoryStreamItem.getCustomStreamType());
                }
                // extend is the last of the 24 columns. A new field needs a column, a placeholder
                // and a bind here, in the update adapter and in all three readers, with the
                // positions kept aligned.
                if (playHistoryStreamItem.getExtend() == null) {
                    sqlStatement.bindNull(24);
                } else {
                    sqlStatement.bindString(24, playHistoryStreamItem.getExtend());
                }
            }

            @Override
            public String createQuery() {
                // The column list and the 24 placeholders follow the bind indices above. OR
                // REPLACE removes a row that conflicts on a unique key before the new row is
                // inserted.
                return "INSERT OR REPLACE INTO `play_history_stream_data` (`playTime`,`playStartTime`,`streamId`,`added`,`categoryId`,`customSid`,`directSource`,`epgChannelId`,`name`,`num`,`streamIcon`,`streamType`,`tvArchive`,`tvArchiveDuration`,`containerExtension`,`rating`,`rating5based`,`severUrl`,`userName`,`streamURL`,`playListName`,`favoriteTime`,`customStreamType`,`extend`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Update adapter: binds the same 24 values as the insert adapter, then binds streamId
        // again for the WHERE clause.
        this.__updateAdapterOfPlayHistoryStreamItem = new EntityDeletionOrUpdateAdapter<PlayHistoryStreamItem>(roomDatabase) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement sqlStatement, PlayHistoryStreamItem playHistoryStreamItem) {
                // Positions 1 to 24 mirror the insert binding exactly, so SET rewrites every
                // column, including streamId itself with the same value that the WHERE clause
                // looks up.
                sqlStatement.bindLong(1, playHistoryStreamItem.getPlayTime());
                sqlStatement.bindLong(2, playHistoryStreamItem.getPlayStartTime());
                sqlStatement.bindLong(3, playHistoryStreamItem.getStreamId());
                if (playHistoryStreamItem.getAdded() == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, playHistoryStreamItem.getAdded());
                }
                if (playHistoryStreamItem.getCategoryId() == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, playHistoryStreamItem.getCategoryId());
                }
                if (playHistoryStreamItem.getCustomSid() == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindString(6, playHistoryStreamItem.getCustomSid());
                }
                if (playHistoryStreamItem.getDirectSource() == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindString(7, playHistoryStreamItem.getDirectSource());
                }
                if (playHistoryStreamItem.getEpgChannelId() == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindString(8, playHistoryStreamItem.getEpgChannelId());
                }
                if (playHistoryStreamItem.getName() == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindString(9, playHistoryStreamItem.getName());
                }
                sqlStatement.bindLong(10, playHistoryStreamItem.getNum());
                if (playHistoryStreamItem.getStreamIcon() == null) {
                    sqlStatement.bindNull(11);
                } else {
                    sqlStatement.bindString(11, playHistoryStreamItem.getStreamIcon());
                }
                if (playHistoryStreamItem.getStreamType() == null) {
                    sqlStatement.bindNull(12);
                } else {
                    sqlStatement.bindString(12, playHistoryStreamItem.getStreamType());
                }
                sqlStatement.bindLong(13, playHistoryStreamItem.getTvArchive());
                sqlStatement.bindLong(14, playHistoryStreamItem.getTvArchiveDuration());
                if (playHistoryStreamItem.getContainerExtension() == null) {
                    sqlStatement.bindNull(15);
                } else {
                    sqlStatement.bindString(15, playHistoryStreamItem.getContainerExtension());
                }
                if (playHistoryStreamItem.getRating() == null) {
                    sqlStatement.bindNull(16);
                } else {
                    sqlStatement.bindString(16, playHistoryStreamItem.getRating());
                }
                if (playHistoryStreamItem.getRating5based() == null) {
                    sqlStatement.bindNull(17);
                } else {
                    sqlStatement.bindDouble(17, playHistoryStreamItem.getRating5based());
                }
                if (playHistoryStreamItem.getSeverUrl() == null) {
                    sqlStatement.bindNull(18);
                } else {
                    sqlStatement.bindString(18, playHistoryStreamItem.getSeverUrl());
                }
                if (playHistoryStreamItem.getUserName() == null) {
                    sqlStatement.bindNull(19);
                } else {
                    sqlStatement.bindString(19, playHistoryStreamItem.getUserName());
                }
                if (playHistoryStreamItem.getStreamURL() == null) {
                    sqlStatement.bindNull(20);
                } else {
                    sqlStatement.bindString(20, playHistoryStreamItem.getStreamURL());
                }
                if (playHistoryStreamItem.getPlayListName() == null) {
                    sqlStatement.bindNull(21);
                } else {
                    sqlStatement.bindString(21, playHistoryStreamItem.getPlayListName());
                }
                sqlStatement.bindLong(22, playHistoryStreamItem.getFavoriteTime());
                if (playHistoryStreamItem.getCustomStreamType() == null) {
                    sqlStatement.bindNull(23);
                } else {
                    sqlStatement.bindString(23, playHistoryStreamItem.getCustomStreamType());
                }
                if (playHistoryStreamItem.getExtend() == null) {
                    sqlStatement.bindNull(24);
                } else {
                    sqlStatement.bindString(24, playHistoryStreamItem.getExtend());
                }
                // Position 25 fills WHERE streamId = ?, so the updated row is chosen by the item's
                // streamId alone; severUrl and userName play no part. Example: an item with
                // streamId 42 rewrites the row that holds 42, and if no row holds 42, nothing
                // changes.
                sqlStatement.bindLong(25, playHistoryStreamItem.getStreamId());
            }

            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation stop this statement and throw, undoing its
                // changes, instead of replacing or ignoring rows.
                return "UPDATE OR ABORT `play_history_stream_data` SET `playTime` = ?,`playStartTime` = ?,`streamId` = ?,`added` = ?,`categoryId` = ?,`customSid` = ?,`directSource` = ?,`epgChannelId` = ?,`name` = ?,`num` = ?,`streamIcon` = ?,`streamType` = ?,`tvArchive` = ?,`tvArchiveDuration` = ?,`containerExtension` = ?,`rating` = ?,`rating5based` = ?,`severUrl` = ?,`userName` = ?,`streamURL` = ?,`playListName` = ?,`favoriteTime` = ?,`customStreamType` = ?,`extend` = ? WHERE `streamId` = ?";
            }
        };
        // Shared statements take no entity; each createQuery returns the fixed SQL that acquire
        // hands out for binding and execution.
        this.__preparedStmtOfClearAll = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // With no WHERE clause, every row of the table is removed.
                return "DELETE FROM play_history_stream_data";
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Parameter 1 is an inclusive upper limit on playTime.
                return "DELETE FROM play_history_stream_data WHERE playTime <=?";
            }
        };
        this.__preparedStmtOfDeleteByUser = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Both columns are matched with =, so rows stored with NULL in either column are
                // never deleted by this statement.
                return "DELETE FROM play_history_stream_data where severUrl =? and userName =?";
            }
        };
        this.__preparedStmtOfDeleteItem = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Adds streamId to the severUrl and userName filter, which narrows the delete to
                // one stream for that pair.
                return "DELETE FROM play_history_stream_data where severUrl =? and userName =? and streamId=?";
            }
        };
    }

    /**
     * Lists the type converters this DAO depends on. The list is empty because every column is
     * bound and read as a plain integer, real or text value.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.EMPTY_LIST;
    }

    /**
     * Removes every row in one transaction. The statement is acquired before the transaction
     * begins and released in finally, so it is handed back for reuse even when the delete throws.
     */
    @Override // com.quanorel.player.iptv.db.history.PlayHistoryStreamDB.PlayHistoryStreamDao
    public void clearAll() {
        // Room guard that runs before any statement and throws if this blocking call conflicts
        // with a suspending transaction, so the transaction below is never opened in that state.
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfClearAll.acquire();
        this.__db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of deleted rows, which is discarded here, so
            // callers cannot tell an empty table from a cleared one.
            acquire.executeUpdateDelete();
            // Success is marked only after the delete returns. An exception skips this line, and
            // endTransaction then rolls the work back.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Runs after endTransaction in the same finally block, so the statement is returned on
            // both the success path and the failure path.
            this.__preparedStmtOfClearAll.release(acquire);
        }
    }

    /**
     * Deletes history rows whose playTime is less than or equal to maxPlayTime. Example: with rows
     * at playTime 100, 200 and 300, delete(200) removes the first two and keeps 300; a bound below
     * every playTime removes nothing.
     */
    @Override // com.quanorel.player.iptv.db.history.PlayHistoryStreamDB.PlayHistoryStreamDao
    public void delete(long maxPlayTime) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfDelete.acquire();
        // Binding happens before the transaction opens, on the statement that this call holds
        // until release.
        acquire.bindLong(1, maxPlayTime);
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
     * Deletes every history row for one pair of severUrl and userName in a single transaction.
     */
    @Override // com.quanorel.player.iptv.db.history.PlayHistoryStreamDB.PlayHistoryStreamDao
    public void deleteByUser(String severUrl, String userName) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteByUser.acquire();
        // A null severUrl binds SQL NULL, and because NULL = NULL is not true in SQL, such a call
        // deletes nothing. The same holds for userName below.
        if (severUrl == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, severUrl);
        }
        if (userName == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, userName);
        }
        // The transaction wraps only the execution, because binding does not touch the stored
        // data.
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
     * Deletes the row for one streamId under a pair of severUrl and userName. Parameters bind as 1
     * for server, 2 for user and 3 for stream, matching the WHERE clause.
     */
    @Override // com.quanorel.player.iptv.db.history.PlayHistoryStreamDB.PlayHistoryStreamDao
    public void deleteItem(String severUrl, String userName, int streamId) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteItem.acquire();
        if (severUrl == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, severUrl);
        }
        if (userName == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, userName);
        }
        // streamId is a primitive int widened to long, so it needs no null branch.
        acquire.bindLong(3, streamId);
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteItem.release(acquire);
        }
    }

    /**
     * Reads every row with the latest playTime first and rebuilds one item per row. An empty table
     * yields an empty list, not null.
     */
    @Override // com.quanorel.player.iptv.db.history.PlayHistoryStreamDB.PlayHistoryStreamDao
    public List<PlayHistoryStreamItem> getAll() {
        // The query object comes from Room's pool with an argument count of zero, since this
        // SELECT has no placeholders, and goes back to the pool in finally.
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM play_history_stream_data ORDER BY playTime DESC", 0);
        this.__db.assertNotSuspendingTransaction();
        // The cursor must be closed in the finally block below; an exception while mapping still
        // reaches that close.
        Cursor cursor = DBUtil.query(this.__db, roomSQLiteQuery, false, null);
        ArrayList<PlayHistoryStreamItem> arrayList;
        try {
            // Column positions are looked up by name once, before the loop, so the column order of
            // SELECT * does not matter. A missing column throws IllegalArgumentException before
            // any row is read.
            int playTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playTime");
            int playStartTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playStartTime");
            int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamId");
            int addedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "added");
            int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            int customSidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customSid");
            int directSourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "directSource");
            int epgChannelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epgChannelId");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int numIndex = CursorUtil.getColumnIndexOrThrow(cursor, "num");
            int streamIconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamIcon");
            int streamTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamType");
            int tvArchiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tvArchive");
            int tvArchiveDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tvArchiveDuration");
            int containerExtensionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "containerExtension");
            int ratingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
            int rating5basedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating5based");
            int severUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "severUrl");
            int userNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userName");
            int streamURLIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamURL");
            int playListNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playListName");
            int favoriteTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favoriteTime");
            int customStreamTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customStreamType");
            int extendIndex = CursorUtil.getColumnIndexOrThrow(cursor, "extend");
            // Sized to the row count, so adding each item does not grow the list.
            arrayList = new ArrayList<>(cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row once, in the
            // query's playTime order.
            while (cursor.moveToNext()) {
                PlayHistoryStreamItem playHistoryStreamItem = new PlayHistoryStreamItem();
                // Primitive fields are read straight from their columns. Each nullable column is
                // checked with isNull first, and null is stored when the check is true.
                playHistoryStreamItem.setPlayTime(cursor.getLong(playTimeIndex));
                playHistoryStreamItem.setPlayStartTime(cursor.getLong(playStartTimeIndex));
                playHistoryStreamItem.setStreamId(cursor.getInt(streamIdIndex));
                playHistoryStreamItem.setAdded(cursor.isNull(addedIndex) ? null : cursor.getString(addedIndex));
                playHistoryStreamItem.setCategoryId(cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex));
                playHistoryStreamItem.setCustomSid(cursor.isNull(customSidIndex) ? null : cursor.getString(customSidIndex));
                playHistoryStreamItem.setDirectSource(cursor.isNull(directSourceIndex) ? null : cursor.getString(directSourceIndex));
                playHistoryStreamItem.setEpgChannelId(cursor.isNull(epgChannelIdIndex) ? null : cursor.getString(epgChannelIdIndex));
                playHistoryStreamItem.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                playHistoryStreamItem.setNum(cursor.getInt(numIndex));
                playHistoryStreamItem.setStreamIcon(cursor.isNull(streamIconIndex) ? null : cursor.getString(streamIconIndex));
                playHistoryStreamItem.setStreamType(cursor.isNull(streamTypeIndex) ? null : cursor.getString(streamTypeIndex));
                playHistoryStreamItem.setTvArchive(cursor.getInt(tvArchiveIndex));
                playHistoryStreamItem.setTvArchiveDuration(cursor.getInt(tvArchiveDurationIndex));
                playHistoryStreamItem.setContainerExtension(cursor.isNull(containerExtensionIndex) ? null : cursor.getString(containerExtensionIndex));
                playHistoryStreamItem.setRating(cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex));
                // rating5based is boxed with Double.valueOf only for non-NULL cells. getDouble
                // returns a primitive, so without the isNull test a missing rating would come back
                // as a number instead of null.
                playHistoryStreamItem.setRating5based(cursor.isNull(rating5basedIndex) ? null : Double.valueOf(cursor.getDouble(rating5basedIndex)));
                playHistoryStreamItem.setSeverUrl(cursor.isNull(severUrlIndex) ? null : cursor.getString(severUrlIndex));
                playHistoryStreamItem.setUserName(cursor.isNull(userNameIndex) ? null : cursor.getString(userNameIndex));
                playHistoryStreamItem.setStreamURL(cursor.isNull(streamURLIndex) ? null : cursor.getString(streamURLIndex));
                playHistoryStreamItem.setPlayListName(cursor.isNull(playListNameIndex) ? null : cursor.getString(playListNameIndex));
                playHistoryStreamItem.setFavoriteTime(cursor.getLong(favoriteTimeIndex));
                playHistoryStreamItem.setCustomStreamType(cursor.isNull(customStreamTypeIndex) ? null : cursor.getString(customStreamTypeIndex));
                playHistoryStreamItem.setExtend(cursor.isNull(extendIndex) ? null : cursor.getString(extendIndex));
                arrayList.add(playHistoryStreamItem);
            }
        } finally {
            // Closing the cursor and releasing the query run even if mapping throws; the list is
            // returned only after both.
            cursor.close();
            roomSQLiteQuery.release();
        }
        return arrayList;
    }

    /**
     * Reads rows whose customStreamType equals the argument, ordered by favoriteTime descending,
     * not by playTime. Example: rows with favoriteTime 5, 9 and 7 come back in the order 9, 7, 5.
     */
    @Override // com.quanorel.player.iptv.db.history.PlayHistoryStreamDB.PlayHistoryStreamDao
    public List<PlayHistoryStreamItem> getAllByType(String customStreamType) {
        // The query has one placeholder, so the pooled query is acquired with an argument count of
        // 1.
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM play_history_stream_data where customStreamType =? ORDER BY favoriteTime DESC", 1);
        // A null type binds SQL NULL, which = never matches, so such a call returns an empty list.
        if (customStreamType == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindString(1, customStreamType);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, roomSQLiteQuery, false, null);
        ArrayList<PlayHistoryStreamItem> arrayList;
        try {
            int playTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playTime");
            int playStartTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playStartTime");
            int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamId");
            int addedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "added");
            int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            int customSidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customSid");
            int directSourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "directSource");
            int epgChannelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epgChannelId");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int numIndex = CursorUtil.getColumnIndexOrThrow(cursor, "num");
            int streamIconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamIcon");
            int streamTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamType");
            int tvArchiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tvArchive");
            int tvArchiveDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tvArchiveDuration");
            int containerExtensionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "containerExtension");
            int ratingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
            int rating5basedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating5based");
            int severUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "severUrl");
            int userNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userName");
            int streamURLIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamURL");
            int playListNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playListName");
            int favoriteTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favoriteTime");
            int customStreamTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customStreamType");
            int extendIndex = CursorUtil.getColumnIndexOrThrow(cursor, "extend");
            arrayList = new ArrayList<>(cursor.getCount());
            // Mapping here is the same as in getAll and getItem, so a column change must be made
            // in all three readers.
            while (cursor.moveToNext()) {
                PlayHistoryStreamItem playHistoryStreamItem = new PlayHistoryStreamItem();
                playHistoryStreamItem.setPlayTime(cursor.getLong(playTimeIndex));
                playHistoryStreamItem.setPlayStartTime(cursor.getLong(playStartTimeIndex));
                playHistoryStreamItem.setStreamId(cursor.getInt(streamIdIndex));
                playHistoryStreamItem.setAdded(cursor.isNull(addedIndex) ? null : cursor.getString(addedIndex));
                playHistoryStreamItem.setCategoryId(cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex));
                playHistoryStreamItem.setCustomSid(cursor.isNull(customSidIndex) ? null : cursor.getString(customSidIndex));
                playHistoryStreamItem.setDirectSource(cursor.isNull(directSourceIndex) ? null : cursor.getString(directSourceIndex));
                playHistoryStreamItem.setEpgChannelId(cursor.isNull(epgChannelIdIndex) ? null : cursor.getString(epgChannelIdIndex));
                playHistoryStreamItem.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                playHistoryStreamItem.setNum(cursor.getInt(numIndex));
                playHistoryStreamItem.setStreamIcon(cursor.isNull(streamIconIndex) ? null : cursor.getString(streamIconIndex));
                playHistoryStreamItem.setStreamType(cursor.isNull(streamTypeIndex) ? null : cursor.getString(streamTypeIndex));
                playHistoryStreamItem.setTvArchive(cursor.getInt(tvArchiveIndex));
                playHistoryStreamItem.setTvArchiveDuration(cursor.getInt(tvArchiveDurationIndex));
                playHistoryStreamItem.setContainerExtension(cursor.isNull(containerExtensionIndex) ? null : cursor.getString(containerExtensionIndex));
                playHistoryStreamItem.setRating(cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex));
                playHistoryStreamItem.setRating5based(cursor.isNull(rating5basedIndex) ? null : Double.valueOf(cursor.getDouble(rating5basedIndex)));
                playHistoryStreamItem.setSeverUrl(cursor.isNull(severUrlIndex) ? null : cursor.getString(severUrlIndex));
                playHistoryStreamItem.setUserName(cursor.isNull(userNameIndex) ? null : cursor.getString(userNameIndex));
                playHistoryStreamItem.setStreamURL(cursor.isNull(streamURLIndex) ? null : cursor.getString(streamURLIndex));
                playHistoryStreamItem.setPlayListName(cursor.isNull(playListNameIndex) ? null : cursor.getString(playListNameIndex));
                playHistoryStreamItem.setFavoriteTime(cursor.getLong(favoriteTimeIndex));
                playHistoryStreamItem.setCustomStreamType(cursor.isNull(customStreamTypeIndex) ? null : cursor.getString(customStreamTypeIndex));
                playHistoryStreamItem.setExtend(cursor.isNull(extendIndex) ? null : cursor.getString(extendIndex));
                arrayList.add(playHistoryStreamItem);
            }
        } finally {
            cursor.close();
            roomSQLiteQuery.release();
        }
        return arrayList;
    }

    /**
     * Looks up at most one item by severUrl, userName and streamId, and returns null when no row
     * matches.
     */
    @Override // com.quanorel.player.iptv.db.history.PlayHistoryStreamDB.PlayHistoryStreamDao
    public PlayHistoryStreamItem getItem(String severUrl, String userName, int streamId) {
        // Three placeholders, bound in the order server, user, stream id.
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM play_history_stream_data where severUrl =? and userName =? and streamId=?", 3);
        if (severUrl == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindString(1, severUrl);
        }
        if (userName == null) {
            roomSQLiteQuery.bindNull(2);
        } else {
            roomSQLiteQuery.bindString(2, userName);
        }
        roomSQLiteQuery.bindLong(3, streamId);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, roomSQLiteQuery, false, null);
        PlayHistoryStreamItem playHistoryStreamItem;
        try {
            int playTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playTime");
            int playStartTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playStartTime");
            int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamId");
            int addedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "added");
            int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            int customSidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customSid");
            int directSourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "directSource");
            int epgChannelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epgChannelId");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int numIndex = CursorUtil.getColumnIndexOrThrow(cursor, "num");
            int streamIconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamIcon");
            int streamTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamType");
            int tvArchiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tvArchive");
            int tvArchiveDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tvArchiveDuration");
            int containerExtensionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "containerExtension");
            int ratingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
            int rating5basedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating5based");
            int severUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "severUrl");
            int userNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userName");
            int streamURLIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamURL");
            int playListNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playListName");
            int favoriteTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favoriteTime");
            int customStreamTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customStreamType");
            int extendIndex = CursorUtil.getColumnIndexOrThrow(cursor, "extend");
            // null is the result for an empty cursor; it is replaced only when moveToFirst finds a
            // row.
            playHistoryStreamItem = null;
            // Only the first row is mapped. If several rows match, the rest are ignored, and with
            // no ORDER BY, SQLite decides which row comes first.
            if (cursor.moveToFirst()) {
                playHistoryStreamItem = new PlayHistoryStreamItem();
                playHistoryStreamItem.setPlayTime(cursor.getLong(playTimeIndex));
                playHistoryStreamItem.setPlayStartTime(cursor.getLong(playStartTimeIndex));
                playHistoryStreamItem.setStreamId(cursor.getInt(streamIdIndex));
                playHistoryStreamItem.setAdded(cursor.isNull(addedIndex) ? null : cursor.getString(addedIndex));
                playHistoryStreamItem.setCategoryId(cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex));
                playHistoryStreamItem.setCustomSid(cursor.isNull(customSidIndex) ? null : cursor.getString(customSidIndex));
                playHistoryStreamItem.setDirectSource(cursor.isNull(directSourceIndex) ? null : cursor.getString(directSourceIndex));
                playHistoryStreamItem.setEpgChannelId(cursor.isNull(epgChannelIdIndex) ? null : cursor.getString(epgChannelIdIndex));
                playHistoryStreamItem.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                playHistoryStreamItem.setNum(cursor.getInt(numIndex));
                playHistoryStreamItem.setStreamIcon(cursor.isNull(streamIconIndex) ? null : cursor.getString(streamIconIndex));
                playHistoryStreamItem.setStreamType(cursor.isNull(streamTypeIndex) ? null : cursor.getString(streamTypeIndex));
                playHistoryStreamItem.setTvArchive(cursor.getInt(tvArchiveIndex));
                playHistoryStreamItem.setTvArchiveDuration(cursor.getInt(tvArchiveDurationIndex));
                playHistoryStreamItem.setContainerExtension(cursor.isNull(containerExtensionIndex) ? null : cursor.getString(containerExtensionIndex));
                playHistoryStreamItem.setRating(cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex));
                playHistoryStreamItem.setRating5based(cursor.isNull(rating5basedIndex) ? null : Double.valueOf(cursor.getDouble(rating5basedIndex)));
                playHistoryStreamItem.setSeverUrl(cursor.isNull(severUrlIndex) ? null : cursor.getString(severUrlIndex));
                playHistoryStreamItem.setUserName(cursor.isNull(userNameIndex) ? null : cursor.getString(userNameIndex));
                playHistoryStreamItem.setStreamURL(cursor.isNull(streamURLIndex) ? null : cursor.getString(streamURLIndex));
                playHistoryStreamItem.setPlayListName(cursor.isNull(playListNameIndex) ? null : cursor.getString(playListNameIndex));
                playHistoryStreamItem.setFavoriteTime(cursor.getLong(favoriteTimeIndex));
                playHistoryStreamItem.setCustomStreamType(cursor.isNull(customStreamTypeIndex) ? null : cursor.getString(customStreamTypeIndex));
                playHistoryStreamItem.setExtend(cursor.isNull(extendIndex) ? null : cursor.getString(extendIndex));
            }
        } finally {
            cursor.close();
            roomSQLiteQuery.release();
        }
        // Returned after the finally block, so the cursor is already closed; the item holds values
        // read from it, not the cursor itself.
        return playHistoryStreamItem;
    }

    /**
     * Writes one item through the insert adapter inside a transaction; because of OR REPLACE, an
     * item with an existing key replaces that row.
     */
    @Override // com.quanorel.player.iptv.db.history.PlayHistoryStreamDB.PlayHistoryStreamDao
    public void insert(PlayHistoryStreamItem playHistoryStreamItem) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // If the adapter throws, setTransactionSuccessful is skipped and the write is rolled
            // back when endTransaction runs.
            this.__insertionAdapterOfPlayHistoryStreamItem.insert(playHistoryStreamItem);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Rewrites the stored row whose streamId equals the item's streamId with all of the item's
     * fields. If no row has that id, nothing is written and no error is raised.
     */
    @Override // com.quanorel.player.iptv.db.history.PlayHistoryStreamDB.PlayHistoryStreamDao
    public void update(PlayHistoryStreamItem playHistoryStreamItem) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle binds and runs the UPDATE and returns the count of changed rows. That count
            // is dropped here, so callers cannot tell whether a row was found.
            this.__updateAdapterOfPlayHistoryStreamItem.handle(playHistoryStreamItem);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
