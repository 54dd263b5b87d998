package windowinsets;

import androidx.core.view.WindowInsetsCompat;

/** Stands in for androidx.core.view.WindowInsetsCompat under another name: impl is its Impl. */
public final class WindowInsetsWrapper {
    public final WindowInsetsCompat compat;
    public final InsetsImpl impl;

    public WindowInsetsWrapper(WindowInsetsCompat compat) {
        this.compat = compat;
        this.impl = new InsetsImpl(compat);
    }
}
