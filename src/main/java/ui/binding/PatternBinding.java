/*
 * Binds several row layouts through one class. bindRow and bindOption look up required children by
 * ID, throw NullPointerException naming the first missing one, and hand a root, three views and a
 * variant number to the generic constructor; setAliases then exposes those views under positional
 * names and a second set for the timestamp row. getRoot casts rootView according to variant, so
 * the number has to match the root's real class.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.message.commons.views.MyAppCompatCheckbox;
import com.message.commons.views.MyTextView;
import com.message.commons.views.PatternTab;

import util.ViewUtils;

public final class PatternBinding implements ViewBinding {
    // Selects which layout this shared binding class represents.
    public final int variant;
    /**
     * ViewGroup so that ScrollView and RelativeLayout roots fit one field; getRoot narrows it.
     */
    public final ViewGroup rootView;
    public final View primaryView;
    public final View secondaryView;
    public final View tertiaryView;
    // The names callers read: the root and the three views in order, and for the timestamp
    // row (bind) its date text, icon and label.
    public ViewGroup root;
    public View first;
    public View second;
    public View third;
    public View container;
    public View icon;
    public View label;

    /**
     * The caller chooses the variant; nothing checks it against rootView's type.
     */
    public PatternBinding(ViewGroup rootView, View primaryView, View secondaryView, View tertiaryView, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.tertiaryView = tertiaryView;
        setAliases();
    }

    /**
     * Fixes variant 0. The LinearProgressIndicator comes before the second checkbox but is stored
     * as tertiaryView, so third and label hold it while second and icon hold that second checkbox.
     */
    public PatternBinding(ScrollView rootView, MyAppCompatCheckbox primaryView, LinearProgressIndicator tertiaryView,
            MyAppCompatCheckbox secondaryView) {
        variant = 0;
        this.rootView = rootView;
        this.primaryView = primaryView;
        this.tertiaryView = tertiaryView;
        this.secondaryView = secondaryView;
        setAliases();
    }

    /**
     * Chained assignments make each positional alias and its named twin the same object, for
     * example first and container are both primaryView.
     */
    private void setAliases() {
        root = rootView;
        first = container = primaryView;
        second = icon = secondaryView;
        third = label = tertiaryView;
    }

    public static PatternBinding bind(View view) {
        return bindRow(view);
    }

    /**
     * Casts to RelativeLayout only after the first text is found. id tracks the lookup in
     * progress, so if the text and image exist but the second text does not, the exception names
     * the second text's ID. Variant 2.
     */
    public static PatternBinding bindRow(View view) {
        int id = 2131362858;
        TextView firstText = (TextView) ViewUtils.findChildViewById(view, 2131362858);
        if (firstText != null) {
            RelativeLayout layout = (RelativeLayout) view;
            id = 2131362875;
            ImageView image = (ImageView) ViewUtils.findChildViewById(view, 2131362875);
            if (image != null) {
                id = 2131362876;
                TextView secondText = (TextView) ViewUtils.findChildViewById(view, 2131362876);
                if (secondText != null) {
                    return new PatternBinding(layout, firstText, image, secondText, 2);
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Requires four children; the fourth, a RelativeLayout, is checked for presence only and not
     * stored. The other three fill the view slots under variant 4, with the same first-missing
     * reporting as bindRow.
     */
    public static PatternBinding bindOption(View view) {
        int id = 2131362353;
        MyTextView firstText = (MyTextView) ViewUtils.findChildViewById(view, 2131362353);
        if (firstText != null) {
            RelativeLayout layout = (RelativeLayout) view;
            id = 2131362355;
            ImageView image = (ImageView) ViewUtils.findChildViewById(view, 2131362355);
            if (image != null) {
                id = 2131362356;
                MyTextView secondText = (MyTextView) ViewUtils.findChildViewById(view, 2131362356);
                if (secondText != null) {
                    id = 2131362357;
                    if ((RelativeLayout) ViewUtils.findChildViewById(view, 2131362357) != null) {
                        return new PatternBinding(layout, firstText, image, secondText, 4);
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        // Variants 1 and 3 come only through the generic constructor; any other number past 4
        // casts to PatternTab, and a cast that disagrees with the root's class throws
        // ClassCastException.
        switch (variant) {
            case 0:
                return (ScrollView) rootView;
            case 1:
                return (ConstraintLayout) rootView;
            case 2:
                return (RelativeLayout) rootView;
            case 3:
                return (FrameLayout) rootView;
            case 4:
                return (RelativeLayout) rootView;
            default:
                return (PatternTab) rootView;
        }
    }
}
