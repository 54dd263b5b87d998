package e0;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Stands in for androidx.core.view.OnApplyWindowInsetsListener under a shrunk name: k is
 * onApplyWindowInsets, and the real callback hands on to it.
 */
public interface o_2 extends OnApplyWindowInsetsListener {
    s0_2 k(View view, s0_2 insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return k(view, new s0_2(insets)).compat;
    }
}
