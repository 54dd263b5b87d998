package eventstore;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import drops.DropReason;
import transport.DeliveryContext;

/** Stand-in for Firebase transport's SQLite event store (in memory; nothing is ever queued). */
public class EventStore {
    public final StoreConfig config = new StoreConfig();
    public final ArrayList<Object[]> dropped = new ArrayList<>();
    private SQLiteDatabase database;

    public ArrayList loadEvents(SQLiteDatabase database, DeliveryContext context, int limit) {
        // Always empty, ignoring all three arguments; Firebase transport's store queries the
        // database for up to limit events.
        return new ArrayList();
    }

    public static String toIdList(Iterable ids) {
        StringBuilder list = new StringBuilder("(");
        for (Object id : ids) {
            if (list.length() > 1) list.append(',');
            list.append(id instanceof StoredEvent ? ((StoredEvent) id).id : id);
        }
        return list.append(')').toString();
    }

    public synchronized SQLiteDatabase getDatabase() {
        if (database == null) database = SQLiteDatabase.create(null);
        return database;
    }

    public void recordDropped(long count, DropReason reason, String name) {
        dropped.add(new Object[]{count, reason, name});
    }
}
