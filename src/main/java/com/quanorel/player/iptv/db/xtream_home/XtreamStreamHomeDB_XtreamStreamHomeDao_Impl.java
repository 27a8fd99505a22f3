/*
 * Stores an Xtream account's live and movie streams in one SQLite table through Room and reads
 * them back filtered by server URL, user name, stream type, category or name. The constructor
 * builds three entity adapters and three shared delete statements once, and the write methods
 * reuse them. Each read acquires a pooled RoomSQLiteQuery, binds its arguments, then maps every
 * cursor row by column name into a new item. The whole-table read and the single-row lookup return
 * XtreamHomeStreamItem; the filtered lists return XteamStreamItem filled from the same 22 columns.
 */
package com.quanorel.player.iptv.db.xtream_home;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quanorel.player.iptv.bean.xtream.XteamStreamItem;
import com.quanorel.player.iptv.bean.xtream.XtreamHomeStreamItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the xtream_stream_data table (live and movie streams of an Xtream account), the
 * stream twin of XtreamSeriesHomeDB_XtreamStreamBaseDao_Impl. Every write runs in its own
 * transaction, and every read closes its cursor and releases its query in finally.
 */
public final class XtreamStreamHomeDB_XtreamStreamHomeDao_Impl implements XtreamStreamHomeDB.XtreamStreamHomeDao {
    /**
     * The database every statement here compiles against and every transaction begins and ends on;
     * all adapters below share this instance.
     */
    private final RoomDatabase __db;
    /**
     * Binds all 22 columns of an XtreamHomeStreamItem into one INSERT OR REPLACE; both insert
     * overloads use it, one row per item.
     */
    private final EntityInsertionAdapter<XtreamHomeStreamItem> __insertionAdapterOfXtreamHomeStreamItem;
    /**
     * Only streamId is bound, so server URL and user name play no part in which row is removed.
     */
    private final EntityDeletionOrUpdateAdapter<XtreamHomeStreamItem> __deletionAdapterOfXtreamHomeStreamItem;
    /**
     * Overwrites all 22 columns of the row whose streamId equals the entity's own streamId.
     */
    private final EntityDeletionOrUpdateAdapter<XtreamHomeStreamItem> __updateAdapterOfXtreamHomeStreamItem;
    /**
     * Empties the whole table, across every account and stream type.
     */
    private final SharedSQLiteStatement __preparedStmtOfClearAll;
    /**
     * Removes every stream of one server URL and user name pair.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteByUser;
    /**
     * Removes one stream of one account; server URL, user name and streamId must all match.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteByUrlAndNameAndId;

    /**
     * Only stores SQL text and binding code. Room compiles each statement when it is first
     * acquired, and hands the cached one out again while no other call holds it.
     */
    public XtreamStreamHomeDB_XtreamStreamHomeDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // An anonymous subclass that supplies the SQL and the entity-to-placeholder binding; Room
        // calls bind once per entity before executing.
        this.__insertionAdapterOfXtreamHomeStreamItem = new EntityInsertionAdapter<XtreamHomeStreamItem>(__db) {
            @Override
            public String createQuery() {
                // As in the series table, a row with the same streamId is replaced whole.
                return "INSERT OR REPLACE INTO `xtream_stream_data` (`streamId`,`added`,`categoryId`,`customSid`,`directSource`,`epgChannelId`,`name`,`num`,`streamIcon`,`streamType`,`tvArchive`,`tvArchiveDuration`,`containerExtension`,`rating`,`rating5based`,`severUrl`,`userName`,`streamURL`,`playListName`,`favoriteTime`,`customStreamType`,`extend`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // The shared statement may still hold the previous entity's values, so every one of
            // the 22 indices is set on every call, NULL included.
            @Override
            public void bind(SupportSQLiteStatement stmt, XtreamHomeStreamItem entity) {
                // Placeholder indices follow the column list in createQuery, from 1 to 22. Moving
                // a column there without renumbering here would write values into the wrong
                // columns.
                stmt.bindLong(1, entity.getStreamId());
                // Android's bindString rejects null, so each nullable String column takes the
                // bindNull branch and stores SQL NULL.
                if (entity.getAdded() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.getAdded());
                }
                // categoryId is stored as text, and the category queries compare it with = against
                // that same text.
                if (entity.getCategoryId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.getCategoryId());
                }
                if (entity.getCustomSid() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, entity.getCustomSid());
                }
                if (entity.getDirectSource() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, entity.getDirectSource());
                }
                if (entity.getEpgChannelId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, entity.getEpgChannelId());
                }
                // name is the column getListByKeyword searches; a NULL name never matches any
                // keyword.
                if (entity.getName() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, entity.getName());
                }
                // num, like streamId, tvArchive, tvArchiveDuration and favoriteTime, is a
                // primitive that is always bound, so this adapter never leaves those columns NULL.
                stmt.bindLong(8, entity.getNum());
                if (entity.getStreamIcon() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, entity.getStreamIcon());
                }
                // The paged, count and keyword queries filter on streamType, so a row stored with
                // a NULL streamType is never returned by them.
                if (entity.getStreamType() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, entity.getStreamType());
                }
                // Both archive values are ints widened to long for binding; every int fits a long,
                // so no range check is needed.
                stmt.bindLong(11, entity.getTvArchive());
                stmt.bindLong(12, entity.getTvArchiveDuration());
                if (entity.getContainerExtension() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, entity.getContainerExtension());
                }
                if (entity.getRating() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, entity.getRating());
                }
                // rating5based is nullable yet numeric, so it is bound with bindDouble after the
                // null check, while rating at index 14 is text.
                if (entity.getRating5based() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindDouble(15, entity.getRating5based());
                }
                // severUrl is the column name as spelled in the table; every account filter below
                // compares against this column.
                if (entity.getSeverUrl() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, entity.getSeverUrl());
                }
                // Together with severUrl, userName scopes a row to one account in every filtered
                // read and delete.
                if (entity.getUserName() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, entity.getUserName());
                }
                // streamURL is a separate column from severUrl, and no query here filters on it.
                if (entity.getStreamURL() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, entity.getStreamURL());
                }
                if (entity.getPlayListName() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, entity.getPlayListName());
                }
                // favoriteTime is the sort key of getAll, which returns the newest first.
                stmt.bindLong(20, entity.getFavoriteTime());
                if (entity.getCustomStreamType() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, entity.getCustomStreamType());
                }
                // extend is the 22nd and last value, matching the 22 placeholders of the VALUES
                // list.
                if (entity.getExtend() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, entity.getExtend());
                }
            }
        };
        // handle() runs this statement once per entity and returns how many rows it removed.
        this.__deletionAdapterOfXtreamHomeStreamItem = new EntityDeletionOrUpdateAdapter<XtreamHomeStreamItem>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `xtream_stream_data` WHERE `streamId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, XtreamHomeStreamItem entity) {
                // The entity's other fields are ignored, so a stale copy with the right streamId
                // still removes the current row.
                stmt.bindLong(1, entity.getStreamId());
            }
        };
        // UPDATE OR ABORT: a constraint violation aborts the statement and throws. In update()
        // that skips setTransactionSuccessful, so the transaction rolls back.
        this.__updateAdapterOfXtreamHomeStreamItem = new EntityDeletionOrUpdateAdapter<XtreamHomeStreamItem>(__db) {
            @Override
            public String createQuery() {
                // streamId appears in both SET and WHERE, and both receive the same value, so an
                // update never changes a row's id.
                return "UPDATE OR ABORT `xtream_stream_data` SET `streamId` = ?,`added` = ?,`categoryId` = ?,`customSid` = ?,`directSource` = ?,`epgChannelId` = ?,`name` = ?,`num` = ?,`streamIcon` = ?,`streamType` = ?,`tvArchive` = ?,`tvArchiveDuration` = ?,`containerExtension` = ?,`rating` = ?,`rating5based` = ?,`severUrl` = ?,`userName` = ?,`streamURL` = ?,`playListName` = ?,`favoriteTime` = ?,`customStreamType` = ?,`extend` = ? WHERE `streamId` = ?";
            }

            // The same reuse rule as the insertion bind applies: all 23 indices are set for every
            // entity.
            @Override
            public void bind(SupportSQLiteStatement stmt, XtreamHomeStreamItem entity) {
                // Indices 1 to 22 bind exactly as in the insertion adapter; the two blocks must
                // stay in step with their SQL.
                stmt.bindLong(1, entity.getStreamId());
                if (entity.getAdded() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.getAdded());
                }
                // A null categoryId clears the stored category, so the row drops out of every
                // category query.
                if (entity.getCategoryId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.getCategoryId());
                }
                if (entity.getCustomSid() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, entity.getCustomSid());
                }
                if (entity.getDirectSource() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, entity.getDirectSource());
                }
                if (entity.getEpgChannelId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, entity.getEpgChannelId());
                }
                // Writing a null name stores NULL, after which keyword search can no longer find
                // the row.
                if (entity.getName() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, entity.getName());
                }
                stmt.bindLong(8, entity.getNum());
                if (entity.getStreamIcon() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, entity.getStreamIcon());
                }
                // Changing streamType here moves the row between the per-type lists and counts.
                if (entity.getStreamType() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, entity.getStreamType());
                }
                stmt.bindLong(11, entity.getTvArchive());
                stmt.bindLong(12, entity.getTvArchiveDuration());
                if (entity.getContainerExtension() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, entity.getContainerExtension());
                }
                if (entity.getRating() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, entity.getRating());
                }
                // A null rating5based is written as NULL and replaces any stored number.
                if (entity.getRating5based() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindDouble(15, entity.getRating5based());
                }
                // Writing a different severUrl or userName moves the row into another account's
                // results without changing its streamId.
                if (entity.getSeverUrl() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, entity.getSeverUrl());
                }
                if (entity.getUserName() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, entity.getUserName());
                }
                if (entity.getStreamURL() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, entity.getStreamURL());
                }
                if (entity.getPlayListName() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, entity.getPlayListName());
                }
                // favoriteTime is overwritten with the entity's value, which can move the row in
                // getAll's order.
                stmt.bindLong(20, entity.getFavoriteTime());
                if (entity.getCustomStreamType() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, entity.getCustomStreamType());
                }
                if (entity.getExtend() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, entity.getExtend());
                }
                // The 23rd value selects the target row. For example, an entity with streamId 42
                // updates only the row whose streamId is 42; if no such row exists, nothing
                // changes and no error is raised.
                stmt.bindLong(23, entity.getStreamId());
            }
        };
        // Has no placeholders, so nothing is bound before it runs.
        this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM xtream_stream_data";
            }
        };
        this.__preparedStmtOfDeleteByUser = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // With =?, a NULL argument matches no row because NULL = NULL is not true in SQL;
                // deleteByUser(null, name) therefore deletes nothing.
                return "DELETE FROM xtream_stream_data where severUrl =? and userName =?";
            }
        };
        this.__preparedStmtOfDeleteByUrlAndNameAndId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // streamId is the third placeholder and is bound as a long from the int argument.
                return "DELETE FROM xtream_stream_data where severUrl =? and userName =? and streamId=?";
            }
        };
    }

    /**
     * Room reads this list of converter classes the DAO depends on. It is empty because every
     * column maps to a plain SQLite type.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Writes one stream and returns nothing, so the caller cannot tell a fresh insert from a
     * replacement.
     */
    @Override
    public void insert(XtreamHomeStreamItem items) {
        // Throws at once if called on a thread inside a Room suspending transaction, where this
        // blocking call is not allowed.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfXtreamHomeStreamItem.insert(items);
            // Marks the transaction to commit. If the insert throws, this line is skipped and
            // endTransaction rolls back.
            this.__db.setTransactionSuccessful();
        } finally {
            // Always runs, so the transaction is closed even when the insert fails and the
            // exception propagates.
            this.__db.endTransaction();
        }
    }

    /**
     * Writes the whole list in one transaction: either every item lands or, if one fails, none do.
     * Given the same-streamId replacement, a later item replaces an earlier one, so [42 "A", 42
     * "B"] leaves one row named "B".
     */
    @Override
    public void insert(List<XtreamHomeStreamItem> items) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // An empty list executes no statement and commits an empty transaction.
            this.__insertionAdapterOfXtreamHomeStreamItem.insert(items);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Deletes the row with this entity's streamId. A missing row is not an error.
     */
    @Override
    public void delete(XtreamHomeStreamItem items) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle binds the entity's streamId and runs the shared delete once; the returned
            // count is dropped.
            this.__deletionAdapterOfXtreamHomeStreamItem.handle(items);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Rewrites the matching row inside a transaction; the affected-row count is not returned to
     * the caller.
     */
    @Override
    public void update(XtreamHomeStreamItem items) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfXtreamHomeStreamItem.handle(items);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Acquires the shared statement before the transaction starts and releases it only after the
     * transaction ends, in finally, so it goes back even when the delete throws.
     */
    @Override
    public void clearAll() {
        this.__db.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement, or a fresh one if another call is using
        // it.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfClearAll.acquire();
        this.__db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of removed rows, which is unused here; an
            // empty table just removes zero rows.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Released last, after the transaction has ended, on success and failure alike.
            this.__preparedStmtOfClearAll.release(_stmt);
        }
    }

    /**
     * Removes all of one account's streams, live and movie alike, since streamType is not part of
     * the filter.
     */
    @Override
    public void deleteByUser(String serverUrl, String userName) {
        this.__db.assertNotSuspendingTransaction();
        // Acquired before the null checks because the arguments are bound directly onto it.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByUser.acquire();
        // A null serverUrl or userName binds SQL NULL. severUrl = NULL is never true, so the call
        // then deletes nothing.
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
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteByUser.release(_stmt);
        }
    }

    @Override
    public void deleteByUrlAndNameAndId(String serverUrl, String userName, int streamId) {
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
        _stmt.bindLong(3, streamId);
        this.__db.beginTransaction();
        try {
            // Deletes zero or more rows, and zero is not reported as an error.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteByUrlAndNameAndId.release(_stmt);
        }
    }

    /**
     * Returns every stored stream of every account, newest favoriteTime first; rows with equal
     * favoriteTime come back in no guaranteed order.
     */
    @Override
    public List<XtreamHomeStreamItem> getAll() {
        // The second argument of acquire is the placeholder count, zero here. Room hands back a
        // pooled query object when one large enough is free.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM xtream_stream_data ORDER BY favoriteTime DESC", 0);
        this.__db.assertNotSuspendingTransaction();
        // false tells DBUtil not to copy the cursor into memory first. null passes no cancellation
        // signal, so the query cannot be cancelled.
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Columns are found by name once, before the loop, so SELECT * column order does not
            // matter. getColumnIndexOrThrow throws IllegalArgumentException if a column is
            // missing.
            int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamId");
            int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
            int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "customSid");
            int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "directSource");
            int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epgChannelId");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
            int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "streamIcon");
            int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "streamType");
            int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tvArchive");
            int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tvArchiveDuration");
            int _cursorIndexOfContainerExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "containerExtension");
            int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            int _cursorIndexOfRating5based = CursorUtil.getColumnIndexOrThrow(_cursor, "rating5based");
            int _cursorIndexOfSeverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "severUrl");
            int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
            int _cursorIndexOfStreamURL = CursorUtil.getColumnIndexOrThrow(_cursor, "streamURL");
            int _cursorIndexOfPlayListName = CursorUtil.getColumnIndexOrThrow(_cursor, "playListName");
            int _cursorIndexOfFavoriteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteTime");
            int _cursorIndexOfCustomStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "customStreamType");
            int _cursorIndexOfExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "extend");
            // Presized to the row count so adding rows never regrows the list.
            List<XtreamHomeStreamItem> _result = new ArrayList<>(_cursor.getCount());
            // moveToNext starts before the first row, so an empty cursor skips the loop at once.
            while (_cursor.moveToNext()) {
                // A new item per row, so the returned items share no state.
                XtreamHomeStreamItem _item = new XtreamHomeStreamItem();
                // Unlike the String columns, primitive columns are read without an isNull check.
                _item.setStreamId(_cursor.getInt(_cursorIndexOfStreamId));
                // The isNull test keeps a stored NULL as null, so a field written as null reads
                // back as null.
                _item.setAdded(_cursor.isNull(_cursorIndexOfAdded) ? null : _cursor.getString(_cursorIndexOfAdded));
                _item.setCategoryId(_cursor.isNull(_cursorIndexOfCategoryId) ? null : _cursor.getString(_cursorIndexOfCategoryId));
                _item.setCustomSid(_cursor.isNull(_cursorIndexOfCustomSid) ? null : _cursor.getString(_cursorIndexOfCustomSid));
                _item.setDirectSource(_cursor.isNull(_cursorIndexOfDirectSource) ? null : _cursor.getString(_cursorIndexOfDirectSource));
                _item.setEpgChannelId(_cursor.isNull(_cursorIndexOfEpgChannelId) ? null : _cursor.getString(_cursorIndexOfEpgChannelId));
                _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
                _item.setNum(_cursor.getInt(_cursorIndexOfNum));
                _item.setStreamIcon(_cursor.isNull(_cursorIndexOfStreamIcon) ? null : _cursor.getString(_cursorIndexOfStreamIcon));
                _item.setStreamType(_cursor.isNull(_cursorIndexOfStreamType) ? null : _cursor.getString(_cursorIndexOfStreamType));
                _item.setTvArchive(_cursor.getInt(_cursorIndexOfTvArchive));
                _item.setTvArchiveDuration(_cursor.getInt(_cursorIndexOfTvArchiveDuration));
                _item.setContainerExtension(_cursor.isNull(_cursorIndexOfContainerExtension) ? null : _cursor.getString(_cursorIndexOfContainerExtension));
                _item.setRating(_cursor.isNull(_cursorIndexOfRating) ? null : _cursor.getString(_cursorIndexOfRating));
                // A NULL rating5based stays null rather than becoming 0.0, mirroring the adapters'
                // null branch before bindDouble.
                _item.setRating5based(_cursor.isNull(_cursorIndexOfRating5based) ? null : _cursor.getDouble(_cursorIndexOfRating5based));
                _item.setSeverUrl(_cursor.isNull(_cursorIndexOfSeverUrl) ? null : _cursor.getString(_cursorIndexOfSeverUrl));
                _item.setUserName(_cursor.isNull(_cursorIndexOfUserName) ? null : _cursor.getString(_cursorIndexOfUserName));
                _item.setStreamURL(_cursor.isNull(_cursorIndexOfStreamURL) ? null : _cursor.getString(_cursorIndexOfStreamURL));
                _item.setPlayListName(_cursor.isNull(_cursorIndexOfPlayListName) ? null : _cursor.getString(_cursorIndexOfPlayListName));
                _item.setFavoriteTime(_cursor.getLong(_cursorIndexOfFavoriteTime));
                _item.setCustomStreamType(_cursor.isNull(_cursorIndexOfCustomStreamType) ? null : _cursor.getString(_cursorIndexOfCustomStreamType));
                _item.setExtend(_cursor.isNull(_cursorIndexOfExtend) ? null : _cursor.getString(_cursorIndexOfExtend));
                _result.add(_item);
            }
            // An empty table gives an empty list, never null.
            return _result;
        } finally {
            // Closing the cursor and releasing the query happen in finally, whether mapping
            // succeeds or a step throws.
            _cursor.close();
            // release returns the query object to Room's pool; it must not be touched after this.
            _statement.release();
        }
    }

    /**
     * Counts one account's streams of one type. A null argument makes its comparison never true,
     * so the count is then 0.
     */
    @Override
    public int getCount(String severUrl, String userName, String streamType) {
        // 3 is the number of placeholders the binds below fill.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM xtream_stream_data where severUrl = ? and userName = ? and streamType = ?", 3);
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
        if (streamType == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, streamType);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _result = 0;
            // COUNT(*) yields exactly one row even when nothing matches; the moveToFirst guard
            // still defaults the result to 0.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * For example, limit 50 and offset 100 return the 101st to 150th matching rows, in whatever
     * order SQLite scans them. A negative limit means no upper bound in SQLite.
     */
    @Override
    public List<XteamStreamItem> getListPages(String severUrl, String userName, String streamType, int limit, int offset) {
        // As in the series twin, the fourth argument is the page size and the fifth the number of
        // rows skipped (XtreamListViewModel passes 50, page * 50). There is no ORDER BY.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM xtream_stream_data where severUrl = ? and userName = ? and streamType = ? limit ? offset ?", 5);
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
        if (streamType == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, streamType);
        }
        // limit and offset are ints bound as longs into the last two placeholders.
        _statement.bindLong(4, limit);
        _statement.bindLong(5, offset);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamId");
            int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
            int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "customSid");
            int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "directSource");
            int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epgChannelId");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
            int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "streamIcon");
            int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "streamType");
            int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tvArchive");
            int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tvArchiveDuration");
            int _cursorIndexOfContainerExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "containerExtension");
            int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            int _cursorIndexOfRating5based = CursorUtil.getColumnIndexOrThrow(_cursor, "rating5based");
            int _cursorIndexOfSeverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "severUrl");
            int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
            int _cursorIndexOfStreamURL = CursorUtil.getColumnIndexOrThrow(_cursor, "streamURL");
            int _cursorIndexOfPlayListName = CursorUtil.getColumnIndexOrThrow(_cursor, "playListName");
            int _cursorIndexOfFavoriteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteTime");
            int _cursorIndexOfCustomStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "customStreamType");
            int _cursorIndexOfExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "extend");
            // The results are XteamStreamItem rather than XtreamHomeStreamItem, though they are
            // filled from the same 22 columns with the same setters.
            List<XteamStreamItem> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                XteamStreamItem _item = new XteamStreamItem();
                _item.setStreamId(_cursor.getInt(_cursorIndexOfStreamId));
                _item.setAdded(_cursor.isNull(_cursorIndexOfAdded) ? null : _cursor.getString(_cursorIndexOfAdded));
                _item.setCategoryId(_cursor.isNull(_cursorIndexOfCategoryId) ? null : _cursor.getString(_cursorIndexOfCategoryId));
                _item.setCustomSid(_cursor.isNull(_cursorIndexOfCustomSid) ? null : _cursor.getString(_cursorIndexOfCustomSid));
                _item.setDirectSource(_cursor.isNull(_cursorIndexOfDirectSource) ? null : _cursor.getString(_cursorIndexOfDirectSource));
                _item.setEpgChannelId(_cursor.isNull(_cursorIndexOfEpgChannelId) ? null : _cursor.getString(_cursorIndexOfEpgChannelId));
                _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
                _item.setNum(_cursor.getInt(_cursorIndexOfNum));
                _item.setStreamIcon(_cursor.isNull(_cursorIndexOfStreamIcon) ? null : _cursor.getString(_cursorIndexOfStreamIcon));
                _item.setStreamType(_cursor.isNull(_cursorIndexOfStreamType) ? null : _cursor.getString(_cursorIndexOfStreamType));
                _item.setTvArchive(_cursor.getInt(_cursorIndexOfTvArchive));
                _item.setTvArchiveDuration(_cursor.getInt(_cursorIndexOfTvArchiveDuration));
                _item.setContainerExtension(_cursor.isNull(_cursorIndexOfContainerExtension) ? null : _cursor.getString(_cursorIndexOfContainerExtension));
                _item.setRating(_cursor.isNull(_cursorIndexOfRating) ? null : _cursor.getString(_cursorIndexOfRating));
                _item.setRating5based(_cursor.isNull(_cursorIndexOfRating5based) ? null : _cursor.getDouble(_cursorIndexOfRating5based));
                _item.setSeverUrl(_cursor.isNull(_cursorIndexOfSeverUrl) ? null : _cursor.getString(_cursorIndexOfSeverUrl));
                _item.setUserName(_cursor.isNull(_cursorIndexOfUserName) ? null : _cursor.getString(_cursorIndexOfUserName));
                _item.setStreamURL(_cursor.isNull(_cursorIndexOfStreamURL) ? null : _cursor.getString(_cursorIndexOfStreamURL));
                _item.setPlayListName(_cursor.isNull(_cursorIndexOfPlayListName) ? null : _cursor.getString(_cursorIndexOfPlayListName));
                _item.setFavoriteTime(_cursor.getLong(_cursorIndexOfFavoriteTime));
                _item.setCustomStreamType(_cursor.isNull(_cursorIndexOfCustomStreamType) ? null : _cursor.getString(_cursorIndexOfCustomStreamType));
                _item.setExtend(_cursor.isNull(_cursorIndexOfExtend) ? null : _cursor.getString(_cursorIndexOfExtend));
                _result.add(_item);
            }
            // An empty list here means offset was at or beyond the last matching row.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every stream of one category for one account and type, unpaged, so a large category
     * is read into memory as one list.
     */
    @Override
    public List<XteamStreamItem> getListByCategoryId(String severUrl, String userName, String streamType, String categoryId) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM xtream_stream_data where severUrl =? and userName =? and streamType =? and categoryId =?", 4);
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
        if (streamType == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, streamType);
        }
        // categoryId is compared with =, not LIKE, so a partial id matches nothing.
        if (categoryId == null) {
            _statement.bindNull(4);
        } else {
            _statement.bindString(4, categoryId);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamId");
            int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
            int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "customSid");
            int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "directSource");
            int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epgChannelId");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
            int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "streamIcon");
            int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "streamType");
            int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tvArchive");
            int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tvArchiveDuration");
            int _cursorIndexOfContainerExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "containerExtension");
            int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            int _cursorIndexOfRating5based = CursorUtil.getColumnIndexOrThrow(_cursor, "rating5based");
            int _cursorIndexOfSeverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "severUrl");
            int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
            int _cursorIndexOfStreamURL = CursorUtil.getColumnIndexOrThrow(_cursor, "streamURL");
            int _cursorIndexOfPlayListName = CursorUtil.getColumnIndexOrThrow(_cursor, "playListName");
            int _cursorIndexOfFavoriteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteTime");
            int _cursorIndexOfCustomStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "customStreamType");
            int _cursorIndexOfExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "extend");
            List<XteamStreamItem> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                XteamStreamItem _item = new XteamStreamItem();
                _item.setStreamId(_cursor.getInt(_cursorIndexOfStreamId));
                _item.setAdded(_cursor.isNull(_cursorIndexOfAdded) ? null : _cursor.getString(_cursorIndexOfAdded));
                _item.setCategoryId(_cursor.isNull(_cursorIndexOfCategoryId) ? null : _cursor.getString(_cursorIndexOfCategoryId));
                _item.setCustomSid(_cursor.isNull(_cursorIndexOfCustomSid) ? null : _cursor.getString(_cursorIndexOfCustomSid));
                _item.setDirectSource(_cursor.isNull(_cursorIndexOfDirectSource) ? null : _cursor.getString(_cursorIndexOfDirectSource));
                _item.setEpgChannelId(_cursor.isNull(_cursorIndexOfEpgChannelId) ? null : _cursor.getString(_cursorIndexOfEpgChannelId));
                _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
                _item.setNum(_cursor.getInt(_cursorIndexOfNum));
                _item.setStreamIcon(_cursor.isNull(_cursorIndexOfStreamIcon) ? null : _cursor.getString(_cursorIndexOfStreamIcon));
                _item.setStreamType(_cursor.isNull(_cursorIndexOfStreamType) ? null : _cursor.getString(_cursorIndexOfStreamType));
                _item.setTvArchive(_cursor.getInt(_cursorIndexOfTvArchive));
                _item.setTvArchiveDuration(_cursor.getInt(_cursorIndexOfTvArchiveDuration));
                _item.setContainerExtension(_cursor.isNull(_cursorIndexOfContainerExtension) ? null : _cursor.getString(_cursorIndexOfContainerExtension));
                _item.setRating(_cursor.isNull(_cursorIndexOfRating) ? null : _cursor.getString(_cursorIndexOfRating));
                _item.setRating5based(_cursor.isNull(_cursorIndexOfRating5based) ? null : _cursor.getDouble(_cursorIndexOfRating5based));
                _item.setSeverUrl(_cursor.isNull(_cursorIndexOfSeverUrl) ? null : _cursor.getString(_cursorIndexOfSeverUrl));
                _item.setUserName(_cursor.isNull(_cursorIndexOfUserName) ? null : _cursor.getString(_cursorIndexOfUserName));
                _item.setStreamURL(_cursor.isNull(_cursorIndexOfStreamURL) ? null : _cursor.getString(_cursorIndexOfStreamURL));
                _item.setPlayListName(_cursor.isNull(_cursorIndexOfPlayListName) ? null : _cursor.getString(_cursorIndexOfPlayListName));
                _item.setFavoriteTime(_cursor.getLong(_cursorIndexOfFavoriteTime));
                _item.setCustomStreamType(_cursor.isNull(_cursorIndexOfCustomStreamType) ? null : _cursor.getString(_cursorIndexOfCustomStreamType));
                _item.setExtend(_cursor.isNull(_cursorIndexOfExtend) ? null : _cursor.getString(_cursorIndexOfExtend));
                _result.add(_item);
            }
            // The list holds the whole category, in whatever order SQLite scans the rows, since
            // this query has no ORDER BY either.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * The paged form of the category query: limit binds to the fifth placeholder and offset to the
     * sixth. For example, limit 50 and offset 0 give the category's first 50 rows.
     */
    @Override
    public List<XteamStreamItem> getListByCategoryIdPages(String severUrl, String userName, String streamType, String categoryId, int limit, int offset) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM xtream_stream_data where severUrl =? and userName =? and streamType =? and categoryId =? limit ? offset ?", 6);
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
        if (streamType == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, streamType);
        }
        if (categoryId == null) {
            _statement.bindNull(4);
        } else {
            _statement.bindString(4, categoryId);
        }
        _statement.bindLong(5, limit);
        // offset counts rows skipped within the category, not pages; page 2 at size 50 needs
        // offset 100.
        _statement.bindLong(6, offset);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamId");
            int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
            int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "customSid");
            int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "directSource");
            int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epgChannelId");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
            int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "streamIcon");
            int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "streamType");
            int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tvArchive");
            int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tvArchiveDuration");
            int _cursorIndexOfContainerExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "containerExtension");
            int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            int _cursorIndexOfRating5based = CursorUtil.getColumnIndexOrThrow(_cursor, "rating5based");
            int _cursorIndexOfSeverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "severUrl");
            int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
            int _cursorIndexOfStreamURL = CursorUtil.getColumnIndexOrThrow(_cursor, "streamURL");
            int _cursorIndexOfPlayListName = CursorUtil.getColumnIndexOrThrow(_cursor, "playListName");
            int _cursorIndexOfFavoriteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteTime");
            int _cursorIndexOfCustomStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "customStreamType");
            int _cursorIndexOfExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "extend");
            List<XteamStreamItem> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                XteamStreamItem _item = new XteamStreamItem();
                _item.setStreamId(_cursor.getInt(_cursorIndexOfStreamId));
                _item.setAdded(_cursor.isNull(_cursorIndexOfAdded) ? null : _cursor.getString(_cursorIndexOfAdded));
                _item.setCategoryId(_cursor.isNull(_cursorIndexOfCategoryId) ? null : _cursor.getString(_cursorIndexOfCategoryId));
                _item.setCustomSid(_cursor.isNull(_cursorIndexOfCustomSid) ? null : _cursor.getString(_cursorIndexOfCustomSid));
                _item.setDirectSource(_cursor.isNull(_cursorIndexOfDirectSource) ? null : _cursor.getString(_cursorIndexOfDirectSource));
                _item.setEpgChannelId(_cursor.isNull(_cursorIndexOfEpgChannelId) ? null : _cursor.getString(_cursorIndexOfEpgChannelId));
                _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
                _item.setNum(_cursor.getInt(_cursorIndexOfNum));
                _item.setStreamIcon(_cursor.isNull(_cursorIndexOfStreamIcon) ? null : _cursor.getString(_cursorIndexOfStreamIcon));
                _item.setStreamType(_cursor.isNull(_cursorIndexOfStreamType) ? null : _cursor.getString(_cursorIndexOfStreamType));
                _item.setTvArchive(_cursor.getInt(_cursorIndexOfTvArchive));
                _item.setTvArchiveDuration(_cursor.getInt(_cursorIndexOfTvArchiveDuration));
                _item.setContainerExtension(_cursor.isNull(_cursorIndexOfContainerExtension) ? null : _cursor.getString(_cursorIndexOfContainerExtension));
                _item.setRating(_cursor.isNull(_cursorIndexOfRating) ? null : _cursor.getString(_cursorIndexOfRating));
                _item.setRating5based(_cursor.isNull(_cursorIndexOfRating5based) ? null : _cursor.getDouble(_cursorIndexOfRating5based));
                _item.setSeverUrl(_cursor.isNull(_cursorIndexOfSeverUrl) ? null : _cursor.getString(_cursorIndexOfSeverUrl));
                _item.setUserName(_cursor.isNull(_cursorIndexOfUserName) ? null : _cursor.getString(_cursorIndexOfUserName));
                _item.setStreamURL(_cursor.isNull(_cursorIndexOfStreamURL) ? null : _cursor.getString(_cursorIndexOfStreamURL));
                _item.setPlayListName(_cursor.isNull(_cursorIndexOfPlayListName) ? null : _cursor.getString(_cursorIndexOfPlayListName));
                _item.setFavoriteTime(_cursor.getLong(_cursorIndexOfFavoriteTime));
                _item.setCustomStreamType(_cursor.isNull(_cursorIndexOfCustomStreamType) ? null : _cursor.getString(_cursorIndexOfCustomStreamType));
                _item.setExtend(_cursor.isNull(_cursorIndexOfExtend) ? null : _cursor.getString(_cursorIndexOfExtend));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * A substring search on name within one account and type. '%' || ? || '%' wraps keyword in
     * wildcards, so "news" matches "World News" under SQLite's default case-insensitive LIKE for
     * ASCII.
     */
    @Override
    public List<XteamStreamItem> getListByKeyword(String keyword, String severUrl, String userName, String streamType) {
        // keyword is the first Java parameter but binds to the last placeholder, as in the series twin.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM xtream_stream_data where severUrl =? and userName =? and streamType =? and name like '%' || ? || '%'", 4);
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
        if (streamType == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, streamType);
        }
        // A null keyword makes the concatenation NULL, and LIKE NULL is never true, so no rows
        // return. A '%' or '_' in keyword acts as a wildcard, because no ESCAPE clause is given.
        if (keyword == null) {
            _statement.bindNull(4);
        } else {
            _statement.bindString(4, keyword);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamId");
            int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
            int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "customSid");
            int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "directSource");
            int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epgChannelId");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
            int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "streamIcon");
            int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "streamType");
            int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tvArchive");
            int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tvArchiveDuration");
            int _cursorIndexOfContainerExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "containerExtension");
            int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            int _cursorIndexOfRating5based = CursorUtil.getColumnIndexOrThrow(_cursor, "rating5based");
            int _cursorIndexOfSeverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "severUrl");
            int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
            int _cursorIndexOfStreamURL = CursorUtil.getColumnIndexOrThrow(_cursor, "streamURL");
            int _cursorIndexOfPlayListName = CursorUtil.getColumnIndexOrThrow(_cursor, "playListName");
            int _cursorIndexOfFavoriteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteTime");
            int _cursorIndexOfCustomStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "customStreamType");
            int _cursorIndexOfExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "extend");
            List<XteamStreamItem> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                XteamStreamItem _item = new XteamStreamItem();
                _item.setStreamId(_cursor.getInt(_cursorIndexOfStreamId));
                _item.setAdded(_cursor.isNull(_cursorIndexOfAdded) ? null : _cursor.getString(_cursorIndexOfAdded));
                _item.setCategoryId(_cursor.isNull(_cursorIndexOfCategoryId) ? null : _cursor.getString(_cursorIndexOfCategoryId));
                _item.setCustomSid(_cursor.isNull(_cursorIndexOfCustomSid) ? null : _cursor.getString(_cursorIndexOfCustomSid));
                _item.setDirectSource(_cursor.isNull(_cursorIndexOfDirectSource) ? null : _cursor.getString(_cursorIndexOfDirectSource));
                _item.setEpgChannelId(_cursor.isNull(_cursorIndexOfEpgChannelId) ? null : _cursor.getString(_cursorIndexOfEpgChannelId));
                _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
                _item.setNum(_cursor.getInt(_cursorIndexOfNum));
                _item.setStreamIcon(_cursor.isNull(_cursorIndexOfStreamIcon) ? null : _cursor.getString(_cursorIndexOfStreamIcon));
                _item.setStreamType(_cursor.isNull(_cursorIndexOfStreamType) ? null : _cursor.getString(_cursorIndexOfStreamType));
                _item.setTvArchive(_cursor.getInt(_cursorIndexOfTvArchive));
                _item.setTvArchiveDuration(_cursor.getInt(_cursorIndexOfTvArchiveDuration));
                _item.setContainerExtension(_cursor.isNull(_cursorIndexOfContainerExtension) ? null : _cursor.getString(_cursorIndexOfContainerExtension));
                _item.setRating(_cursor.isNull(_cursorIndexOfRating) ? null : _cursor.getString(_cursorIndexOfRating));
                _item.setRating5based(_cursor.isNull(_cursorIndexOfRating5based) ? null : _cursor.getDouble(_cursorIndexOfRating5based));
                _item.setSeverUrl(_cursor.isNull(_cursorIndexOfSeverUrl) ? null : _cursor.getString(_cursorIndexOfSeverUrl));
                _item.setUserName(_cursor.isNull(_cursorIndexOfUserName) ? null : _cursor.getString(_cursorIndexOfUserName));
                _item.setStreamURL(_cursor.isNull(_cursorIndexOfStreamURL) ? null : _cursor.getString(_cursorIndexOfStreamURL));
                _item.setPlayListName(_cursor.isNull(_cursorIndexOfPlayListName) ? null : _cursor.getString(_cursorIndexOfPlayListName));
                _item.setFavoriteTime(_cursor.getLong(_cursorIndexOfFavoriteTime));
                _item.setCustomStreamType(_cursor.isNull(_cursorIndexOfCustomStreamType) ? null : _cursor.getString(_cursorIndexOfCustomStreamType));
                _item.setExtend(_cursor.isNull(_cursorIndexOfExtend) ? null : _cursor.getString(_cursorIndexOfExtend));
                _result.add(_item);
            }
            // Matches come back unsorted; how closely a name matches keyword plays no part in the
            // order.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * This overload drops the streamType filter, so one category's live and movie streams for the
     * account come back together.
     */
    @Override
    public List<XteamStreamItem> getListByCategoryId(String severUrl, String userName, String categoryId) {
        // Three placeholders: server URL, user name and category id, in that order.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM xtream_stream_data where severUrl =? and userName =? and categoryId =?", 3);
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
        // A null categoryId binds NULL and so returns an empty list.
        if (categoryId == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, categoryId);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamId");
            int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
            int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "customSid");
            int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "directSource");
            int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epgChannelId");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
            int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "streamIcon");
            int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "streamType");
            int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tvArchive");
            int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tvArchiveDuration");
            int _cursorIndexOfContainerExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "containerExtension");
            int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            int _cursorIndexOfRating5based = CursorUtil.getColumnIndexOrThrow(_cursor, "rating5based");
            int _cursorIndexOfSeverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "severUrl");
            int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
            int _cursorIndexOfStreamURL = CursorUtil.getColumnIndexOrThrow(_cursor, "streamURL");
            int _cursorIndexOfPlayListName = CursorUtil.getColumnIndexOrThrow(_cursor, "playListName");
            int _cursorIndexOfFavoriteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteTime");
            int _cursorIndexOfCustomStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "customStreamType");
            int _cursorIndexOfExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "extend");
            List<XteamStreamItem> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                XteamStreamItem _item = new XteamStreamItem();
                _item.setStreamId(_cursor.getInt(_cursorIndexOfStreamId));
                _item.setAdded(_cursor.isNull(_cursorIndexOfAdded) ? null : _cursor.getString(_cursorIndexOfAdded));
                _item.setCategoryId(_cursor.isNull(_cursorIndexOfCategoryId) ? null : _cursor.getString(_cursorIndexOfCategoryId));
                _item.setCustomSid(_cursor.isNull(_cursorIndexOfCustomSid) ? null : _cursor.getString(_cursorIndexOfCustomSid));
                _item.setDirectSource(_cursor.isNull(_cursorIndexOfDirectSource) ? null : _cursor.getString(_cursorIndexOfDirectSource));
                _item.setEpgChannelId(_cursor.isNull(_cursorIndexOfEpgChannelId) ? null : _cursor.getString(_cursorIndexOfEpgChannelId));
                _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
                _item.setNum(_cursor.getInt(_cursorIndexOfNum));
                _item.setStreamIcon(_cursor.isNull(_cursorIndexOfStreamIcon) ? null : _cursor.getString(_cursorIndexOfStreamIcon));
                _item.setStreamType(_cursor.isNull(_cursorIndexOfStreamType) ? null : _cursor.getString(_cursorIndexOfStreamType));
                _item.setTvArchive(_cursor.getInt(_cursorIndexOfTvArchive));
                _item.setTvArchiveDuration(_cursor.getInt(_cursorIndexOfTvArchiveDuration));
                _item.setContainerExtension(_cursor.isNull(_cursorIndexOfContainerExtension) ? null : _cursor.getString(_cursorIndexOfContainerExtension));
                _item.setRating(_cursor.isNull(_cursorIndexOfRating) ? null : _cursor.getString(_cursorIndexOfRating));
                _item.setRating5based(_cursor.isNull(_cursorIndexOfRating5based) ? null : _cursor.getDouble(_cursorIndexOfRating5based));
                _item.setSeverUrl(_cursor.isNull(_cursorIndexOfSeverUrl) ? null : _cursor.getString(_cursorIndexOfSeverUrl));
                _item.setUserName(_cursor.isNull(_cursorIndexOfUserName) ? null : _cursor.getString(_cursorIndexOfUserName));
                _item.setStreamURL(_cursor.isNull(_cursorIndexOfStreamURL) ? null : _cursor.getString(_cursorIndexOfStreamURL));
                _item.setPlayListName(_cursor.isNull(_cursorIndexOfPlayListName) ? null : _cursor.getString(_cursorIndexOfPlayListName));
                _item.setFavoriteTime(_cursor.getLong(_cursorIndexOfFavoriteTime));
                _item.setCustomStreamType(_cursor.isNull(_cursorIndexOfCustomStreamType) ? null : _cursor.getString(_cursorIndexOfCustomStreamType));
                _item.setExtend(_cursor.isNull(_cursorIndexOfExtend) ? null : _cursor.getString(_cursorIndexOfExtend));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Looks up one stream of one account by id, returning the same item type that insert and
     * getAll use.
     */
    @Override
    public XtreamHomeStreamItem getItem(String severUrl, String userName, int streamId) {
        XtreamHomeStreamItem _result;
        // Filtering on the account as well as streamId keeps this lookup from returning another
        // account's row with the same id.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM xtream_stream_data where severUrl =? and userName =? and streamId=?", 3);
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
        _statement.bindLong(3, streamId);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamId");
            int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
            int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "customSid");
            int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "directSource");
            int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epgChannelId");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
            int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "streamIcon");
            int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "streamType");
            int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tvArchive");
            int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tvArchiveDuration");
            int _cursorIndexOfContainerExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "containerExtension");
            int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            int _cursorIndexOfRating5based = CursorUtil.getColumnIndexOrThrow(_cursor, "rating5based");
            int _cursorIndexOfSeverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "severUrl");
            int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
            int _cursorIndexOfStreamURL = CursorUtil.getColumnIndexOrThrow(_cursor, "streamURL");
            int _cursorIndexOfPlayListName = CursorUtil.getColumnIndexOrThrow(_cursor, "playListName");
            int _cursorIndexOfFavoriteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteTime");
            int _cursorIndexOfCustomStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "customStreamType");
            int _cursorIndexOfExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "extend");
            // Returns null when no row matches.
            if (_cursor.moveToFirst()) {
                // Only the first matching row is mapped; any further matches are left unread.
                XtreamHomeStreamItem _item = new XtreamHomeStreamItem();
                // Fields are filled exactly as in getAll, so a stored row reads back with the
                // values it was written with.
                _item.setStreamId(_cursor.getInt(_cursorIndexOfStreamId));
                _item.setAdded(_cursor.isNull(_cursorIndexOfAdded) ? null : _cursor.getString(_cursorIndexOfAdded));
                _item.setCategoryId(_cursor.isNull(_cursorIndexOfCategoryId) ? null : _cursor.getString(_cursorIndexOfCategoryId));
                _item.setCustomSid(_cursor.isNull(_cursorIndexOfCustomSid) ? null : _cursor.getString(_cursorIndexOfCustomSid));
                _item.setDirectSource(_cursor.isNull(_cursorIndexOfDirectSource) ? null : _cursor.getString(_cursorIndexOfDirectSource));
                _item.setEpgChannelId(_cursor.isNull(_cursorIndexOfEpgChannelId) ? null : _cursor.getString(_cursorIndexOfEpgChannelId));
                _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
                _item.setNum(_cursor.getInt(_cursorIndexOfNum));
                _item.setStreamIcon(_cursor.isNull(_cursorIndexOfStreamIcon) ? null : _cursor.getString(_cursorIndexOfStreamIcon));
                _item.setStreamType(_cursor.isNull(_cursorIndexOfStreamType) ? null : _cursor.getString(_cursorIndexOfStreamType));
                _item.setTvArchive(_cursor.getInt(_cursorIndexOfTvArchive));
                _item.setTvArchiveDuration(_cursor.getInt(_cursorIndexOfTvArchiveDuration));
                _item.setContainerExtension(_cursor.isNull(_cursorIndexOfContainerExtension) ? null : _cursor.getString(_cursorIndexOfContainerExtension));
                _item.setRating(_cursor.isNull(_cursorIndexOfRating) ? null : _cursor.getString(_cursorIndexOfRating));
                _item.setRating5based(_cursor.isNull(_cursorIndexOfRating5based) ? null : _cursor.getDouble(_cursorIndexOfRating5based));
                _item.setSeverUrl(_cursor.isNull(_cursorIndexOfSeverUrl) ? null : _cursor.getString(_cursorIndexOfSeverUrl));
                _item.setUserName(_cursor.isNull(_cursorIndexOfUserName) ? null : _cursor.getString(_cursorIndexOfUserName));
                _item.setStreamURL(_cursor.isNull(_cursorIndexOfStreamURL) ? null : _cursor.getString(_cursorIndexOfStreamURL));
                _item.setPlayListName(_cursor.isNull(_cursorIndexOfPlayListName) ? null : _cursor.getString(_cursorIndexOfPlayListName));
                _item.setFavoriteTime(_cursor.getLong(_cursorIndexOfFavoriteTime));
                _item.setCustomStreamType(_cursor.isNull(_cursorIndexOfCustomStreamType) ? null : _cursor.getString(_cursorIndexOfCustomStreamType));
                _item.setExtend(_cursor.isNull(_cursorIndexOfExtend) ? null : _cursor.getString(_cursorIndexOfExtend));
                _result = _item;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
