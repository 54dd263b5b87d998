/*
 * Describes the stats database's three tables and hands out their DAOs. TABLES holds name and
 * CREATE statement pairs that go to the schema delegate at version 1. The same three table names
 * are repeated in the invalidation tracker and the clear call. Each DAO is built on first request
 * and then reused.
 */
package com.pelririx.android.stats.storage;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegateMarker;

import app.db.SchemaDelegate;
import app.storage.EventDao;
import app.storage.InternalEventDao;
import app.storage.SecondaryStatsDaoHolder;
import app.storage.StatsDaoGroup;
import app.storage.StatsDaoHolder;
import app.storage.SubEventDaoProvider;

/** The schema of the stats database and its DAOs, in the form Room's generated code takes. */
public final class StatsDatabase_Impl extends StatsDatabase {
    /**
     * Every name here must also appear in the tracker and the clear list below, or that table is
     * left unobserved and uncleared.
     */
    static final String[][] TABLES = {
        {"Event", "CREATE TABLE IF NOT EXISTS `Event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `event_name` TEXT NOT NULL, `event_id` TEXT, `time` INTEGER NOT NULL, `cgid` TEXT, `optional_params` TEXT)"},
        {"SubEvent", "CREATE TABLE IF NOT EXISTS `SubEvent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `order_id` TEXT, `renew_count` INTEGER NOT NULL)"},
        {"IapEvent", "CREATE TABLE IF NOT EXISTS `IapEvent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `order_id` TEXT)"},
    };

    /**
     * These are volatile and also read under the getters' lock, so a DAO built by one thread is
     * seen fully by the others.
     */
    private volatile InternalEventDao eventDao;
    private volatile StatsDaoHolder subEventDao;
    private volatile SecondaryStatsDaoHolder iapEventDao;

    @Override
    protected RoomOpenDelegateMarker createOpenDelegate() {
        // The hash string is passed as it stands. Changing a CREATE statement without raising the
        // version leaves installed databases on the old schema.
        return new SchemaDelegate(1, "3f6c1d0a9b2e4c58a7d1e0f2b4c6a8d9", TABLES, this::internalInitInvalidationTracker);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "Event", "SubEvent", "IapEvent");
    }

    @Override
    public void clearAllTables() {
        performClear(true, "Event", "SubEvent", "IapEvent");
    }

    /**
     * It is synchronized, so concurrent first calls still create only one DAO for this database.
     */
    @Override
    public synchronized EventDao eventDao() {
        if (eventDao == null) eventDao = new InternalEventDao(this);
        return eventDao;
    }

    @Override
    public synchronized SubEventDaoProvider subEventDao() {
        if (subEventDao == null) subEventDao = new StatsDaoHolder(this);
        return subEventDao;
    }

    @Override
    public synchronized StatsDaoGroup iapEventDao() {
        if (iapEventDao == null) iapEventDao = new SecondaryStatsDaoHolder(this);
        return iapEventDao;
    }
}
