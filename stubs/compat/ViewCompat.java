package compat;

import java.util.WeakHashMap;

/**
 * Stands in for androidx.core.view.ViewCompat's static state under a shrunk name: the code reads
 * its animator map (there a private WeakHashMap) only to start the class.
 */
public final class ViewCompat {
    public static WeakHashMap viewPropertyAnimatorMap = new WeakHashMap();

    private ViewCompat() {}
}
