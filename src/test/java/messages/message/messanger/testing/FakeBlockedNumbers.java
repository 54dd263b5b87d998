package messages.message.messanger.testing;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.BlockedNumberContract;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowContentResolver;

/**
 * The system's blocked-number provider for tests (original_number, e164_number), and the phone
 * numbers of the contacts provider (data/phones: data1, display_name) that {@link #addContact} seeds.
 */
public final class FakeBlockedNumbers extends ContentProvider {
    private final List<Object[]> blocked = new ArrayList<>();
    private static final List<Object[]> phones = new ArrayList<>();
    private long nextId = 1;

    public static FakeBlockedNumbers install() {
        FakeBlockedNumbers provider = Robolectric.buildContentProvider(FakeBlockedNumbers.class).create().get();
        ShadowContentResolver.registerProviderInternal(BlockedNumberContract.AUTHORITY, provider);
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, provider);
        return provider;
    }

    public static void addContact(String name, String number) {
        phones.add(new Object[]{number, name});
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        boolean contacts = uri.getAuthority().equals(ContactsContract.AUTHORITY);
        if (contacts && !uri.equals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI)) {
            return null;
        }
        List<String> columns = contacts ? List.of("data1", "display_name") : List.of("_id", "original_number", "e164_number");
        MatrixCursor cursor = new MatrixCursor(projection);
        for (Object[] row : contacts ? phones : blocked) {
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                values[i] = columns.contains(projection[i]) ? row[columns.indexOf(projection[i])] : null;
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String number = values.getAsString(BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER);
        blocked.add(new Object[]{nextId, number, null});
        return ContentUris.withAppendedId(uri, nextId++);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int before = blocked.size();
        blocked.removeIf(row -> row[1].equals(selectionArgs[0]));
        return before - blocked.size();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
