package app.worker;

import android.view.View;

import androidx.core.view.ViewCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** Stands in for BottomSheetBehavior's settle runnable: the sheet view, its behaviour and the state it settles to. */
public final class SheetTask {
    public final View view;
    public final BottomSheetBehavior<?> behavior;
    public int targetState;
    public boolean posted;

    public SheetTask(View view, BottomSheetBehavior<?> behavior, int targetState) {
        this.view = view;
        this.behavior = behavior;
        this.targetState = targetState;
    }

    /** Posts the settle step again for the next animation frame. */
    public void continueSettlingToState(int state) {
        targetState = state;
        if (!posted) {
            posted = true;
            ViewCompat.postOnAnimation(view, new WorkerTask(this, 12));
        }
    }
}
