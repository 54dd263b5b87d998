/*
 * Holds either a compose-area layout (variant 0) or a layout of MyTextView cells rooted in a
 * PinTab (variant 1) in one class. Each constructor sets variant and all sixteen view-holding
 * fields, then setAliases copies a subset into the names the message screen reads. The only type
 * check is on the message field, which gets a MyEditText reference only when the stored input
 * really is one.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.message.commons.views.MyEditText;
import com.message.commons.views.MyTextView;
import com.message.commons.views.PinTab;

public final class PinLayoutBinding implements ViewBinding {
    // Selects which layout this shared binding class represents.
    public final int variant;
    /**
     * PinTab must be a ConstraintLayout subtype, since the variant-1 constructor stores one here;
     * getRoot's default branch casts back to it.
     */
    public final ConstraintLayout rootView;
    /**
     * Object because it holds an IncludedLayoutBinding in variant 0 and a MyTextView in variant 1;
     * check its type before casting.
     */
    public final Object includedContent;
    public final View plainView;
    public final View scrollView;
    public final ImageView imageView;
    public final MyTextView primaryText;
    public final View holderView;
    public final View firstIcon;
    public final View secondIcon;
    public final View listView;
    public final MyTextView secondaryText;
    public final View thirdIcon;
    public final View labelView;
    public final View fourthIcon;
    /**
     * TextView is the common type of the MyEditText (variant 0) and the MyTextView (variant 1)
     * stored here.
     */
    public final TextView inputView;
    public final View bottomHolder;
    // The names callers read for the compose area (variant 0): the message field (also input and
    // editText), its character counter, the compose row, the scheduled-message bar, the attachment
    // picker's scroll area and the list of attachments waiting to be sent.
    public MyEditText threadTypeMessage;
    public View input;
    public View editText;
    public MyTextView counterView;
    public View composeHolder;
    public View scheduledMessageHolder;
    public View scrollArea;
    public View threadAttachmentsRecyclerview;

    /**
     * Variant 1: every argument is a MyTextView except the PinTab root, the PinTab labelView and
     * the final ImageView. Parameter order differs from field order, so match call sites by
     * parameter name, not position.
     */
    public PinLayoutBinding(PinTab rootView, MyTextView primaryText, MyTextView secondaryText, MyTextView bottomHolder,
            MyTextView includedContent, MyTextView plainView, MyTextView scrollView, MyTextView firstIcon,
            MyTextView secondIcon, MyTextView thirdIcon, MyTextView fourthIcon, MyTextView holderView,
            MyTextView listView, PinTab labelView, MyTextView inputView, ImageView imageView) {
        variant = 1;
        this.rootView = rootView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.bottomHolder = bottomHolder;
        this.includedContent = includedContent;
        this.plainView = plainView;
        this.scrollView = scrollView;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.holderView = holderView;
        this.listView = listView;
        this.labelView = labelView;
        this.inputView = inputView;
        this.imageView = imageView;
        setAliases();
    }

    /**
     * Variant 0: parameters follow field order; inputView must be the MyEditText for
     * threadTypeMessage to be set.
     */
    public PinLayoutBinding(ConstraintLayout rootView, IncludedLayoutBinding includedContent, View plainView,
            ScrollView scrollView, ImageView imageView, MyTextView primaryText, RelativeLayout holderView,
            ImageView firstIcon, ImageView secondIcon, RecyclerView listView, MyTextView secondaryText,
            ImageView thirdIcon, TextView labelView, ImageView fourthIcon, MyEditText inputView,
            ConstraintLayout bottomHolder) {
        variant = 0;
        this.rootView = rootView;
        this.includedContent = includedContent;
        this.plainView = plainView;
        this.scrollView = scrollView;
        this.imageView = imageView;
        this.primaryText = primaryText;
        this.holderView = holderView;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.listView = listView;
        this.secondaryText = secondaryText;
        this.thirdIcon = thirdIcon;
        this.labelView = labelView;
        this.fourthIcon = fourthIcon;
        this.inputView = inputView;
        this.bottomHolder = bottomHolder;
        setAliases();
    }

    private void setAliases() {
        // The instanceof guard leaves threadTypeMessage null instead of throwing when inputView is
        // not a MyEditText, so callers must null-check it.
        threadTypeMessage = inputView instanceof MyEditText ? (MyEditText) inputView : null;
        // input and editText receive the same reference through chained assignment.
        input = editText = inputView;
        counterView = secondaryText;
        composeHolder = bottomHolder;
        scheduledMessageHolder = holderView;
        scrollArea = scrollView;
        threadAttachmentsRecyclerview = listView;
    }

    @Override
    public final View getRoot() {
        // Both branches return the same object; the default cast only checks that a non-zero
        // variant's root is a PinTab.
        switch (variant) {
            case 0:
                return rootView;
            default:
                return (PinTab) rootView;
        }
    }
}
