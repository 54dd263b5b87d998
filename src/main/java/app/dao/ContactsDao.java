/*
 * Holds the Room database and an insert adapter that writes ContactRow objects into the contacts
 * table. Because the statement uses INSERT OR REPLACE, a row that conflicts on a key replaces the
 * stored row instead of failing.
 */
package app.dao;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteStatement;

import people.ContactRow;

/** The contacts table of the contacts database. */
public final class ContactsDao {
    public final RoomDatabase database;
    public final EntityInsertAdapter<ContactRow> insertAdapter = new EntityInsertAdapter<ContactRow>() {
        @Override
        protected String createQuery() {
            // Placeholders are 1-based and follow the column order id, name, phone_number,
            // photo_uri, which bind must keep.
            return "INSERT OR REPLACE INTO `contacts` (`id`,`name`,`phone_number`,`photo_uri`) VALUES (?,?,?,?)";
        }

        @Override
        protected void bind(SQLiteStatement statement, ContactRow row) {
            // A null id is bound as NULL because unboxing it for bindLong would throw.
            if (row.id == null) {
                statement.bindNull(1);
            } else {
                statement.bindLong(1, row.id);
            }
            statement.bindText(2, row.name);
            statement.bindText(3, row.phoneNumber);
            statement.bindText(4, row.photoUri);
        }
    };

    public ContactsDao(RoomDatabase database) {
        this.database = database;
    }
}
