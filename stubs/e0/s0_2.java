package e0;

import androidx.core.view.WindowInsetsCompat;

/**
 * Stands in for androidx.core.view.WindowInsetsCompat under a shrunk name: a is its Impl, a() the
 * system window inset at the bottom.
 */
public final class s0_2 {
    public final WindowInsetsCompat compat;
    public final p0_2 a;

    public s0_2(WindowInsetsCompat compat) {
        this.compat = compat;
        this.a = new p0_2(compat);
    }

    public int a() {
        return compat.getSystemWindowInsetBottom();
    }
}
