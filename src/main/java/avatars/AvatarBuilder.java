package avatars;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

/** Contact pictures for phone numbers. */
public final class AvatarBuilder {
    public final Context context;

    public AvatarBuilder(Context context) {
        this.context = context;
    }

    /** The photo URI of the contact that has this number, or "" when there is none. */
    public String buildAvatar(String number) {
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"photo_uri"}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            // no contacts permission or provider: no photo
        }
        return "";
    }
}
