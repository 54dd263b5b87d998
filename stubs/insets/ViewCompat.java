package insets;

import java.util.WeakHashMap;

/**
 * Stands in for androidx.core.view.ViewCompat's static state under a shrunk name: the code reads
 * its view map (there a private WeakHashMap) only to start the class.
 */
public final class ViewCompat {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewCompat() {}
}
