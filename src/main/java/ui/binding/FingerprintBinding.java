/*
 * Binds several different item layouts through one class: each factory method looks up required
 * children by ID, throws NullPointerException naming the first one absent, and passes the found
 * views plus a variant number to the generic constructor. Every constructor stores a root and four
 * child views, then calls setAliases so root, first, second, third and fourth point at the same
 * objects. getRoot uses variant to cast rootView back to the class of the layout's root, so the
 * variant must match that class.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.message.commons.views.FingerprintTab;
import com.message.commons.views.MyAppCompatCheckbox;
import com.message.commons.views.MyTextView;

import util.ViewUtils;

public final class FingerprintBinding implements ViewBinding {
    // Selects which layout this shared binding class represents.
    public final int variant;
    /**
     * Typed as ViewGroup so one field can hold ScrollView, LinearLayout, RelativeLayout or
     * ConstraintLayout roots; getRoot narrows it again.
     */
    public final ViewGroup rootView;
    public final View holder;
    public final View primaryView;
    public final View secondaryView;
    public final View trailingView;
    // The names callers read: holder, primary, secondary and trailing view in that order.
    public ViewGroup root;
    public View first;
    public View second;
    public View third;
    public View fourth;

    /**
     * The caller picks the variant; the bind methods pass 1, 2, 3 and 6, and nothing checks that
     * the number fits the root's type.
     */
    public FingerprintBinding(ViewGroup rootView, View holder, View primaryView, View secondaryView,
            View trailingView, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.holder = holder;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.trailingView = trailingView;
        setAliases();
    }

    /**
     * Fixes variant 5, so getRoot casts the root back to ConstraintLayout.
     */
    public FingerprintBinding(ConstraintLayout rootView, AppCompatImageView holder, MyTextView primaryView,
            MyTextView secondaryView, MyTextView extraText, AppCompatImageView trailingView) {
        variant = 5;
        this.rootView = rootView;
        this.holder = holder;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.trailingView = trailingView;
        setAliases();
    }

    /**
     * Fixes variant 0 for a ScrollView root. Argument order differs from field order: the fourth
     * argument becomes trailingView and the fifth secondaryView, so third (the alias of
     * secondaryView) is the fifth argument.
     */
    public FingerprintBinding(ScrollView rootView, TextInputEditText holder, MyAppCompatCheckbox primaryView,
            LinearProgressIndicator trailingView, MyAppCompatCheckbox secondaryView) {
        variant = 0;
        this.rootView = rootView;
        this.holder = holder;
        this.primaryView = primaryView;
        this.trailingView = trailingView;
        this.secondaryView = secondaryView;
        setAliases();
    }

    /**
     * Casts view to LinearLayout before any lookup, so a root of another type throws
     * ClassCastException first. id always holds the ID being looked up, so the exception names the
     * first missing child: if both texts are found but the image is not, id has moved to the
     * image's ID. The layout is passed as both root and holder, so root and first are the same
     * view.
     */
    public static FingerprintBinding bindLinearLayout(View view) {
        LinearLayout layout = (LinearLayout) view;
        int id = 2131362215;
        AppCompatTextView firstText = (AppCompatTextView) ViewUtils.findChildViewById(view, 2131362215);
        if (firstText != null) {
            id = 2131362216;
            AppCompatTextView secondText = (AppCompatTextView) ViewUtils.findChildViewById(view, 2131362216);
            if (secondText != null) {
                id = 2131362286;
                AppCompatImageView image = (AppCompatImageView) ViewUtils.findChildViewById(view, 2131362286);
                if (image != null) {
                    return new FingerprintBinding(layout, layout, firstText, secondText, image, 1);
                }
            }
        }
        // getResourceName turns the ID into its full package:type/entry name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Same pattern as bindLinearLayout with a RelativeLayout root and variant 2; the middle child
     * is fetched as a plain View, so any widget type there passes.
     */
    public static FingerprintBinding bindRelativeLayout(View view) {
        RelativeLayout layout = (RelativeLayout) view;
        int id = 2131362369;
        MyTextView text = (MyTextView) ViewUtils.findChildViewById(view, 2131362369);
        if (text != null) {
            id = 2131362514;
            View child = ViewUtils.findChildViewById(view, 2131362514);
            if (child != null) {
                id = 2131362515;
                ImageView image = (ImageView) ViewUtils.findChildViewById(view, 2131362515);
                if (image != null) {
                    return new FingerprintBinding(layout, layout, text, child, image, 2);
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Here the cast to RelativeLayout happens only after the first child is found, and the first
     * text, not the layout, becomes holder. All four children are required; variant 3.
     */
    public static FingerprintBinding bindItem(View view) {
        int id = 2131362655;
        TextView firstText = (TextView) ViewUtils.findChildViewById(view, 2131362655);
        if (firstText != null) {
            RelativeLayout layout = (RelativeLayout) view;
            id = 2131362657;
            ImageView image = (ImageView) ViewUtils.findChildViewById(view, 2131362657);
            if (image != null) {
                id = 2131362658;
                TextView secondText = (TextView) ViewUtils.findChildViewById(view, 2131362658);
                if (secondText != null) {
                    id = 2131362659;
                    TextView thirdText = (TextView) ViewUtils.findChildViewById(view, 2131362659);
                    if (thirdText != null) {
                        return new FingerprintBinding(layout, firstText, image, secondText, thirdText, 3);
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The first child is only tested for presence and not kept; the image and two texts become the
     * three child views, with the layout as both root and holder, under variant 6.
     */
    public static FingerprintBinding bindConstraintLayout(View view) {
        int id = 2131362162;
        if ((ImageView) ViewUtils.findChildViewById(view, 2131362162) != null) {
            ConstraintLayout layout = (ConstraintLayout) view;
            id = 2131362322;
            ImageView image = (ImageView) ViewUtils.findChildViewById(view, 2131362322);
            if (image != null) {
                id = 2131362323;
                TextView firstText = (TextView) ViewUtils.findChildViewById(view, 2131362323);
                if (firstText != null) {
                    id = 2131362324;
                    TextView secondText = (TextView) ViewUtils.findChildViewById(view, 2131362324);
                    if (secondText != null) {
                        return new FingerprintBinding(layout, layout, image, firstText, secondText, 6);
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Must run after all five view fields are assigned, which is why each constructor calls it
     * last. The aliases are public and non-final, so callers may reassign them; getRoot reads
     * rootView, never root.
     */
    private void setAliases() {
        root = rootView;
        first = holder;
        second = primaryView;
        third = secondaryView;
        fourth = trailingView;
    }

    /**
     * Shorter entry points that delegate unchanged, including the same exceptions.
     */
    public static FingerprintBinding bindLinear(View view) {
        return bindLinearLayout(view);
    }

    public static FingerprintBinding bindConstraint(View view) {
        return bindConstraintLayout(view);
    }

    @Override
    public final View getRoot() {
        // Each cast is checked at run time, so a variant that disagrees with the root's class
        // throws ClassCastException here. Variant 4 expects a FrameLayout and any number outside 0
        // to 6 a FingerprintTab; no factory or fixed constructor in this class produces either, so
        // only the generic constructor can yield them.
        switch (variant) {
            case 0:
                return (ScrollView) rootView;
            case 1:
                return (LinearLayout) rootView;
            case 2:
                return (RelativeLayout) rootView;
            case 3:
                return (RelativeLayout) rootView;
            case 4:
                return (FrameLayout) rootView;
            case 5:
                return (ConstraintLayout) rootView;
            case 6:
                return (ConstraintLayout) rootView;
            default:
                return (FingerprintTab) rootView;
        }
    }
}
