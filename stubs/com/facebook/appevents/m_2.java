package com.facebook.appevents;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Small helpers the shrinker merged under this SDK name: compare two values (Kotlin's
 * compareValues), unbox an animated int, and load a drawable (ContextCompat.getDrawable).
 */
public class m_2 {
    public static int b(Comparable a, Comparable b) {
        if (a == b) return 0;
        if (a == null) return -1;
        if (b == null) return 1;
        return a.compareTo(b);
    }

    public static int k(Object value) {
        return (Integer) value;
    }

    public static Drawable g(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
