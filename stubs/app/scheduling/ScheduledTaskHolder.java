package app.scheduling;

import androidx.sqlite.SQLiteConnection;

/** Stands in for androidx.sqlite's SQLiteDriver.open under a shrunk name. */
public interface ScheduledTaskHolder {
    SQLiteConnection createConnection(String fileName);
}
