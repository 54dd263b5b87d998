package com.message.commons.databases;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.dao.ContactsDao;
import app.dao.ParticipantDao;

/** The app's own contacts and contact groups (Room; ContactsDatabase_Impl holds the schema). */
public abstract class ContactsDatabase extends RoomDatabase {
    private static volatile ContactsDatabase instance;

    public abstract ContactsDao contactsDao();

    public abstract ParticipantDao groupDao();

    public static ContactsDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (ContactsDatabase.class) {
                if (instance == null) {
                    // Small enough to be read from the UI thread, where contact lookups run.
                    instance = Room.databaseBuilder(context.getApplicationContext(), ContactsDatabase.class,
                            "local_contacts.db").allowMainThreadQueries().build();
                }
            }
        }
        return instance;
    }
}
