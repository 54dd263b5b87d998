package viewbinding;

import android.view.View;

/**
 * Stands in for androidx.viewbinding.ViewBindings under a shrunk name; findRequiredView is its
 * findChildViewById (null when the id is missing).
 */
public final class ViewBindings {
    private ViewBindings() {}

    public static <T extends View> T findChildViewById(View root, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(root, id);
    }

    public static <T extends View> T findRequiredView(View root, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(root, id);
    }
}
