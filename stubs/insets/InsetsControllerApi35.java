package insets;

import android.view.Window;

import keyboard.InputCallback;

/** Stands in for WindowInsetsControllerCompat's API 35 Impl (see InsetsControllerBase). */
public final class InsetsControllerApi35 extends InsetsControllerBase {
    public InsetsControllerApi35(Window window, InputCallback callback) {
        super(window, callback);
    }
}
