/*
 * View binding for two layouts sharing one class: variant says whether the root is a ScrollView or
 * a single MyCompatRadioButton, and getRoot casts back to match.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.message.commons.views.MyCompatRadioButton;

import binding.LayoutBinding;

public final class RadioItemBinding implements LayoutBinding {
    // 0: scroll view layout, 1: single radio button layout
    public final int variant;
    public final View rootView;

    /**
     * Only the scroll view is kept; the LinearLayout argument is not stored.
     */
    public RadioItemBinding(ScrollView scrollView, LinearLayout linearLayout) {
        this.variant = 0;
        this.rootView = scrollView;
    }

    public RadioItemBinding(MyCompatRadioButton compatRadioButton) {
        this.variant = 1;
        this.rootView = compatRadioButton;
    }

    public static RadioItemBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent and not attached, then cast to MyCompatRadioButton, so inflate
        // always yields variant 1; a null view throws NullPointerException naming rootView.
        View view = layoutInflater.inflate(2131558624, null, false);
        if (view != null) {
            return new RadioItemBinding((MyCompatRadioButton) view);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return (ScrollView) this.rootView;
            default:
                return (MyCompatRadioButton) this.rootView;
        }
    }
}
