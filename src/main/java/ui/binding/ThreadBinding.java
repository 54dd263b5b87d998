package ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A picture or video waiting in the compose area: its thumbnail, the play icon of a video, the
 * progress while it is prepared, and the remove button.
 */
public final class ThreadBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ProgressBar progress;
    public final CoordinatorLayout holder;
    public final AppCompatImageView icon;
    public final ProgressBinding removeButton;
    public final AppCompatImageView image;

    public ThreadBinding(ConstraintLayout root, ProgressBar progress, CoordinatorLayout holder,
            AppCompatImageView icon, ProgressBinding removeButton, AppCompatImageView image) {
        this.root = root;
        this.progress = progress;
        this.holder = holder;
        this.icon = icon;
        this.removeButton = removeButton;
        this.image = image;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
