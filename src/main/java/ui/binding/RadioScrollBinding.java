/*
 * Binds a few scroll-rooted layouts through one class that stores a root and two child views, then
 * derives typed aliases by instanceof checks instead of casts. inflate builds the radio-group
 * dialog (variant 2), the constructors cover the others, and getRoot casts the root according to
 * variant.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.message.commons.views.BiometricIdTab;
import com.message.commons.views.MyTextView;

import util.ViewUtils;

public final class RadioScrollBinding implements ViewBinding {
    // Selects which layout this shared binding class represents.
    public final int variant;
    public final ViewGroup rootView;
    public final View primaryView;
    public final View secondaryView;
    // The names callers read: the root, the first view, and that view as the radio group of the
    // radio dialog (null in the other layouts).
    public ScrollView root;
    public View input;
    public RadioGroup inputText;

    /**
     * The caller picks the variant; with a ConstraintLayout root (variant 0) the root alias ends
     * up null.
     */
    public RadioScrollBinding(ViewGroup rootView, View primaryView, View secondaryView, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        setAliases();
    }

    /**
     * Fixes variant 1: the search field becomes primaryView and the first label secondaryView;
     * inputText stays null because a TextInputEditText is not a RadioGroup.
     */
    public RadioScrollBinding(ScrollView rootView, TextInputEditText searchEdittext, MyTextView settingsButtonLabel,
            MyTextView settingsIconsPickerLabel) {
        variant = 1;
        this.rootView = rootView;
        primaryView = searchEdittext;
        secondaryView = settingsButtonLabel;
        setAliases();
    }

    public static RadioScrollBinding inflate(LayoutInflater inflater) {
        // Inflates unattached, requires the RadioGroup child and casts the root to ScrollView only
        // after that check. The root is also passed as secondaryView, and since the first view is
        // the RadioGroup, inputText is non-null on this path.
        View root = inflater.inflate(2131558491, null, false);
        RadioGroup itemRadioToggleGroup = (RadioGroup) ViewUtils.findChildViewById(root, 2131362133);
        if (itemRadioToggleGroup == null) {
            String missingId = root.getResources().getResourceName(2131362133);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ScrollView scrollRoot = (ScrollView) root;
        return new RadioScrollBinding(scrollRoot, itemRadioToggleGroup, scrollRoot, 2);
    }

    private void setAliases() {
        // The guards avoid ClassCastException: root is null for non-ScrollView roots, and
        // inputText is null unless the first view is a RadioGroup.
        root = rootView instanceof ScrollView ? (ScrollView) rootView : null;
        input = primaryView;
        inputText = primaryView instanceof RadioGroup ? (RadioGroup) primaryView : null;
    }

    @Override
    public final View getRoot() {
        switch (variant) {
            case 0:
                return (ConstraintLayout) rootView;
            case 1:
                return (ScrollView) rootView;
            case 2:
                return (ScrollView) rootView;
            default:
                return (BiometricIdTab) rootView;
        }
    }
}
