/*
 * A base class for one database schema step. A subclass records the version range it covers in the
 * constructor and implements migrate, which changes the given SQLite database from startVersion to
 * endVersion.
 */
package data.migration;

import androidx.annotation.NonNull;

import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class Migration {

    public Migration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    public abstract void migrate(@NonNull SupportSQLiteDatabase database);

    public final int startVersion;

    public final int endVersion;
}
