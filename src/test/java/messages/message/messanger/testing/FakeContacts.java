package messages.message.messanger.testing;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.ContactsContract;
import android.telephony.PhoneNumberUtils;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowContentResolver;

/**
 * The system's contacts provider for tests: one row per phone number (ContactsContract data and
 * phones, with the contact's name and photo columns), over in-memory SQLite; phone_lookup finds a
 * number's rows. {@link #install()} registers it; {@link #add} adds a contact with one number.
 */
public final class FakeContacts extends ContentProvider {
    private static FakeContacts installed;
    private SQLiteDatabase db;

    public static FakeContacts install() {
        installed = Robolectric.buildContentProvider(FakeContacts.class).create().get();
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, installed);
        return installed;
    }

    /** Adds a contact (its id is also its raw id) with a phone number. */
    public static void add(long id, String name, String number) {
        ContentValues values = new ContentValues();
        values.put("contact_id", id);
        values.put("raw_contact_id", id);
        values.put("display_name", name);
        values.put("data1", number);
        values.put("normalized_number", PhoneNumberUtils.normalizeNumber(number));
        values.put("lookup", "lookup" + id);
        installed.db.insert("data", null, values);
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY AUTOINCREMENT, contact_id INTEGER, raw_contact_id INTEGER,"
                + " display_name TEXT, data1 TEXT, data2 INTEGER DEFAULT 2, data3 TEXT, normalized_number TEXT,"
                + " mimetype TEXT DEFAULT 'vnd.android.cursor.item/phone_v2', photo_uri TEXT, photo_thumb_uri TEXT,"
                + " lookup TEXT, starred INTEGER DEFAULT 0)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (uri.getPathSegments().contains("phone_lookup")) {
            selection = "normalized_number = ?";
            selectionArgs = new String[]{PhoneNumberUtils.normalizeNumber(uri.getLastPathSegment())};
        }
        if (projection != null) {
            projection = projection.clone();
            for (int i = 0; i < projection.length; i++) {
                // a phone row's number is data1, a lookup row's id is the contact's
                projection[i] = projection[i].equals("number") ? "data1 AS number" : projection[i].equals("_id")
                        && uri.getPathSegments().contains("phone_lookup") ? "contact_id AS _id" : projection[i];
            }
        }
        return db.query("data", projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
