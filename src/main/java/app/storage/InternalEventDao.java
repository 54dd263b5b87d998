package app.storage;

import app.stats.dao.ClearDao;
import app.stats.dao.EventInsertAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelririx.android.stats.events.Event;
import com.pelririx.android.stats.events.InternalEventKey;
import com.pelririx.android.stats.storage.StatsDatabase;
import com.pelririx.android.stats.storage.StatsDatabase_Impl;

import app.util2.NullChecks;

public final class InternalEventDao implements EventDao {
    public final StatsDatabase database;
    public final EventInsertAdapter insertAdapter;

    public InternalEventDao(StatsDatabase_Impl statsDatabase_Impl) {
        this.database = statsDatabase_Impl;
        this.insertAdapter = new EventInsertAdapter(this, statsDatabase_Impl);
        new ClearDao(statsDatabase_Impl, 0);
    }

    /**
     * Inserts all events in one transaction, so either every row is committed or none is. An empty
     * array commits an empty transaction.
     */
    public final void insertAll(Event... eventArr) {
        // Checked before beginTransaction so the call fails before any transaction is opened.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            NullChecks.checkNotNull(eventArr, "entities");
            // One compiled statement is reused for every event instead of preparing one per row.
            SupportSQLiteStatement statement = this.insertAdapter.acquire();
            try {
                // bind and insert each event with the shared statement
                for (Event event : eventArr) {
                    this.insertAdapter.bind(statement, event);
                    statement.i0();
                }
            } finally {
                // Released in finally so the statement goes back to the adapter even if a bind or
                // insert throws.
                this.insertAdapter.release(statement);
            }
            // Only reached when every insert succeeded; if it is skipped, endTransaction rolls the
            // whole batch back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Exact, case-sensitive match on the enum name. Any other string throws
     * IllegalArgumentException naming the value, and a null string throws NullPointerException
     * from the switch.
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
