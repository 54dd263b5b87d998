package databinding;

import android.view.LayoutInflater;

import ui.binding.MainBinding;

/**
 * The name MainActivity inflates its screen by; the binding is MainBinding.
 */
public final class ActivityMainBinding {
    private ActivityMainBinding() {
    }

    public static MainBinding inflate(LayoutInflater inflater) {
        return MainBinding.inflate(inflater);
    }
}
