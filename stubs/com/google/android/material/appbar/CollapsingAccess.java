package com.google.android.material.appbar;

import java.util.WeakHashMap;

/** The last insets each CollapsingToolbarLayout was given, as its insets listener keeps them. */
public final class CollapsingAccess {
    private static final WeakHashMap<CollapsingToolbarLayout, Object> LAST_INSETS = new WeakHashMap<>();

    private CollapsingAccess() {}

    public static Object lastInsets(CollapsingToolbarLayout layout) {
        return LAST_INSETS.get(layout);
    }

    public static void setLastInsets(CollapsingToolbarLayout layout, Object insets) {
        LAST_INSETS.put(layout, insets);
    }
}
