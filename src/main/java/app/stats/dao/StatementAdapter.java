/*
 * Room takes the SQL from createQuery and calls bind for each entity. variant picks both the table
 * and the class that bind casts to. An entity of the other class for that variant throws
 * ClassCastException.
 */
package app.stats.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelririx.android.stats.events.IapEvent;
import com.pelririx.android.stats.events.SubEvent;

/** Room insert adapter: variant 0 for SubEvent rows, 1 for IapEvent rows; ids of 0 bind as new rows. */
public final class StatementAdapter extends EntityInsertionAdapter<Object> {
    public final int variant;

    public StatementAdapter(RoomDatabase database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public String createQuery() {
        // OR ABORT makes a conflicting row fail the insert rather than replace the stored one.
        // nullif turns a bound id of 0 into NULL.
        return variant == 0
                ? "INSERT OR ABORT INTO `SubEvent` (`id`,`order_id`,`renew_count`) VALUES (nullif(?, 0),?,?)"
                : "INSERT OR ABORT INTO `IapEvent` (`id`,`order_id`) VALUES (nullif(?, 0),?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        // order_id is parameter 2 in both queries, so it is bound once below for either variant.
        String orderId;
        if (variant == 0) {
            SubEvent event = (SubEvent) entity;
            statement.bindLong(1, event.getId());
            orderId = event.getOrderId();
            statement.bindLong(3, event.getRenewCount());
        } else {
            IapEvent event = (IapEvent) entity;
            statement.bindLong(1, event.getId());
            orderId = event.getOrderId();
        }
        // A null order id is bound as SQL NULL explicitly.
        if (orderId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, orderId);
        }
    }
}
