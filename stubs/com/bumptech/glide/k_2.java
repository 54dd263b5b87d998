package com.bumptech.glide;

import android.view.View;

/** Stands in for RequestManager's ClearTarget under a shrunk name: the view whose load is cleared. */
public final class k_2 {
    public final View view;

    public k_2(View view) {
        this.view = view;
    }
}
