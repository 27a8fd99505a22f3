/*
 * Room data-access implementation for the xtream_category_data table, which holds CategoryItem
 * rows keyed by categoryId and scoped by serverUrl and userName. The constructor builds the
 * insert, delete and update adapters and two shared statements once; each one binds CategoryItem
 * fields to positional SQL parameters. Every write method runs inside its own transaction and
 * commits only if no exception is thrown. The two read methods map each cursor row back into a new
 * CategoryItem. Every method first asserts that it is not running inside a suspending transaction,
 * since each one is a blocking call.
 */
package com.quanorel.player.iptv.db.category;

import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.quanorel.player.iptv.bean.xtream.CategoryItem;

import androidx.room.util.CursorUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class XtreamCategoryItemDB_XtreamCategoryItemDao_Impl implements XtreamCategoryItemDB.XtreamCategoryItemDao {
    private final RoomDatabase __db;
    /**
     * INSERT OR REPLACE means that a row clashing with an existing key or unique constraint
     * replaces the old row instead of raising an error.
     */
    private final androidx.room.EntityInsertionAdapter<CategoryItem> __insertionAdapterOfCategoryItem;
    /**
     * Matches rows on categoryId alone, so the other fields of the passed item are ignored.
     */
    private final androidx.room.EntityDeletionOrUpdateAdapter<CategoryItem> __deletionAdapterOfCategoryItem;
    private final androidx.room.EntityDeletionOrUpdateAdapter<CategoryItem> __updateAdapterOfCategoryItem;
    /**
     * Shared statements are compiled once and reused; every acquire must be paired with a release,
     * which is why their methods release in finally.
     */
    private final androidx.room.SharedSQLiteStatement __preparedStmtOfClearAll;
    private final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteByUser;

    public XtreamCategoryItemDB_XtreamCategoryItemDao_Impl(final RoomDatabase roomDatabase) {
        __db = roomDatabase;
        __insertionAdapterOfCategoryItem = new androidx.room.EntityInsertionAdapter<CategoryItem>(roomDatabase) {

            @Override
            public void bind(final SupportSQLiteStatement sqlStatement, final CategoryItem entity) {
                // Parameter positions follow the column list in the query: 1 categoryId, 2
                // categoryName, 3 parentId, 4 isChecked, 5 streamType, 6 serverUrl, 7 userName.
                // Null strings are stored as SQL NULL.
                if (entity.getCategoryId() == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, entity.getCategoryId());
                }
                if (entity.getCategoryName() == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, entity.getCategoryName());
                }
                sqlStatement.bindLong(3, entity.getParentId());
                // The boolean is stored as an integer: true becomes 1 and false becomes 0.
                sqlStatement.bindLong(4, (long) (entity.isChecked() ? 1 : 0));
                if (entity.getStreamType() == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, entity.getStreamType());
                }
                if (entity.getServerUrl() == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindString(6, entity.getServerUrl());
                }
                if (entity.getUserName() == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindString(7, entity.getUserName());
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `xtream_category_data` (`categoryId`,`categoryName`,`parentId`,`isChecked`,`streamType`,`serverUrl`,`userName`) VALUES (?,?,?,?,?,?,?)";
            }
        };
        __deletionAdapterOfCategoryItem = new androidx.room.EntityDeletionOrUpdateAdapter<CategoryItem>(roomDatabase) {

            @Override
            public void bind(final SupportSQLiteStatement sqlStatement, final CategoryItem entity) {
                // Only the key is bound, because the delete query has a single parameter.
                if (entity.getCategoryId() == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, entity.getCategoryId());
                }
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `xtream_category_data` WHERE `categoryId` = ?";
            }
        };
        __updateAdapterOfCategoryItem = new androidx.room.EntityDeletionOrUpdateAdapter<CategoryItem>(roomDatabase) {

            @Override
            public void bind(final SupportSQLiteStatement sqlStatement, final CategoryItem entity) {
                // Parameters 1 to 7 are the SET values, in the same order as in the insert
                // adapter.
                if (entity.getCategoryId() == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, entity.getCategoryId());
                }
                if (entity.getCategoryName() == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, entity.getCategoryName());
                }
                sqlStatement.bindLong(3, entity.getParentId());
                sqlStatement.bindLong(4, (long) (entity.isChecked() ? 1 : 0));
                if (entity.getStreamType() == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, entity.getStreamType());
                }
                if (entity.getServerUrl() == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindString(6, entity.getServerUrl());
                }
                if (entity.getUserName() == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindString(7, entity.getUserName());
                }
                // Parameter 8 is the WHERE key and comes from the same categoryId as parameter 1.
                // A row is therefore found by its current id, and this adapter cannot move an item
                // to a different id.
                if (entity.getCategoryId() == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindString(8, entity.getCategoryId());
                }
            }

            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation throw. The calling update method then ends
                // its transaction without marking it successful, so the change is rolled back.
                return "UPDATE OR ABORT `xtream_category_data` SET `categoryId` = ?,`categoryName` = ?,`parentId` = ?,`isChecked` = ?,`streamType` = ?,`serverUrl` = ?,`userName` = ? WHERE `categoryId` = ?";
            }
        };
        __preparedStmtOfClearAll = new androidx.room.SharedSQLiteStatement(roomDatabase) {

            @Override
            public String createQuery() {
                // Removes every row, whatever its server or user.
                return "DELETE FROM xtream_category_data";
            }
        };
        __preparedStmtOfDeleteByUser = new androidx.room.SharedSQLiteStatement(roomDatabase) {

            @Override
            public String createQuery() {
                // Both filters use "=", so a null server URL or user name matches no rows, because
                // NULL = NULL is not true in SQL.
                return "DELETE FROM xtream_category_data where serverUrl =? and userName =?";
            }
        };
    }

    /**
     * No type converters are needed, because every column maps to a plain string, int or boolean.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void delete(final CategoryItem categoryItem) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Deletes zero rows without an error when no row has this categoryId.
            __deletionAdapterOfCategoryItem.handle(categoryItem);
            // The transaction is marked successful only after handle returns. If handle throws,
            // endTransaction in finally rolls the change back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final CategoryItem categoryItem) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfCategoryItem.handle(categoryItem);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void clearAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction begins and released after it ends, so
        // it goes back to the shared pool even if the delete throws.
        final SupportSQLiteStatement acquire = __preparedStmtOfClearAll.acquire();
        __db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearAll.release(acquire);
        }
    }

    @Override
    public void deleteByUser(final String serverUrl, final String userName) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement acquire = __preparedStmtOfDeleteByUser.acquire();
        // Binding a null here makes the delete match nothing, as explained at the query.
        if (serverUrl == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, serverUrl);
        }
        if (userName == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, userName);
        }
        __db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByUser.release(acquire);
        }
    }

    @Override
    public List<CategoryItem> getAll() {
        // The query takes no arguments, so it is acquired with zero bind slots.
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM xtream_category_data ORDER BY categoryId DESC", 0);
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(__db, roomSQLiteQuery, false, null);
        try {
            // Column positions are looked up by name once per query, so the order of SELECT *
            // columns does not matter. A missing column throws before any row is read.
            int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "categoryName");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "parentId");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "isChecked");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "streamType");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "serverUrl");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, "userName");
            // The list is presized to the row count, and it is empty rather than null when the
            // table has no rows.
            List<CategoryItem> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                CategoryItem categoryItem = new CategoryItem();
                categoryItem.setCategoryId(cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex));
                categoryItem.setCategoryName(cursor.isNull(columnIndex2) ? null : cursor.getString(columnIndex2));
                categoryItem.setParentId(cursor.getInt(columnIndex3));
                // Any nonzero stored value, for example 1 or 2, reads back as true.
                categoryItem.setChecked(cursor.getInt(columnIndex4) != 0);
                categoryItem.setStreamType(cursor.isNull(columnIndex5) ? null : cursor.getString(columnIndex5));
                categoryItem.setServerUrl(cursor.isNull(columnIndex6) ? null : cursor.getString(columnIndex6));
                categoryItem.setUserName(cursor.isNull(columnIndex7) ? null : cursor.getString(columnIndex7));
                arrayList.add(categoryItem);
            }
            return arrayList;
        } finally {
            // The cursor is closed and the query released even when mapping throws. Release
            // returns the query object to Room's pool, so it must not be used afterwards.
            cursor.close();
            roomSQLiteQuery.release();
        }
    }

    @Override
    public List<CategoryItem> getListByType(final String streamType, final String serverUrl, final String userName) {
        // The query has three bind slots. For example, getListByType("live", S, U) binds S to slot
        // 1, U to slot 2 and "live" to slot 3, and the results come back sorted by category name.
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM xtream_category_data where serverUrl =? and userName =? and streamType =? ORDER BY categoryName ASC", 3);
        // The stream type comes first in the signature but is bound last in the query.
        if (serverUrl == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindString(1, serverUrl);
        }
        if (userName == null) {
            roomSQLiteQuery.bindNull(2);
        } else {
            roomSQLiteQuery.bindString(2, userName);
        }
        // A null stream type matches no rows, because the query compares with "=".
        if (streamType == null) {
            roomSQLiteQuery.bindNull(3);
        } else {
            roomSQLiteQuery.bindString(3, streamType);
        }
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(__db, roomSQLiteQuery, false, null);
        try {
            // The row mapping is the same as in getAll; only the filter and the sort order differ.
            int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "categoryName");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "parentId");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "isChecked");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "streamType");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "serverUrl");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, "userName");
            List<CategoryItem> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                CategoryItem categoryItem = new CategoryItem();
                categoryItem.setCategoryId(cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex));
                categoryItem.setCategoryName(cursor.isNull(columnIndex2) ? null : cursor.getString(columnIndex2));
                categoryItem.setParentId(cursor.getInt(columnIndex3));
                categoryItem.setChecked(cursor.getInt(columnIndex4) != 0);
                categoryItem.setStreamType(cursor.isNull(columnIndex5) ? null : cursor.getString(columnIndex5));
                categoryItem.setServerUrl(cursor.isNull(columnIndex6) ? null : cursor.getString(columnIndex6));
                categoryItem.setUserName(cursor.isNull(columnIndex7) ? null : cursor.getString(columnIndex7));
                arrayList.add(categoryItem);
            }
            return arrayList;
        } finally {
            cursor.close();
            roomSQLiteQuery.release();
        }
    }

    @Override
    public void insert(final List<CategoryItem> list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list is inserted in one transaction, so either every item is saved or none
            // is. An empty list writes nothing but still commits.
            __insertionAdapterOfCategoryItem.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
