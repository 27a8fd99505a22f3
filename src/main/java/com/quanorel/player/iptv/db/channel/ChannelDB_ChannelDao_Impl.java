/*
 * Stores and reads playlist channel rows in the channel_data table through Room, with each M3UItem
 * field mapped to one column. Writes go through an insertion adapter that binds fourteen columns
 * in a fixed order, and the two delete operations reuse shared prepared statements. Every write
 * runs in its own transaction, which commits only when the statement finishes without throwing.
 * Reads bind the playlist URL, plus a limit and offset when paging, then walk the cursor and
 * rebuild each item field by field. The program info object is the only field that passes through
 * InfoConverter: it becomes text on the way in and an object again on the way out.
 */
package com.quanorel.player.iptv.db.channel;

import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.quanorel.player.iptv.bean.M3UItem;
import com.quanorel.player.iptv.db.InfoConverter;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Holds statement objects tied to the database given to the constructor, so every call on one
 * instance runs against that one database.
 */
public final class ChannelDB_ChannelDao_Impl implements ChannelDB.ChannelDao {
    /**
     * Database that every query and transaction in this class runs on; transactions begin and end
     * on it.
     */
    private final RoomDatabase __db;

    /**
     * One converter is shared by the insert binder and all three readers, so programInfo is
     * written and read back under the same rules.
     */
    private final InfoConverter __infoConverter = new InfoConverter();
    /**
     * Builds and binds the INSERT OR REPLACE statement used by both insert overloads.
     */
    private final EntityInsertionAdapter<M3UItem> __insertionAdapterOfM3UItem;
    /**
     * Shared statement: it is acquired for each call and released afterwards, so one compiled
     * delete can serve many calls.
     */
    private final SharedSQLiteStatement __preparedStmtOfClearAll;
    private final SharedSQLiteStatement __preparedStmtOfDeleteByUrl;

