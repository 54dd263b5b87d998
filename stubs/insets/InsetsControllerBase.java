package insets;

import android.view.Window;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import keyboard.InputCallback;

/**
 * Stands in for androidx.core.view.WindowInsetsControllerCompat (its per-API Impl classes are
 * InsetsControllerApi30 and InsetsControllerApi35 here): shows or hides the keyboard for the
 * callback's view.
 */
public class InsetsControllerBase {
    private final WindowInsetsControllerCompat controller;

    public InsetsControllerBase(Window window, InputCallback callback) {
        controller = new WindowInsetsControllerCompat(window, callback.view);
    }

    public void showIme() {
        controller.show(WindowInsetsCompat.Type.ime());
    }

    public void hideIme() {
        controller.hide(WindowInsetsCompat.Type.ime());
    }
}
