package app.sqlite;

import androidx.sqlite.SQLiteConnection;

/** Stands in for Room 2.7's pooled connection: the driver connection handed to a block. */
public final class ConnectionWrapper {
    public final SQLiteConnection delegate;

    public ConnectionWrapper(SQLiteConnection delegate) {
        this.delegate = delegate;
    }
}
