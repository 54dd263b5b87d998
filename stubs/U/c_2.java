package U;

/** Stands in for androidx.core.graphics.Insets under a shrunk name: a left, b top, c right, d bottom. */
public final class c_2 {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public c_2(androidx.core.graphics.Insets insets) {
        a = insets.left;
        b = insets.top;
        c = insets.right;
        d = insets.bottom;
    }
}
