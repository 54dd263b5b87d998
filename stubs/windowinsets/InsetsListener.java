package windowinsets;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Stands in for androidx.core.view.OnApplyWindowInsetsListener under another name:
 * applyWindowInsets is onApplyWindowInsets, and the real callback hands on to it.
 */
public interface InsetsListener extends OnApplyWindowInsetsListener {
    WindowInsetsWrapper applyWindowInsets(View view, WindowInsetsWrapper insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return applyWindowInsets(view, new WindowInsetsWrapper(insets)).compat;
    }
}
