/*
 * Implements StatsDaoGroup over the IapEvent table, keyed by order_id. Reads build a
 * RoomSQLiteQuery and run it through IapEventQueryTask, passing 1 with the EXISTS query and 0 with
 * the full select. Inserts go through a StatementAdapter and deletes through a WorkQueryStatement,
 * each inside a transaction that rolls back if the statement throws.
 */
package app.storage;

import app.stats.dao.IapEventQueryTask;
import app.stats.dao.StatementAdapter;
import app.stats.dao.WorkQueryStatement;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelririx.android.stats.events.IapEvent;
import com.pelririx.android.stats.storage.StatsDatabase;
import com.pelririx.android.stats.storage.StatsDatabase_Impl;

import java.util.List;

public final class SecondaryStatsDaoHolder implements StatsDaoGroup {
    public final StatsDatabase database;
    public final StatementAdapter eventDao;
    public final WorkQueryStatement metricDao;

    public SecondaryStatsDaoHolder(StatsDatabase_Impl statsDatabase_Impl) {
        this.database = statsDatabase_Impl;
        this.eventDao = new StatementAdapter(statsDatabase_Impl, 1);
        this.metricDao = new WorkQueryStatement(statsDatabase_Impl, 1);
    }

    @Override
    public boolean hasIapEvent(String orderId) {
        // Only a result equal to Boolean.TRUE counts as present, so a null result reads as absent.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM IapEvent WHERE order_id = ?)", 1);
        query.bindString(1, orderId);
        return Boolean.TRUE.equals(new IapEventQueryTask(this, query, 1).call());
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<IapEvent> getAllIapEvents() {
        return (List<IapEvent>) new IapEventQueryTask(this, RoomSQLiteQuery.acquire("SELECT * FROM IapEvent", 0), 0).call();
    }

    @Override
    public void insertIapEvent(IapEvent event) {
        database.beginTransaction();
        try {
            eventDao.insert(event);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteIapEventByOrderId(String orderId) {
        // The statement is acquired and bound before the transaction begins. It is released in
        // finally after endTransaction, so it goes back even when the delete throws.
        SupportSQLiteStatement statement = metricDao.acquire();
        statement.bindString(1, orderId);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            metricDao.release(statement);
        }
    }
}
