package app.dao;

import androidx.room.RoomDatabase;

import app.messages2.EntityUpsertAdapter;

/** The groups table of the contacts database (EntityUpsertAdapter's default kind writes groups). */
public final class ParticipantDao {
    public final RoomDatabase database;
    public final EntityUpsertAdapter insertAdapter = new EntityUpsertAdapter(3);

    public ParticipantDao(RoomDatabase database) {
        this.database = database;
    }
}
