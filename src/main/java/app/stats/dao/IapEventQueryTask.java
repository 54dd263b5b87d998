/*
 * Runs a prepared Room query on the secondary stats database and maps the cursor, with variant
 * choosing the mapping. Variant 0 returns a list of IapEvent built from the id and order_id
 * columns; any other value returns the first column of the first row as a Boolean.
 */
package app.stats.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.storage.SecondaryStatsDaoHolder;

import com.pelririx.android.stats.events.IapEvent;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import work.TintUtils;

public final class IapEventQueryTask implements Callable {
    /**
     * variant is read on every call; any value other than 0 takes the Boolean branch.
     */
    public final int variant;
    public final SecondaryStatsDaoHolder daoHolder;
    public final RoomSQLiteQuery roomQuery;

    public IapEventQueryTask(SecondaryStatsDaoHolder secondaryStatsDaoHolder, RoomSQLiteQuery roomQuery, int i) {
        this.variant = i;
        this.daoHolder = secondaryStatsDaoHolder;
        this.roomQuery = roomQuery;
    }

    @Override
    public final Object call() {
        switch (this.variant) {
            case 0: {
                // All matching in-app purchase events
                SecondaryStatsDaoHolder secondaryStatsDaoHolder = this.daoHolder;
                RoomDatabase roomDatabase = secondaryStatsDaoHolder.database;
                RoomSQLiteQuery roomQuery = this.roomQuery;
                // The finally block closes the cursor and releases the query even when mapping
                // throws, so after the first call the query is given back and each task serves one
                // call.
                Cursor query = roomDatabase.query(roomQuery, null);
                try {
                    int idIndex = TintUtils.getColumnIndex(query, "id");
                    int orderIdIndex = TintUtils.getColumnIndex(query, "order_id");
                    // Capacity is presized to the row count; a NULL order_id maps to null, and an
                    // empty result gives an empty list, not null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new IapEvent(query.getInt(idIndex), query.isNull(orderIdIndex) ? null : query.getString(orderIdIndex)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    roomQuery.release();
                }
            }
            default: {
                // First column of the first row as a boolean, or null when absent
                SecondaryStatsDaoHolder secondaryStatsDaoHolder = this.daoHolder;
                RoomDatabase roomDatabase = secondaryStatsDaoHolder.database;
                RoomSQLiteQuery roomQuery = this.roomQuery;
                Cursor query = roomDatabase.query(roomQuery, null);
                try {
                    boolean nonZero = false;
                    Boolean bool = null;
                    if (query.moveToFirst()) {
                        // No row or a NULL first column gives null; otherwise 0 gives false and
                        // any other value, say 3, gives true.
                        Integer value = query.isNull(0) ? null : Integer.valueOf(query.getInt(0));
                        if (value != null) {
                            if (value.intValue() != 0) {
                                nonZero = true;
                            }
                            bool = Boolean.valueOf(nonZero);
                        }
                    }
                    return bool;
                } finally {
                    query.close();
                    roomQuery.release();
                }
            }
        }
    }
}