    /**
     * Only creates the statement holders; no SQL runs until a method is called.
     */
    public ChannelDB_ChannelDao_Impl(RoomDatabase db) {
        this.__db = db;
        // Under INSERT OR REPLACE, a row that clashes with an existing row on a key is deleted and
        // the new values are written in its place. For example, re-inserting an item that was read
        // back with id 7 overwrites row 7 rather than adding a second copy.
        this.__insertionAdapterOfM3UItem = new EntityInsertionAdapter<M3UItem>(db) {
            @Override
            public String createQuery() {
                // An id of 0 is written as NULL so that SQLite assigns a new row id.
                return "INSERT OR REPLACE INTO `channel_data` (`id`,`m3uUrl`,`channelName`,`tvgName`,`duration`,`streamURL`,`logoURL`,`groupTitle`,`type`,`dLNAExtras`,`plugin`,`extend`,`channelId`,`programInfo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Parameter positions 1 to 14 follow the column list in createQuery. Adding, removing
            // or reordering a column means changing both in step, or values land in the wrong
            // columns.
            @Override
            public void bind(SupportSQLiteStatement statement, M3UItem value) {
                // The id is bound even when it is 0, because nullif in the SQL turns 0 into NULL.
                statement.bindLong(1, value.getId());
                // Each absent string is bound as SQL NULL rather than as text, so the readers
                // below give back null for it.
                if (value.getM3uUrl() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getM3uUrl());
                }
                if (value.getChannelName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getChannelName());
                }
                if (value.getTvgName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getTvgName());
                }
                // Duration takes the numeric branch with no null check, so the row always holds a
                // number in this column.
                statement.bindLong(5, value.getDuration());
                if (value.getStreamURL() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getStreamURL());
                }
                if (value.getLogoURL() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getLogoURL());
                }
                if (value.getGroupTitle() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getGroupTitle());
                }
                if (value.getType() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getType());
                }
                if (value.getDLNAExtras() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getDLNAExtras());
                }
                if (value.getPlugin() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getPlugin());
                }
                if (value.getExtend() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getExtend());
                }
                if (value.getChannelId() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getChannelId());
                }
                // programInfo is turned into text by the converter, and a null result from the
                // converter is stored as NULL.
                String _tmp = ChannelDB_ChannelDao_Impl.this.__infoConverter.someObjectToString(value.getProgramInfo());
                if (_tmp == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, _tmp);
                }
            }
        };
        // Removes every channel of every playlist, not just the channels of one URL.
        this.__preparedStmtOfClearAll = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM channel_data";
            }
        };
        // Removes only the rows whose m3uUrl equals the bound value.
        this.__preparedStmtOfDeleteByUrl = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM channel_data WHERE m3uUrl=?";
            }
        };
    }

    /**
     * All items go in under one transaction. If any row throws, setTransactionSuccessful is
     * skipped and endTransaction rolls back, so no part of the list stays. An empty list commits
     * without writing anything.
     */
    @Override
    public void insert(List<? extends M3UItem> data) {
        // Room's check that this blocking call is not made inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfM3UItem.insert(data);
            // Marks the transaction for commit; endTransaction in the finally block commits only
            // when this line was reached.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Same transaction handling as the list overload, applied to a single item.
     */
    @Override
    public void insert(M3UItem data) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfM3UItem.insert(data);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Deletes all rows inside a transaction, so a failure partway leaves the table unchanged.
     */
    @Override
    public void clearAll() {
        this.__db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction starts and released in the finally
        // block after endTransaction, so it goes back for reuse even when the delete throws.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfClearAll.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfClearAll.release(_stmt);
        }
    }

    /**
     * A null url is bound as NULL. Because m3uUrl = NULL is never true in SQL, that call deletes
     * nothing.
     */
    @Override
    public void deleteByUrl(String url) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByUrl.acquire();
        // Binding has to happen on every call, because the acquired statement is shared and may
        // still carry the last call's value.
        if (url == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, url);
        }
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteByUrl.release(_stmt);
        }
    }

    /**
     * Returns the rows whose m3uUrl equals url, or an empty list when none match; a null url
     * matches no rows, for the same NULL-comparison reason as deleteByUrl.
     */
    @Override
    public List<M3UItem> getAll(String url) {
        String _sql = "SELECT * FROM channel_data WHERE m3uUrl=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (url == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, url);
        }
        this.__db.assertNotSuspendingTransaction();
        // Runs the bound query on the database and returns a cursor over the matching rows.
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Column indexes are looked up once by name before the loop. If the table lacks a
            // column, the call throws here instead of partway through the rows.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfM3uUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "m3uUrl");
            int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelName");
            int _cursorIndexOfTvgName = CursorUtil.getColumnIndexOrThrow(_cursor, "tvgName");
            int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            int _cursorIndexOfStreamURL = CursorUtil.getColumnIndexOrThrow(_cursor, "streamURL");
            int _cursorIndexOfLogoURL = CursorUtil.getColumnIndexOrThrow(_cursor, "logoURL");
            int _cursorIndexOfGroupTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "groupTitle");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            int _cursorIndexOfDLNAExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "dLNAExtras");
            int _cursorIndexOfPlugin = CursorUtil.getColumnIndexOrThrow(_cursor, "plugin");
            int _cursorIndexOfExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "extend");
            int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
            int _cursorIndexOfProgramInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "programInfo");
            // The list is sized to the cursor's row count, so adding items does not make it grow.
            ArrayList<M3UItem> _result = new ArrayList<M3UItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // A fresh item is filled per row; nullable text columns are checked with isNull so
                // that SQL NULL becomes a null field.
                M3UItem _item = new M3UItem();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                if (_cursor.isNull(_cursorIndexOfM3uUrl)) {
                    _item.setM3uUrl(null);
                } else {
                    _item.setM3uUrl(_cursor.getString(_cursorIndexOfM3uUrl));
                }
                if (_cursor.isNull(_cursorIndexOfChannelName)) {
                    _item.setChannelName(null);
                } else {
                    _item.setChannelName(_cursor.getString(_cursorIndexOfChannelName));
                }
                if (_cursor.isNull(_cursorIndexOfTvgName)) {
                    _item.setTvgName(null);
                } else {
                    _item.setTvgName(_cursor.getString(_cursorIndexOfTvgName));
                }
                _item.setDuration(_cursor.getInt(_cursorIndexOfDuration));
                if (_cursor.isNull(_cursorIndexOfStreamURL)) {
                    _item.setStreamURL(null);
                } else {
                    _item.setStreamURL(_cursor.getString(_cursorIndexOfStreamURL));
                }
                if (_cursor.isNull(_cursorIndexOfLogoURL)) {
                    _item.setLogoURL(null);
                } else {
                    _item.setLogoURL(_cursor.getString(_cursorIndexOfLogoURL));
                }
                if (_cursor.isNull(_cursorIndexOfGroupTitle)) {
                    _item.setGroupTitle(null);
                } else {
                    _item.setGroupTitle(_cursor.getString(_cursorIndexOfGroupTitle));
                }
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _item.setType(null);
                } else {
                    _item.setType(_cursor.getString(_cursorIndexOfType));
                }
                if (_cursor.isNull(_cursorIndexOfDLNAExtras)) {
                    _item.setDLNAExtras(null);
                } else {
                    _item.setDLNAExtras(_cursor.getString(_cursorIndexOfDLNAExtras));
                }
                if (_cursor.isNull(_cursorIndexOfPlugin)) {
                    _item.setPlugin(null);
                } else {
                    _item.setPlugin(_cursor.getString(_cursorIndexOfPlugin));
                }
                if (_cursor.isNull(_cursorIndexOfExtend)) {
                    _item.setExtend(null);
                } else {
                    _item.setExtend(_cursor.getString(_cursorIndexOfExtend));
                }
                if (_cursor.isNull(_cursorIndexOfChannelId)) {
                    _item.setChannelId(null);
                } else {
                    _item.setChannelId(_cursor.getString(_cursorIndexOfChannelId));
                }
                // A NULL programInfo column reaches the converter as null; otherwise its stored
                // text is handed over to be rebuilt as an object.
                final String _tmp = !_cursor.isNull(_cursorIndexOfProgramInfo) ? _cursor.getString(_cursorIndexOfProgramInfo) : null;
                _item.setProgramInfo(__infoConverter.stringToSomeObject(_tmp));
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the query in finally frees both even if mapping
            // throws; the query object must not be touched after release.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns one page of a playlist's rows. For example, offset 20 with limit 10 skips the first
     * 20 matching rows and returns up to 10 more, the 21st to the 30th. A page past the end gives
     * an empty list.
     */
    @Override
    public List<M3UItem> getPaged(String url, int offset, int limit) {
        String _sql = "SELECT * FROM channel_data WHERE m3uUrl=? LIMIT ? OFFSET ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        // Bind positions follow the order in the SQL text, where LIMIT comes before OFFSET, not
        // the order of the method's parameters.
        int _argIndex = 1;
        if (url == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, url);
        }
        _argIndex = 2;
        // Limit goes to position 2 and offset to position 3; swapping them would swap the page
        // size and the starting row. A negative limit means no upper bound in SQLite.
        _statement.bindLong(_argIndex, limit);
        _argIndex = 3;
        _statement.bindLong(_argIndex, offset);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // The same name-based index lookup as in getAll; every column of the table is read.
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
            final List<M3UItem> _result = new ArrayList<M3UItem>(_cursor.getCount());
            // Mapping per row matches getAll exactly, so an item read through either method
            // carries the same fields.
            while (_cursor.moveToNext()) {
                final M3UItem _item = new M3UItem();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                if (_cursor.isNull(_cursorIndexOfM3uUrl)) {
                    _item.setM3uUrl(null);
                } else {
                    _item.setM3uUrl(_cursor.getString(_cursorIndexOfM3uUrl));
                }
                if (_cursor.isNull(_cursorIndexOfChannelName)) {
                    _item.setChannelName(null);
                } else {
                    _item.setChannelName(_cursor.getString(_cursorIndexOfChannelName));
                }
                if (_cursor.isNull(_cursorIndexOfTvgName)) {
                    _item.setTvgName(null);
                } else {
                    _item.setTvgName(_cursor.getString(_cursorIndexOfTvgName));
                }
                _item.setDuration(_cursor.getInt(_cursorIndexOfDuration));
                if (_cursor.isNull(_cursorIndexOfStreamURL)) {
                    _item.setStreamURL(null);
                } else {
                    _item.setStreamURL(_cursor.getString(_cursorIndexOfStreamURL));
                }
                if (_cursor.isNull(_cursorIndexOfLogoURL)) {
                    _item.setLogoURL(null);
                } else {
                    _item.setLogoURL(_cursor.getString(_cursorIndexOfLogoURL));
                }
                if (_cursor.isNull(_cursorIndexOfGroupTitle)) {
                    _item.setGroupTitle(null);
                } else {
                    _item.setGroupTitle(_cursor.getString(_cursorIndexOfGroupTitle));
                }
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _item.setType(null);
                } else {
                    _item.setType(_cursor.getString(_cursorIndexOfType));
                }
                if (_cursor.isNull(_cursorIndexOfDLNAExtras)) {
                    _item.setDLNAExtras(null);
                } else {
                    _item.setDLNAExtras(_cursor.getString(_cursorIndexOfDLNAExtras));
                }
                if (_cursor.isNull(_cursorIndexOfPlugin)) {
                    _item.setPlugin(null);
                } else {
                    _item.setPlugin(_cursor.getString(_cursorIndexOfPlugin));
                }
                if (_cursor.isNull(_cursorIndexOfExtend)) {
                    _item.setExtend(null);
                } else {
                    _item.setExtend(_cursor.getString(_cursorIndexOfExtend));
                }
                if (_cursor.isNull(_cursorIndexOfChannelId)) {
                    _item.setChannelId(null);
                } else {
                    _item.setChannelId(_cursor.getString(_cursorIndexOfChannelId));
                }
                // programInfo is decoded through the shared converter, the same way as in getAll.
                final String _tmp = !_cursor.isNull(_cursorIndexOfProgramInfo) ? _cursor.getString(_cursorIndexOfProgramInfo) : null;
                _item.setProgramInfo(__infoConverter.stringToSomeObject(_tmp));
                _result.add(_item);
            }
            return _result;
        } finally {
            // Cleanup matches getAll: the cursor is closed, then the query is released, even on
            // failure.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Runs the same SQL with the same row mapping as getAll, so for the same url both return the
     * same rows.
     */
    @Override
    public List<M3UItem> getChannelByUrl(String url) {
        String _sql = "SELECT * FROM channel_data WHERE m3uUrl=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (url == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, url);
        }
        this.__db.assertNotSuspendingTransaction();
        // The cursor covers every row of the playlist, with no limit or offset.
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfM3uUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "m3uUrl");
            int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelName");
            int _cursorIndexOfTvgName = CursorUtil.getColumnIndexOrThrow(_cursor, "tvgName");
            int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            int _cursorIndexOfStreamURL = CursorUtil.getColumnIndexOrThrow(_cursor, "streamURL");
            int _cursorIndexOfLogoURL = CursorUtil.getColumnIndexOrThrow(_cursor, "logoURL");
            int _cursorIndexOfGroupTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "groupTitle");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            int _cursorIndexOfDLNAExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "dLNAExtras");
            int _cursorIndexOfPlugin = CursorUtil.getColumnIndexOrThrow(_cursor, "plugin");
            int _cursorIndexOfExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "extend");
            int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
            int _cursorIndexOfProgramInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "programInfo");
            // The list starts with capacity for the full row count, since nothing here caps the
            // number of rows.
            ArrayList<M3UItem> _result = new ArrayList<M3UItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                M3UItem _item = new M3UItem();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                if (_cursor.isNull(_cursorIndexOfM3uUrl)) {
                    _item.setM3uUrl(null);
                } else {
                    _item.setM3uUrl(_cursor.getString(_cursorIndexOfM3uUrl));
                }
                if (_cursor.isNull(_cursorIndexOfChannelName)) {
                    _item.setChannelName(null);
                } else {
                    _item.setChannelName(_cursor.getString(_cursorIndexOfChannelName));
                }
                if (_cursor.isNull(_cursorIndexOfTvgName)) {
                    _item.setTvgName(null);
                } else {
                    _item.setTvgName(_cursor.getString(_cursorIndexOfTvgName));
                }
                _item.setDuration(_cursor.getInt(_cursorIndexOfDuration));
                if (_cursor.isNull(_cursorIndexOfStreamURL)) {
                    _item.setStreamURL(null);
                } else {
                    _item.setStreamURL(_cursor.getString(_cursorIndexOfStreamURL));
                }
                if (_cursor.isNull(_cursorIndexOfLogoURL)) {
                    _item.setLogoURL(null);
                } else {
                    _item.setLogoURL(_cursor.getString(_cursorIndexOfLogoURL));
                }
                if (_cursor.isNull(_cursorIndexOfGroupTitle)) {
                    _item.setGroupTitle(null);
                } else {
                    _item.setGroupTitle(_cursor.getString(_cursorIndexOfGroupTitle));
                }
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _item.setType(null);
                } else {
                    _item.setType(_cursor.getString(_cursorIndexOfType));
                }
                if (_cursor.isNull(_cursorIndexOfDLNAExtras)) {
                    _item.setDLNAExtras(null);
                } else {
                    _item.setDLNAExtras(_cursor.getString(_cursorIndexOfDLNAExtras));
                }
                if (_cursor.isNull(_cursorIndexOfPlugin)) {
                    _item.setPlugin(null);
                } else {
                    _item.setPlugin(_cursor.getString(_cursorIndexOfPlugin));
                }
                if (_cursor.isNull(_cursorIndexOfExtend)) {
                    _item.setExtend(null);
                } else {
                    _item.setExtend(_cursor.getString(_cursorIndexOfExtend));
                }
                if (_cursor.isNull(_cursorIndexOfChannelId)) {
                    _item.setChannelId(null);
                } else {
                    _item.setChannelId(_cursor.getString(_cursorIndexOfChannelId));
                }
                // A NULL column becomes null before the converter sees it; other values pass in as
                // their stored text.
                final String _tmp = !_cursor.isNull(_cursorIndexOfProgramInfo) ? _cursor.getString(_cursorIndexOfProgramInfo) : null;
                _item.setProgramInfo(__infoConverter.stringToSomeObject(_tmp));
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released in finally, whether mapping
            // finished or threw.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Lists no converter classes; the InfoConverter used above is created directly as a field of
     * this class.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
