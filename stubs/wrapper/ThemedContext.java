package wrapper;

import android.content.Context;

import androidx.appcompat.view.ContextThemeWrapper;

/** Stands in for androidx.appcompat.view.ContextThemeWrapper under a shrunk name, its theme id open. */
public final class ThemedContext extends ContextThemeWrapper {
    public final int themeResId;

    public ThemedContext(Context base, int themeResId) {
        super(base, themeResId);
        this.themeResId = themeResId;
    }
}
