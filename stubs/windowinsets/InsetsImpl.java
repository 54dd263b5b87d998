package windowinsets;

import androidx.core.view.WindowInsetsCompat;

import insets.EdgeInsets;

/** Stands in for WindowInsetsCompat's inner Impl under another name: getInsets(typeMask). */
public final class InsetsImpl {
    private final WindowInsetsCompat insets;

    public InsetsImpl(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public EdgeInsets getInsets(int typeMask) {
        return new EdgeInsets(insets.getInsets(typeMask));
    }
}
