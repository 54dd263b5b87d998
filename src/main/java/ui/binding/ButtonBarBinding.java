/*
 * Holds the three views of a ConstraintLayout-rooted layout (the root, one MaterialButton and an
 * inner ConstraintLayout) and exposes each under a second name. The constructor copies each
 * argument into two final fields, so root, mainLayout and setDefaultButton always reference the
 * same objects as rootView, contactsLetterFastscroller and choosePicture.
 */
package ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ButtonBarBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton choosePicture;
    public final ConstraintLayout contactsLetterFastscroller;
    // The names the default-SMS screen reads.
    public final ConstraintLayout root;
    public final ConstraintLayout mainLayout;
    public final MaterialButton setDefaultButton;

    public ButtonBarBinding(ConstraintLayout rootView, MaterialButton choosePicture,
            ConstraintLayout contactsLetterFastscroller) {
        this.rootView = rootView;
        this.choosePicture = choosePicture;
        this.contactsLetterFastscroller = contactsLetterFastscroller;
        // Aliases share objects rather than copying views, so a listener set through either name
        // lands on the one button.
        this.root = rootView;
        this.mainLayout = contactsLetterFastscroller;
        this.setDefaultButton = choosePicture;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
