/*
 * Holds the database and an EntityUpsertAdapter with ordinal 1, which gives the drafts INSERT OR
 * REPLACE statement.
 */
package app.messages2;

import androidx.room.RoomDatabase;

public final class DraftDao {
public final EntityUpsertAdapter insertAdapter;
public final RoomDatabase database;
public DraftDao(RoomDatabase database) {
this.database = database;
this.insertAdapter = new EntityUpsertAdapter(1);
}
}
