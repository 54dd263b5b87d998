/*
 * Holds the swipe actions screen's views, built in pairs for the left and right swipe. Icon,
 * background, preview, options, option holder and action text each exist once per side. The
 * constructor stores every argument as given, and getRoot returns root. Nothing else runs, so
 * listeners and text are set by whoever holds the binding.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * The swipe actions screen: for each side a preview (icon on its background), the options and the
 * text of the chosen action, with dividers between the parts.
 */
public final class SwipeActionsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView leftSwipeIcon;
    public final ImageView leftSwipeBackground;
    public final ImageView rightSwipeIcon;
    public final ImageView rightSwipeBackground;
    public final RelativeLayout leftSwipePreview;
    public final LinearLayout leftSwipeOptions;
    public final LinearLayout leftSwipeOptionHolder;
    public final RelativeLayout rightSwipePreview;
    public final LinearLayout rightSwipeOptions;
    public final LinearLayout rightSwipeOptionHolder;
    /**
     * This is a ConstraintLayout like root, but the two are separate parameters and nothing here
     * makes them the same view.
     */
    public final ConstraintLayout mainLayout;
    public final MaterialToolbar toolbar;
    public final TextView leftSwipeAction;
    public final TextView rightSwipeAction;
    /**
     * The five dividers are plain Views known only by number, and their order follows the
     * constructor's parameters.
     */
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final View divider4;
    public final View divider5;

    /**
     * Twenty parameters, with many of the same type side by side: four ImageViews, the
     * LinearLayout pairs and the five dividers. Swapping two neighbours compiles and only shows up
     * on screen.
     */
    public SwipeActionsBinding(ConstraintLayout root, ImageView leftSwipeIcon, ImageView leftSwipeBackground,
            ImageView rightSwipeIcon, ImageView rightSwipeBackground, RelativeLayout leftSwipePreview,
            LinearLayout leftSwipeOptions, LinearLayout leftSwipeOptionHolder, RelativeLayout rightSwipePreview,
            LinearLayout rightSwipeOptions, LinearLayout rightSwipeOptionHolder, ConstraintLayout mainLayout,
            MaterialToolbar toolbar, TextView leftSwipeAction, TextView rightSwipeAction, View divider1,
            View divider2, View divider3, View divider4, View divider5) {
        this.root = root;
        this.leftSwipeIcon = leftSwipeIcon;
        this.leftSwipeBackground = leftSwipeBackground;
        this.rightSwipeIcon = rightSwipeIcon;
        this.rightSwipeBackground = rightSwipeBackground;
        this.leftSwipePreview = leftSwipePreview;
        this.leftSwipeOptions = leftSwipeOptions;
        this.leftSwipeOptionHolder = leftSwipeOptionHolder;
        this.rightSwipePreview = rightSwipePreview;
        this.rightSwipeOptions = rightSwipeOptions;
        this.rightSwipeOptionHolder = rightSwipeOptionHolder;
        this.mainLayout = mainLayout;
        this.toolbar = toolbar;
        this.leftSwipeAction = leftSwipeAction;
        this.rightSwipeAction = rightSwipeAction;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
