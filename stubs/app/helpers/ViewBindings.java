package app.helpers;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;

/**
 * Stands in for two library helpers merged under one shrunk name:
 * androidx.viewbinding.ViewBindings.findChildViewById, and androidx.documentfile's
 * DocumentsContractApi19.queryForString (package-private there, so written out here): one column
 * of a document's row, or null.
 */
public final class ViewBindings {
    private ViewBindings() {}

    public static <T extends View> T findChildViewById(View root, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(root, id);
    }

    public static String queryColumn(Context context, Uri uri, String column) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            // a missing or unreadable document has no value
        }
        return null;
    }
}
