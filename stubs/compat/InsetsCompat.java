package compat;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

/** Stands in for androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener under another name. */
public final class InsetsCompat {
    private InsetsCompat() {}

    public static void setInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
