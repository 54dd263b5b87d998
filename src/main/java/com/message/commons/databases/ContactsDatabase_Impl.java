/*
 * Room's generated side of the contacts database. It lists the create statements of two tables and
 * hands them to the open delegate, and it tracks and clears those same two tables. Each DAO is
 * built lazily by DaoProviderFactory, with the int choosing which one, so a DAO exists only after
 * its getter is first called.
 */
package com.message.commons.databases;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegateMarker;

import app.dao.ContactsDao;
import app.dao.ParticipantDao;
import app.database.DaoProviderFactory;
import app.db.SchemaDelegate;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The schema of the contacts database; its DAOs are made on first use by DaoProviderFactory. */
public final class ContactsDatabase_Impl extends ContactsDatabase {
    /**
     * Each row pairs a table name with its create statement; the names are the same two given to
     * the invalidation tracker and to performClear.
     */
    static final String[][] TABLES = {
        {"contacts", "CREATE TABLE IF NOT EXISTS `contacts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL, `phone_number` TEXT NOT NULL, `photo_uri` TEXT NOT NULL)"},
        {"groups", "CREATE TABLE IF NOT EXISTS `groups` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT NOT NULL, `contacts_count` INTEGER NOT NULL)"},
    };

    /**
     * The index 0 here and 1 below choose what the factory builds, and the cast in each getter
     * relies on that pairing.
     */
    private final Lazy contactsDao = LazyKt.lazy(new DaoProviderFactory(this, 0));
    private final Lazy groupDao = LazyKt.lazy(new DaoProviderFactory(this, 1));

    @Override
    protected RoomOpenDelegateMarker createOpenDelegate() {
        return new SchemaDelegate(1, "c41d7e09b25f8a6e3d1b70f4a9c2e815", TABLES, this::internalInitInvalidationTracker);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "contacts", "groups");
    }

    @Override
    public void clearAllTables() {
        performClear(false, "contacts", "groups");
    }

    @Override
    public ContactsDao contactsDao() {
        return (ContactsDao) contactsDao.getValue();
    }

    @Override
    public ParticipantDao groupDao() {
        return (ParticipantDao) groupDao.getValue();
    }
}
