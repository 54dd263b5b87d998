package M;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

/**
 * Stands in for constraintlayout's ConstraintSet under its shrunk name: c = clone, b = clear,
 * d = connect a side of a view to the same-named side of the parent, a = applyTo.
 */
public final class n_2 extends ConstraintSet {
    public void c(ConstraintLayout layout) {
        clone(layout);
    }

    public void b(int viewId, int anchor) {
        clear(viewId, anchor);
    }

    public void d(int viewId, int side, int parentSide) {
        connect(viewId, side, ConstraintSet.PARENT_ID, parentSide);
    }

    public void a(ConstraintLayout layout) {
        applyTo(layout);
    }
}
