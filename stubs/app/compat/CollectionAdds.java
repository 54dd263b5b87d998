package app.compat;

import android.view.View;

/** Stands in for androidx.core's OnApplyWindowInsetsListener under a shrunk name. */
public interface CollectionAdds {
    WindowInsetsInfo onApplyWindowInsets(View view, WindowInsetsInfo insets);
}
