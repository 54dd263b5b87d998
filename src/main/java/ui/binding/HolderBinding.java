/*
 * Groups a FingerprintBinding and a ProgressBinding under one ConstraintLayout root. The
 * constructor stores the two nested bindings as given without binding anything itself, and getRoot
 * returns the ConstraintLayout, not either nested binding's root.
 */
package ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class HolderBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FingerprintBinding conversationHolderLottie;
    public final ProgressBinding conversationsHolder;

    public HolderBinding(ConstraintLayout rootView, FingerprintBinding conversationHolderLottie,
            ProgressBinding conversationsHolder) {
        this.rootView = rootView;
        this.conversationHolderLottie = conversationHolderLottie;
        this.conversationsHolder = conversationsHolder;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
