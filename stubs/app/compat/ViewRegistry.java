package app.compat;

import java.util.WeakHashMap;

/** Stands in for ViewCompat's static tag map, read by the insets code to start the class. */
public final class ViewRegistry {
    public static final WeakHashMap tags = new WeakHashMap();

    private ViewRegistry() {}
}
