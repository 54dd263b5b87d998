package com.message.commons.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The app's lists. A pinch gesture listener keeps its state here: the last accepted scale factor
 * (1 when no zoom is in progress) and when it last zoomed, so zoom steps are at least a second
 * apart.
 */
public class MyRecyclerView extends RecyclerView {
    public static final int SCALE_STEP = 1;

    public float scaleFactor = 1.0f;
    public long lastScaleTime;

    public MyRecyclerView(Context context) {
        super(context);
    }

    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** What hears a drag over the rows (a drag-select of several rows), as the list's adapter sets it. */
    public Object dragListener;

    public void setupDragListener(Object listener) {
        dragListener = listener;
    }
}
