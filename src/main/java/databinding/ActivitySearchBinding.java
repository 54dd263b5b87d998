package databinding;

import android.view.LayoutInflater;

import ui.binding.SearchBinding;

/**
 * The name SearchActivity inflates its screen by; the binding is SearchBinding.
 */
public final class ActivitySearchBinding {
    private ActivitySearchBinding() {
    }

    public static SearchBinding inflate(LayoutInflater inflater) {
        return SearchBinding.inflate(inflater);
    }
}
