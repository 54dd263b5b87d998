package C5;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/** Stands in for Room's SharedSQLiteStatement under a shrunk name: a is the database, d() the query. */
public abstract class f extends SharedSQLiteStatement {
    public final RoomDatabase a;

    public f(RoomDatabase database) {
        super(database);
        this.a = database;
    }

    public abstract String d();

    @Override
    protected String createQuery() {
        return d();
    }
}
