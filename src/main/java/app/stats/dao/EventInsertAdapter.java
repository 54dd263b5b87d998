/*
 * Binds one Event into a parameterised insert for the Event table through Room's insertion
 * adapter. Room takes the SQL from createQuery, and calls bind for each entity to fill the six
 * parameters in column order.
 */
package app.stats.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.storage.InternalEventDao;

import com.pelririx.android.stats.events.Event;
import com.pelririx.android.stats.events.InternalEventKey;
import com.pelririx.android.stats.storage.StatsDatabase_Impl;

/**
 * Insertion adapter fixed to the Event entity; the statement runs on the database passed to the
 * super constructor.
 */
public final class EventInsertAdapter extends EntityInsertionAdapter {
    public final InternalEventDao eventDao;

    public EventInsertAdapter(InternalEventDao internalEventDao, StatsDatabase_Impl statsDatabase_Impl) {
        super(statsDatabase_Impl);
        this.eventDao = internalEventDao;
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so an event whose id is still 0 gets a key
        // chosen by SQLite when id is an integer primary key; OR ABORT makes a constraint clash,
        // such as a repeated nonzero id, fail the insert with an exception.
        return "INSERT OR ABORT INTO `Event` (`id`,`event_name`,`event_id`,`time`,`cgid`,`optional_params`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        // Room hands the entity in as Object; anything other than an Event fails here with
        // ClassCastException.
        Event event = (Event) obj;
        supportSQLiteStatement.bindLong(1, event.getId());
        InternalEventKey name = event.getName();
        String str;
        // The event key is stored under its constant name
        switch (name) {
            case AD_VIEWED:
                str = "AD_VIEWED";
                break;
            case PURCHASE_UPDATE:
                str = "PURCHASE_UPDATE";
                break;
            case PURCHASE_CURRENT:
                str = "PURCHASE_CURRENT";
                break;
            case PURCHASE_HISTORY:
                str = "PURCHASE_HISTORY";
                break;
            case PRODUCTS:
                str = "PRODUCTS";
                break;
            case CUSTOM_REVENUE:
                str = "CUSTOM_REVENUE";
                break;
            case DAU:
                str = "DAU";
                break;
            case AD_CLICKED:
                str = "AD_CLICKED";
                break;
            case AD_IMPRESSION:
                str = "AD_IMPRESSION";
                break;
            case AD_IMPRESSION_ERROR:
                str = "AD_IMPRESSION_ERROR";
                break;
            case AD_PURCHASE:
                str = "AD_PURCHASE";
                break;
            case AD_PURCHASE_ERROR:
                str = "AD_PURCHASE_ERROR";
                break;
            case AD_SUBSCRIPTION:
                str = "AD_SUBSCRIPTION";
                break;
            case AD_SUBSCRIPTION_ERROR:
                str = "AD_SUBSCRIPTION_ERROR";
                break;
            default:
                // A null key never reaches this line: switching on a null enum throws
                // NullPointerException first.
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + name);
        }
        supportSQLiteStatement.bindString(2, str);
        // The three text columns may be NULL, so a null getter result is bound as SQL NULL instead
        // of going through bindString.
        if (event.getEventId() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, event.getEventId());
        }
        supportSQLiteStatement.bindLong(4, event.getTime());
        if (event.getCgid() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, event.getCgid());
        }
        if (event.getOptionalParams() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, event.getOptionalParams());
        }
    }
}
