package avatars;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.ContactsContract;

/** Contact pictures for phone numbers, and round letter avatars for names. */
public class AvatarBuilder {
    public final Context context;

    public AvatarBuilder(Context context) {
        this.context = context;
    }

    /** The photo URI of the contact that has this number, or "" when there is none. */
    public String getPhotoUri(String number) {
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

    private static final int[] COLORS = {0xFFD32F2F, 0xFFE65100, 0xFF2E7D32, 0xFF00796B, 0xFF1565C0, 0xFF6A1B9A};

    /** The name's first letter, white on a circle of color. */
    public Bitmap buildWithColor(int color, String name) {
        int size = (int) (64 * context.getResources().getDisplayMetrics().density);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        String letter = name == null || name.trim().isEmpty() ? "" : name.trim().substring(0, 1).toUpperCase();
        paint.setColor(0xFFFFFFFF);
        paint.setTextSize(size / 2f);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(letter, size / 2f, size / 2f - (paint.descent() + paint.ascent()) / 2, paint);
        return bitmap;
    }

    /** A letter avatar in a colour that always comes out the same for the same name. */
    public Bitmap buildBitmap(String name) {
        return buildWithColor(COLORS[Math.abs(String.valueOf(name).hashCode() % COLORS.length)], name);
    }

    public Bitmap buildDefault(String name) {
        return buildBitmap(name);
    }

    public Bitmap createBitmap(String name) {
        return buildBitmap(name);
    }

    public Bitmap load(String name) {
        return buildBitmap(name);
    }

    public Drawable buildDrawable(String name) {
        return new BitmapDrawable(context.getResources(), buildBitmap(name));
    }
}
