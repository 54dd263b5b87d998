package app.sql;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/** Stands in for androidx.room.SharedSQLiteStatement under a shrunk name. */
public abstract class ReusableStatement extends SharedSQLiteStatement {
    public ReusableStatement(RoomDatabase database) {
        super(database);
    }
}
