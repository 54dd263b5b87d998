package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The bar that takes the place of the compose area in a conversation with a short code, which
 * cannot receive replies: its text and send icon.
 */
public final class ScheduledOptionsBinding implements ViewBinding {
    // Which layout built this binding; only one exists so far.
    public final int variant;
    public final ConstraintLayout artificialSignalConstraintlayout;
    public final AppCompatImageView artificialSignalSendIcon;
    public final AppCompatTextView artificialSignalPhone;

    public ScheduledOptionsBinding(ConstraintLayout root, AppCompatImageView sendIcon, AppCompatTextView phone,
            int variant) {
        this.variant = variant;
        this.artificialSignalConstraintlayout = root;
        this.artificialSignalSendIcon = sendIcon;
        this.artificialSignalPhone = phone;
    }

    @Override
    public final View getRoot() {
        return artificialSignalConstraintlayout;
    }
}
