/*
 * Wraps many small layouts in one class that keeps a root and one content view, with variant
 * recording which layout built it so getRoot can cast the root back. Factory methods either
 * inflate a layout or receive an inflated view, require one child by ID, throw
 * NullPointerException naming it when it is missing, and pass root, child and variant to the
 * two-view constructor. The other constructors take every view of their layout but keep only the
 * root and content, except that variant 11 also keeps a tab strip and pager.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.message.commons.views.MyDialogViewPager;
import com.message.commons.views.MyScrollView;
import com.message.commons.views.MyTextView;

import util.ViewUtils;

public final class ProgressBinding implements ViewBinding {
    // Selects which layout this shared binding class represents.
    public final int variant;
    /**
     * Typed View, not ViewGroup, so a root that is itself a ShapeableImageView (variant 3) fits.
     */
    public final View rootView;
    public final View contentView;
    // The name the message rows read the content view by.
    public View second;

    /**
     * Every factory method except inflateTabs builds through this constructor with its own
     * variant; second and root mirror the stored fields.
     */
    public ProgressBinding(View rootView, View contentView, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.contentView = contentView;
        second = contentView;
        root = rootView;
    }

    /**
     * The caller chooses the variant; of the two texts, contentView is the one second refers to.
     */
    public ProgressBinding(ViewGroup rootView, MyTextView titleView, TextView contentView, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.contentView = contentView;
        second = contentView;
        root = rootView;
    }

    /**
     * Fixes variant 11 and is the only constructor that fills tabLayout and tabViewPager; in every
     * other variant they stay null. contentView and tabLayout are the same TabLayout.
     */
    public ProgressBinding(MyScrollView rootView, MyScrollView scrollView, TabLayout contentView,
            MyDialogViewPager pager) {
        variant = 11;
        this.rootView = rootView;
        this.contentView = contentView;
        second = contentView;
        tabLayout = contentView;
        tabViewPager = pager;
        root = rootView;
    }

    // The root again, by the name its callers read; the security dialog's (variant 11) tab strip and pager.
    public View root;
    public TabLayout tabLayout;
    public MyDialogViewPager tabViewPager;

    /** Inflates the security dialog (variant 11): its tab strip over the tab pager. */
    public static ProgressBinding inflateTabs(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, inflate returns the layout's own root
        // unattached, and the cast requires it to be a MyScrollView. The findViewById results go
        // in unchecked, so a missing tab strip or pager leaves that field null.
        MyScrollView root = (MyScrollView) inflater.inflate(messages.message.messanger.R.layout.dialog_security, null, false);
        return new ProgressBinding(root, root, root.findViewById(messages.message.messanger.R.id.dialog_tab_layout),
                root.findViewById(messages.message.messanger.R.id.dialog_tab_view_pager));
    }

    /**
     * Fixes variant 9; second refers to the first TextInputEditText.
     */
    public ProgressBinding(LinearLayout rootView, TextInputEditText contentView, TextInputEditText secondInput) {
        variant = 9;
        this.rootView = rootView;
        this.contentView = contentView;
        second = contentView;
        root = rootView;
    }

    /**
     * Fixes variant 12; of the six arguments only the root and contentView are kept.
     */
    public ProgressBinding(ConstraintLayout rootView, ConstraintLayout holder, MyTextView titleView,
            MyTextView messageView, View contentView, ImageView imageView) {
        variant = 12;
        this.rootView = rootView;
        this.contentView = contentView;
        second = contentView;
        root = rootView;
    }

    /**
     * Fixes variant 1 for a ScrollView root around a text input.
     */
    public ProgressBinding(ScrollView rootView, TextInputEditText contentView, MyTextView titleView,
            MyTextView messageView) {
        variant = 1;
        this.rootView = rootView;
        this.contentView = contentView;
        second = contentView;
        root = rootView;
    }

    /**
     * The child lookup runs before the cast, so a missing child is reported by ID even if the root
     * is not a CoordinatorLayout; after it, a root of another class throws ClassCastException.
     * Variant 5.
     */
    public static ProgressBinding bind(View view) {
        AppCompatImageView fragmentBiometricLockLogo = (AppCompatImageView) ViewUtils.findChildViewById(view,
                2131362600);
        if (fragmentBiometricLockLogo == null) {
            String missingId = view.getResources().getResourceName(2131362600);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ProgressBinding((CoordinatorLayout) view, fragmentBiometricLockLogo, 5);
    }

    public static ProgressBinding bindCoordinator(View view) {
        return bind(view);
    }

    /**
     * bindToggle and bindImage give the same binding: variant 7 with a RelativeLayout root and one
     * ImageView.
     */
    public static ProgressBinding bindToggle(View view) {
        return bindImage(view);
    }

    /**
     * Variant 6: requires the CircularProgressIndicator child, and the root must be a
     * LinearLayout.
     */
    public static ProgressBinding bindProgress(View view) {
        CircularProgressIndicator indicator = (CircularProgressIndicator) ViewUtils.findChildViewById(view,
                2131362862);
        if (indicator == null) {
            String missingId = view.getResources().getResourceName(2131362862);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ProgressBinding((LinearLayout) view, indicator, 6);
    }

    public static ProgressBinding bindImage(View view) {
        ImageView image = (ImageView) ViewUtils.findChildViewById(view, 2131362877);
        if (image == null) {
            String missingId = view.getResources().getResourceName(2131362877);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ProgressBinding((RelativeLayout) view, image, 7);
    }

    public static ProgressBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and unattached, then requires one MyTextView child; the root
        // is cast to ScrollView only after that check. Variant 10.
        View root = inflater.inflate(2131558488, null, false);
        MyTextView textView = (MyTextView) ViewUtils.findChildViewById(root, 2131362412);
        if (textView == null) {
            String missingId = root.getResources().getResourceName(2131362412);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ScrollView scrollRoot = (ScrollView) root;
        return new ProgressBinding(scrollRoot, textView, 10);
    }

    @Override
    public final View getRoot() {
        // Variants 0, 2, 3, 4 and 8 come only through the general constructors, and variant 3
        // expects the root itself to be a ShapeableImageView. A variant that disagrees with the
        // root's class throws ClassCastException; any number not listed casts to LinearLayout.
        switch (variant) {
            case 0:
                return (RelativeLayout) rootView;
            case 1:
                return (ScrollView) rootView;
            case 2:
                return (ConstraintLayout) rootView;
            case 3:
                return (ShapeableImageView) rootView;
            case 4:
                return (LinearLayout) rootView;
            case 5:
                return (CoordinatorLayout) rootView;
            case 6:
                return (LinearLayout) rootView;
            case 7:
                return (RelativeLayout) rootView;
            case 8:
                return (ConstraintLayout) rootView;
            case 9:
                return (LinearLayout) rootView;
            case 10:
                return (ScrollView) rootView;
            case 11:
                return (MyScrollView) rootView;
            case 12:
                return (ConstraintLayout) rootView;
            default:
                return (LinearLayout) rootView;
        }
    }
}
