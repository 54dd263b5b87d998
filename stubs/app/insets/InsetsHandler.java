package app.insets;

import android.view.View;

/** Stands in for material's relative-padding insets helper: the insets kept, applied as padding on update. */
public final class InsetsHandler {
    public final View view;
    public int insetStart;
    public int insetTop;
    public int insetEnd;

    public InsetsHandler(View view) {
        this.view = view;
    }

    public void update() {
        view.setPaddingRelative(insetStart, insetTop, insetEnd, view.getPaddingBottom());
    }
}
