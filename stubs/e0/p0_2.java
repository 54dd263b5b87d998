package e0;

import androidx.core.view.WindowInsetsCompat;

/** Stands in for WindowInsetsCompat's inner Impl under a shrunk name: f is getInsets(typeMask). */
public final class p0_2 {
    private final WindowInsetsCompat insets;

    public p0_2(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public U.c_2 f(int typeMask) {
        return new U.c_2(insets.getInsets(typeMask));
    }
}
