/*
 * Wraps a RelativeLayout holding one TextInputEditText, exposed both as inputLayoutEditText and as
 * input; the caller-chosen variant is stored, but getRoot returns the same root for every value.
 */
package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

public final class TextFieldBinding implements ViewBinding {
    // Selects which layout this shared binding class represents.
    public final int variant;
    public final RelativeLayout rootView;
    public final TextInputEditText inputLayoutEditText;
    // The name callers read the field by.
    public final TextInputEditText input;

    /**
     * No checks: a null field argument is stored as null under both names.
     */
    public TextFieldBinding(RelativeLayout rootView, TextInputEditText inputLayoutEditText, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.inputLayoutEditText = inputLayoutEditText;
        this.input = inputLayoutEditText;
    }

    @Override
    public final View getRoot() {
        switch (variant) {
            case 0:
                return rootView;
            default:
                return rootView;
        }
    }
}
