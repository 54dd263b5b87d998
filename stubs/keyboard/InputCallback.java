package keyboard;

import android.view.View;

/**
 * Stands in for androidx.core.view.SoftwareKeyboardControllerCompat (not in the core library used
 * here) under a shrunk name: the view the keyboard serves.
 */
public final class InputCallback {
    public final View view;

    public InputCallback(View view) {
        this.view = view;
    }
}
