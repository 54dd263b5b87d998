package work;

import android.database.Cursor;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;

import androidx.room.util.CursorUtil;

import com.google.android.material.color.MaterialColors;

/**
 * Stands in for library helpers merged under one shrunk name: getColumnIndex is Room's
 * CursorUtil.getColumnIndexOrThrow; resolveColor and layer are material's MaterialColors.getColor
 * and MaterialColors.layer (here the alpha comes before the overlay colour); tint sets a
 * source-in colour filter on an image.
 */
public final class TintUtils {
    private TintUtils() {}

    public static int getColumnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static int resolveColor(View view, int colorAttribute) {
        return MaterialColors.getColor(view, colorAttribute);
    }

    public static int layer(int backgroundColor, float overlayAlpha, int overlayColor) {
        return MaterialColors.layer(backgroundColor, overlayColor, overlayAlpha);
    }

    public static void tint(ImageView view, int color) {
        view.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }
}
