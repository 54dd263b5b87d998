package app.db;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteDatabase;

/** Stands in for Room's SupportSQLiteConnection: a driver connection over a support database. */
public final class DbConnection implements SQLiteConnection {
    public final SupportSQLiteDatabase db;

    public DbConnection(SupportSQLiteDatabase db) {
        this.db = db;
    }

    @Override
    public SQLiteStatement prepare(String sql) {
        return androidx.room.driver.SupportSQLiteStatement.Companion.create(db, sql);
    }

    @Override
    public void close() {
        try {
            db.close();
        } catch (java.io.IOException e) {
            // The IOException is wrapped in UncheckedIOException here, while Room's own close lets
            // it through unwrapped.
            throw new java.io.UncheckedIOException(e);
        }
    }
}
