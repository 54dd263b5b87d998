package toolbar;

import androidx.appcompat.widget.Toolbar;

/** Stands in for the toolbar's action-menu presenter: whether its overflow menu is showing. */
public final class ToolbarState {
    private final Toolbar toolbar;

    private ToolbarState(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public static ToolbarState of(Toolbar toolbar) {
        return new ToolbarState(toolbar);
    }

    public boolean isMenuShowing() {
        return toolbar.isOverflowMenuShowing();
    }
}
