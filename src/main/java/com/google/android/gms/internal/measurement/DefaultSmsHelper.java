package com.google.android.gms.internal.measurement;

import android.content.Context;

import androidx.core.graphics.ColorUtils;

/** Status bar colours of a screen with a scrolling list. */
public final class DefaultSmsHelper {
    private DefaultSmsHelper() {
    }

    /** While the list is scrolled: the background a little darker (lighter on dark themes). */
    public static int getScrolledStatusBarColor(Context context) {
        int background = A1_2.h(context);
        return ColorUtils.blendARGB(background, A1_2.isDark(context) ? 0xFFFFFFFF : 0xFF000000, 0.08f);
    }

    /** At the top of the list: the background. */
    public static int getTopStatusBarColor(Context context) {
        return A1_2.h(context);
    }
}
