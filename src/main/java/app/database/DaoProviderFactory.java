/*
 * Creates a DAO for a ContactsDatabase_Impl on demand: each invoke call builds a fresh ContactsDao
 * or ParticipantDao from the stored database, chosen by the id given at construction.
 */
package app.database;

import com.message.commons.databases.ContactsDatabase_Impl;

import kotlin.jvm.functions.Function0;

import app.dao.ContactsDao;
import app.dao.ParticipantDao;

public final class DaoProviderFactory
implements Function0 {
    public final int id;
    public final ContactsDatabase_Impl database;

    public DaoProviderFactory(ContactsDatabase_Impl database, int id) {
        this.id = id;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        // The id selects which DAO this provider creates.
        switch (this.id) {
            case 0:
                return new ContactsDao(this.database);
            // Every id other than 0, negatives included, yields a ParticipantDao.
            default:
                return new ParticipantDao(this.database);
        }
    }
}
