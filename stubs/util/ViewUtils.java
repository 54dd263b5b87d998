package util;

import android.view.View;

/** Stands in for androidx.viewbinding.ViewBindings.findChildViewById under another name. */
public final class ViewUtils {
    private ViewUtils() {}

    public static <T extends View> T findChildViewById(View root, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(root, id);
    }
}
