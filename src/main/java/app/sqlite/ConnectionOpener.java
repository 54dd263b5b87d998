/*
 * Opens a connection to fileName through the driver each time it is invoked; mode chooses whether
 * the connection is made read-only before it is returned.
 */
package app.sqlite;

import androidx.sqlite.SQLiteConnection;

import com.google.android.gms.internal.measurement.t1_2;

import app.ads2.ContextHolder;

import kotlin.jvm.functions.Function0;

public final class ConnectionOpener implements Function0 {
    public final int mode;
    public final ContextHolder driver;
    public final String fileName;

    public ConnectionOpener(ContextHolder driver, String fileName, int mode) {
        this.mode = mode;
        this.driver = driver;
        this.fileName = fileName;
    }

    public Object invoke() {
        switch (mode) {
            case 0:
                SQLiteConnection connection = driver.open(fileName);
                t1_2.n(connection, "PRAGMA query_only = 1");
                return connection;
            default:
                return driver.open(fileName);
        }
    }
}
