package com.google.android.material.bottomsheet;

import androidx.customview.widget.ViewDragHelper;

/** The package-private BottomSheetBehavior members the shrunk settle runnable calls, reached from their own package. */
public final class SheetAccess {
    private SheetAccess() {}

    public static DragHelper dragHelper(BottomSheetBehavior<?> behavior) {
        return behavior.viewDragHelper == null ? null : new DragHelper(behavior.viewDragHelper);
    }

    /** The behaviour's drag helper; continueSettling runs one settle step with deferred callbacks. */
    public static final class DragHelper {
        public final ViewDragHelper helper;

        DragHelper(ViewDragHelper helper) {
            this.helper = helper;
        }

        public boolean continueSettling() {
            return helper.continueSettling(true);
        }
    }

    public static void setStateInternal(BottomSheetBehavior<?> behavior, int state) {
        behavior.setStateInternal(state);
    }
}
