package contacts;

import android.content.Context;
import android.database.Cursor;
import android.telephony.PhoneNumberUtils;

import com.message.commons.models.PhoneNumber;
import com.message.commons.models.SimpleContact;

import java.util.ArrayList;

/** Turns a cursor over private contacts (id, name, phone_number, photo_uri) into SimpleContacts. */
public final class ContactsReader {
    private ContactsReader() {
    }

    /** Every row of the cursor, read from the start; a null cursor gives an empty list. */
    public static ArrayList<SimpleContact> readContacts(Context context, Cursor cursor) {
        ArrayList<SimpleContact> contacts = new ArrayList<>();
        if (cursor == null || !cursor.moveToFirst()) {
            return contacts;
        }
        do {
            String number = cursor.getString(cursor.getColumnIndexOrThrow("phone_number"));
            ArrayList<PhoneNumber> numbers = new ArrayList<>();
            numbers.add(new PhoneNumber(number, 0, "", PhoneNumberUtils.normalizeNumber(number), false));
            contacts.add(new SimpleContact((int) cursor.getLong(cursor.getColumnIndexOrThrow("id")), 0,
                    cursor.getString(cursor.getColumnIndexOrThrow("name")),
                    cursor.getString(cursor.getColumnIndexOrThrow("photo_uri")), numbers, new ArrayList<>(),
                    new ArrayList<>()));
        } while (cursor.moveToNext());
        return contacts;
    }
}
