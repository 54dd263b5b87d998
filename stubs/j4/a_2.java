package j4;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;

/**
 * Stands in for library helpers merged under one shrunk name: p is
 * androidx.viewbinding.ViewBindings.findChildViewById; t is androidx.documentfile's
 * DocumentsContractApi19.queryForLong (package-private there, so written out here: one long column
 * of a document's row, 0 when missing); s tells whether the app runs as an instant app.
 */
public final class a_2 {
    private a_2() {}

    public static <T extends View> T p(View root, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(root, id);
    }

    public static long t(Context context, Uri uri, String column) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getLong(0);
            }
        } catch (Exception e) {
            // a missing or unreadable document counts as 0
        }
        return 0L;
    }

    public static boolean s(Context context) {
        return context.getPackageManager().isInstantApp();
    }
}
