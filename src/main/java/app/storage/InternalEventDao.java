/*
 * Room-style access to the Event table: reads events ordered by time, checks whether the table is
 * empty, deletes events by event id and inserts events in batches. Each read acquires a
 * RoomSQLiteQuery and closes the cursor and releases the query in finally. Each write runs inside
 * a transaction that is marked successful only after all its statements finish, so an exception
 * rolls it back. Stored event_name text is mapped back to InternalEventKey by toInternalEventKey.
 */
package app.storage;

import app.stats.dao.EventInsertAdapter;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelririx.android.stats.events.Event;
import com.pelririx.android.stats.events.InternalEventKey;
import com.pelririx.android.stats.storage.StatsDatabase;
import com.pelririx.android.stats.storage.StatsDatabase_Impl;

import app.util2.NullChecks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class InternalEventDao implements EventDao {
    public final StatsDatabase database;
    /**
     * Hands out, binds and takes back the compiled insert statement used by insertAll.
     */
    public final EventInsertAdapter insertAdapter;

    public InternalEventDao(StatsDatabase_Impl statsDatabase_Impl) {
        this.database = statsDatabase_Impl;
        this.insertAdapter = new EventInsertAdapter(this, statsDatabase_Impl);
    }

    @Override
    public final List<Event> loadRawEvents(int limit) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Event ORDER BY time LIMIT ?", 1);
        query.bindLong(1, limit);
        Cursor cursor = this.database.query(query, null);
        try {
            // Column indexes are resolved once, by name, before the loop. A column missing from
            // the schema throws before any row is read.
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int name = CursorUtil.getColumnIndexOrThrow(cursor, "event_name");
            int eventId = CursorUtil.getColumnIndexOrThrow(cursor, "event_id");
            int time = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int cgid = CursorUtil.getColumnIndexOrThrow(cursor, "cgid");
            int params = CursorUtil.getColumnIndexOrThrow(cursor, "optional_params");
            List<Event> events = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Event takes the row id as its last argument, after the optional params, not in
                // column order.
                events.add(new Event(toInternalEventKey(cursor.getString(name)), cursor.getString(eventId),
                        cursor.getLong(time), cursor.getString(cgid), cursor.getString(params), cursor.getInt(id)));
            }
            return events;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final boolean isDbEmpty() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM Event", 0);
        Cursor cursor = this.database.query(query, null);
        try {
            return !cursor.moveToFirst() || cursor.getInt(0) == 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /** Deletes the events with these event ids in one statement, the ids bound as parameters. */
    @Override
    public final void deleteEventsByIdList(List<String> eventIds) {
        // Room throws here when the call runs inside a suspending (coroutine) transaction.
        this.database.assertNotSuspendingTransaction();
        // One placeholder per id; for example, three ids give "?,?,?".
        String marks = String.join(",", Collections.nCopies(eventIds.size(), "?"));
        SupportSQLiteStatement statement = this.database.compileStatement("DELETE FROM Event WHERE event_id IN (" + marks + ")");
        // SQL parameters start at 1, so id i binds to position i + 1. A null id binds SQL NULL,
        // which the IN test never matches.
        for (int i = 0; i < eventIds.size(); i++) {
            if (eventIds.get(i) == null) {
                statement.bindNull(i + 1);
            } else {
                statement.bindString(i + 1, eventIds.get(i));
            }
        }
        // The statement is compiled and bound before the transaction begins, so the transaction
        // covers only its execution.
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void insertAll(Event... eventArr) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The null check runs after beginTransaction, so a null array throws inside the
            // transaction and endTransaction rolls back.
            NullChecks.checkNotNull(eventArr, "entities");
            SupportSQLiteStatement statement = this.insertAdapter.acquire();
            try {
                // bind and insert each event with the shared statement
                for (Event event : eventArr) {
                    this.insertAdapter.bind(statement, event);
                    statement.executeInsert();
                }
            } finally {
                // The statement goes back to the adapter even when a bind or insert throws.
                // Because setTransactionSuccessful is then skipped, endTransaction discards every
                // insert in the batch.
                this.insertAdapter.release(statement);
            }
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Maps stored event_name text to InternalEventKey by exact, case-sensitive match. For example,
     * "DAU" gives DAU, while "dau" throws IllegalArgumentException. A null str throws
     * NullPointerException, because a switch on a null String does.
     */
    public static InternalEventKey toInternalEventKey(String str) {
        switch (str) {
            case "AD_CLICKED":
                return InternalEventKey.AD_CLICKED;
            case "AD_IMPRESSION":
                return InternalEventKey.AD_IMPRESSION;
            case "AD_IMPRESSION_ERROR":
                return InternalEventKey.AD_IMPRESSION_ERROR;
            case "AD_PURCHASE":
                return InternalEventKey.AD_PURCHASE;
            case "AD_PURCHASE_ERROR":
                return InternalEventKey.AD_PURCHASE_ERROR;
            case "AD_SUBSCRIPTION":
                return InternalEventKey.AD_SUBSCRIPTION;
            case "AD_SUBSCRIPTION_ERROR":
                return InternalEventKey.AD_SUBSCRIPTION_ERROR;
            case "AD_VIEWED":
                return InternalEventKey.AD_VIEWED;
            case "CUSTOM_REVENUE":
                return InternalEventKey.CUSTOM_REVENUE;
            case "DAU":
                return InternalEventKey.DAU;
            case "PRODUCTS":
                return InternalEventKey.PRODUCTS;
            case "PURCHASE_CURRENT":
                return InternalEventKey.PURCHASE_CURRENT;
            case "PURCHASE_HISTORY":
                return InternalEventKey.PURCHASE_HISTORY;
            case "PURCHASE_UPDATE":
                return InternalEventKey.PURCHASE_UPDATE;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(str));
        }
    }
}
