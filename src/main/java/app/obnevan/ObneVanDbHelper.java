/*
 * SQLiteOpenHelper for one obnevan table keyed by hash with a services blob, plus a delete-by-hash
 * call that uses the database field rather than opening a database itself.
 */
package app.obnevan;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import logging.AppLogger;

public final class ObneVanDbHelper extends SQLiteOpenHelper {
    public static final String[] COLUMNS = {"hash", "services"};
    public SQLiteDatabase database;

    public ObneVanDbHelper(Context context, String name, SQLiteDatabase.CursorFactory cursorFactory, int version) {
        super(context, name, cursorFactory, version);
    }

    /**
     * The caller must assign database first; while it is null, the call only logs an error and
     * deletes nothing. The hash is bound as a parameter, and an unknown hash deletes zero rows.
     */
    public void deleteHash(String hash) {
        SQLiteDatabase db = this.database;
        if (db == null) {
            AppLogger.error("AndroidObneVanProvider", "Failed to delete the hash, database is null.", null);
            return;
        }
        AppLogger.info("AndroidObneVanProvider", "Deleting entry with hash " + hash, null);
        db.delete("obnevan", "hash=?", new String[]{hash});
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE obnevan (hash TEXT PRIMARY KEY,services BLOB )");
        db.setMaximumSize(1000000L);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change discards every stored entry, because the table is dropped and
        // recreated empty.
        db.execSQL("DROP TABLE IF EXISTS obnevan");
        onCreate(db);
    }
}
