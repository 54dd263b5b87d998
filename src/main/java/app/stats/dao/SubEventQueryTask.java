/*
 * Runs a prepared Room query on the stats database and maps its cursor according to variant: 0
 * reads a Boolean from the first column, 1 reads at most one SubEvent, and any other value reads
 * every row into a list of SubEvent. Each branch closes the cursor and releases the query in
 * finally, even when mapping throws, so a task serves one call.
 */
package app.stats.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.storage.StatsDaoHolder;

import com.pelririx.android.stats.events.SubEvent;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import work.TintUtils;

public final class SubEventQueryTask implements Callable {
    /**
     * variant fixes the result type: Boolean, a single SubEvent, or a List.
     */
    public final int variant;
    public final StatsDaoHolder daoHolder;
    public final RoomSQLiteQuery roomQuery;

    public SubEventQueryTask(StatsDaoHolder statsDaoHolder, RoomSQLiteQuery roomQuery, int i) {
        this.variant = i;
        this.daoHolder = statsDaoHolder;
        this.roomQuery = roomQuery;
    }

    @Override
    public final Object call() {
        switch (this.variant) {
            case 0: {
                // First column of the first row as a boolean, or null when absent
                StatsDaoHolder statsDaoHolder = this.daoHolder;
                RoomDatabase roomDatabase = statsDaoHolder.database;
                RoomSQLiteQuery roomQuery = this.roomQuery;
                Cursor query = roomDatabase.query(roomQuery, null);
                try {
                    boolean nonZero = false;
                    Boolean bool = null;
                    // No row or a NULL first column gives null; otherwise 0 maps to false and any
                    // nonzero value, say 5, to true.
                    if (query.moveToFirst()) {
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
            case 1: {
                // A single sub event, or null when there is no row
                StatsDaoHolder statsDaoHolder = this.daoHolder;
                RoomDatabase roomDatabase = statsDaoHolder.database;
                RoomSQLiteQuery roomQuery = this.roomQuery;
                Cursor query = roomDatabase.query(roomQuery, null);
                try {
                    // Column indexes are looked up by name before reading, so the mapping depends
                    // on the query selecting id, order_id and renew_count, not on their position.
                    int idIndex = TintUtils.getColumnIndex(query, "id");
                    int orderIdIndex = TintUtils.getColumnIndex(query, "order_id");
                    int renewCountIndex = TintUtils.getColumnIndex(query, "renew_count");
                    SubEvent subEvent = null;
                    // Only the first row is read; later rows are ignored, and an empty result
                    // returns null rather than throwing.
                    if (query.moveToFirst()) {
                        int i = query.getInt(idIndex);
                        // order_id may be NULL and stays null in the SubEvent, while id and
                        // renew_count are read with getInt.
                        String orderId = query.isNull(orderIdIndex) ? null : query.getString(orderIdIndex);
                        subEvent = new SubEvent(i, orderId, query.getInt(renewCountIndex));
                    }
                    return subEvent;
                } finally {
                    query.close();
                    roomQuery.release();
                }
            }
            default: {
                // All matching sub events
                StatsDaoHolder statsDaoHolder = this.daoHolder;
                RoomDatabase roomDatabase = statsDaoHolder.database;
                RoomSQLiteQuery roomQuery = this.roomQuery;
                Cursor query = roomDatabase.query(roomQuery, null);
                try {
                    int idIndex = TintUtils.getColumnIndex(query, "id");
                    int orderIdIndex = TintUtils.getColumnIndex(query, "order_id");
                    int renewCountIndex = TintUtils.getColumnIndex(query, "renew_count");
                    // The list is presized from getCount and stays empty, not null, when nothing
                    // matches.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        int id = query.getInt(idIndex);
                        arrayList.add(new SubEvent(id, query.isNull(orderIdIndex) ? null : query.getString(orderIdIndex), query.getInt(renewCountIndex)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    roomQuery.release();
                }
            }
        }
    }
}
