/*
 * Unlike Insets, equals compares identity, not the four values.
 */
package insets;

/** Stands in for androidx.core.graphics.Insets under another name. */
public final class EdgeInsets {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public EdgeInsets(androidx.core.graphics.Insets insets) {
        left = insets.left;
        top = insets.top;
        right = insets.right;
        bottom = insets.bottom;
    }
}
