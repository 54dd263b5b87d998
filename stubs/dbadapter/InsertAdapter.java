package dbadapter;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

/** Stands in for Room's EntityInsertionAdapter under a shrunk name. */
public abstract class InsertAdapter<T> extends EntityInsertionAdapter<T> {
    public InsertAdapter(RoomDatabase database) {
        super(database);
    }
}
