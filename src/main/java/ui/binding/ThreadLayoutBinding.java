package ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A contact card waiting in the compose area: the card, its progress and the remove button.
 */
public final class ThreadLayoutBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ProgressBinding removeButton;
    public final AttachmentCardBinding card;
    public final ProgressBar progress;

    public ThreadLayoutBinding(ConstraintLayout root, ProgressBinding removeButton, AttachmentCardBinding card,
            ProgressBar progress) {
        this.root = root;
        this.removeButton = removeButton;
        this.card = card;
        this.progress = progress;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
