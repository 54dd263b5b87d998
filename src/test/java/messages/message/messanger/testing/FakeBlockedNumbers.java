/*
 * Stands in for the blocked-number provider. install builds one instance and registers it under
 * the contract's authority. Resolver inserts, queries and deletes on that authority then work on
 * an in-memory list of rows, and call answers whether a number is blocked. Rows keep insertion
 * order, and ids count up from 1 and are not reused.
 */
package messages.message.messanger.testing;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.BlockedNumberContract;
import android.telephony.PhoneNumberUtils;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowContentResolver;

/** The system's blocked-number provider for tests (_id, original_number, e164_number): add, list, remove, is_blocked. */
public final class FakeBlockedNumbers extends ContentProvider {
    /**
     * Column order of every stored row; query maps a requested name to its index here.
     */
    private static final List<String> COLUMNS = List.of("_id", "original_number", "e164_number");
    private final List<Object[]> blocked = new ArrayList<>();
    private long nextId = 1;

    public static FakeBlockedNumbers install() {
        FakeBlockedNumbers provider = Robolectric.buildContentProvider(FakeBlockedNumbers.class).create().get();
        ShadowContentResolver.registerProviderInternal(BlockedNumberContract.AUTHORITY, provider);
        return provider;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Selection, arguments and sort order are ignored, so every stored row comes back. A
        // requested column outside COLUMNS reads as null, and the projection must not be null.
        MatrixCursor cursor = new MatrixCursor(projection);
        for (Object[] row : blocked) {
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                values[i] = COLUMNS.contains(projection[i]) ? row[COLUMNS.indexOf(projection[i])] : null;
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Only the original number is kept; the e164 slot is always null.
        blocked.add(new Object[]{nextId, values.getAsString(BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER), null});
        return ContentUris.withAppendedId(uri, nextId++);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int before = blocked.size();
        // Removes rows whose original number equals the first selection argument exactly, so a
        // number written with spaces doesn't match the same digits without them. The result is how
        // many rows went.
        blocked.removeIf(row -> row[1].equals(selectionArgs[0]));
        return before - blocked.size();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    /** BlockedNumberContract.isBlocked's question: is this number among the rows. */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Bundle answer = new Bundle();
        // Any method name other than is_blocked answers false. PhoneNumberUtils.compare lets
        // differently formatted forms of a stored number still match.
        answer.putBoolean("blocked", "is_blocked".equals(method) && blocked.stream().anyMatch(row -> PhoneNumberUtils.compare(arg, (String) row[1])));
        return answer;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
