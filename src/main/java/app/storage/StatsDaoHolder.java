/*
 * Implements SubEventDaoProvider over the SubEvent table, keyed by order_id: it checks whether an
 * order exists, loads one row, lists all rows, inserts a row, updates a renew count and deletes a
 * row. Reads build a RoomSQLiteQuery and pass it to SubEventQueryTask, with mode 0 for the EXISTS
 * query, 1 for the single-row query and 2 for all rows. Inserts and deletes run their statement
 * inside a transaction, and the renew-count update is handed to UpdateStatementTask. A null order
 * id is bound as SQL NULL rather than passed to bindString.
 */
package app.storage;

import app.stats.dao.StatementAdapter;
import app.stats.dao.SubEventQueryTask;
import app.stats.dao.UpdateStatementTask;
import app.stats.dao.WorkQueryStatement;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelririx.android.stats.events.SubEvent;
import com.pelririx.android.stats.storage.StatsDatabase;
import com.pelririx.android.stats.storage.StatsDatabase_Impl;

import java.util.List;

public final class StatsDaoHolder implements SubEventDaoProvider {
    public final StatsDatabase database;
    public final StatementAdapter eventDao;
    public final WorkQueryStatement sessionDao;
    public final WorkQueryStatement clientDao;

    public StatsDaoHolder(StatsDatabase_Impl statsDatabase_Impl) {
        this.database = statsDatabase_Impl;
        this.eventDao = new StatementAdapter(statsDatabase_Impl, 0);
        // Supplies the delete statement used by deleteSubEventByOrderId.
        this.sessionDao = new WorkQueryStatement(statsDatabase_Impl, 2);
        this.clientDao = new WorkQueryStatement(statsDatabase_Impl, 0);
    }

    /**
     * Builds a one-parameter query for an order id. A null id binds SQL NULL, and order_id = NULL
     * is never true in SQL, so such a query matches no row.
     */
    private static RoomSQLiteQuery byOrderId(String sql, String orderId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
        if (orderId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, orderId);
        }
        return query;
    }

    @Override
    public boolean subEventExists(String orderId) {
        // Only a result equal to Boolean.TRUE counts as present.
        Boolean exists = (Boolean) new SubEventQueryTask(this, byOrderId("SELECT EXISTS(SELECT 1 FROM SubEvent WHERE order_id = ?)", orderId), 0).call();
        return Boolean.TRUE.equals(exists);
    }

    @Override
    public SubEvent getSubEvent(String orderId) {
        // LIMIT 1 keeps the result to a single row even when several rows share the order id.
        return (SubEvent) new SubEventQueryTask(this, byOrderId("SELECT * FROM SubEvent WHERE order_id = ? LIMIT 1", orderId), 1).call();
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<SubEvent> getAllSubEvents() {
        return (List<SubEvent>) new SubEventQueryTask(this, RoomSQLiteQuery.acquire("SELECT * FROM SubEvent", 0), 2).call();
    }

    @Override
    public void insertSubEvent(SubEvent event) {
        database.beginTransaction();
        try {
            eventDao.insert(event);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void updateRenewCountByOrderId(String orderId, int renewCount) {
        // The new count and the order id go to the task in that order.
        new UpdateStatementTask(this, renewCount, orderId).call();
    }

    @Override
    public void deleteSubEventByOrderId(String orderId) {
        // Null handling matches byOrderId. The statement is bound before the transaction begins
        // and released after endTransaction, even when the delete throws.
        SupportSQLiteStatement statement = sessionDao.acquire();
        if (orderId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, orderId);
        }
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            sessionDao.release(statement);
        }
    }
}
