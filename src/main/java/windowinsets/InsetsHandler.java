package windowinsets;

import android.view.View;

/**
 * Follows a view's window insets; dispatch asks for them again (after a tap that changes what the
 * keyboard covers), and each new set is kept.
 */
public final class InsetsHandler implements InsetsListener {
    public final View view;
    public WindowInsetsWrapper insets;

    public InsetsHandler(View view) {
        this.view = view;
    }

    @Override
    public WindowInsetsWrapper applyWindowInsets(View view, WindowInsetsWrapper insets) {
        this.insets = insets;
        return insets;
    }

    public void dispatch(int times) {
        for (int i = 0; i < times; i++) {
            view.requestApplyInsets();
        }
    }
}
