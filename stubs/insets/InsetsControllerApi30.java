package insets;

import android.view.Window;

import keyboard.InputCallback;

/** Stands in for WindowInsetsControllerCompat's API 30 Impl (see InsetsControllerBase). */
public final class InsetsControllerApi30 extends InsetsControllerBase {
    public InsetsControllerApi30(Window window, InputCallback callback) {
        super(window, callback);
    }
}
