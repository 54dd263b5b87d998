/*
 * Holds the new conversation screen's views as fields, every one passed in by the caller, for code
 * that fills the contact list, the suggestions and the address field. getRoot returns root, and
 * the binding keeps nothing else.
 */
package ui.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.message.commons.views.MyEditText;
import com.message.commons.views.MyRecyclerView;
import com.message.commons.views.MyTextView;
import com.reddit.indicatorfastscroll.FastScrollerThumbView;
import com.reddit.indicatorfastscroll.FastScrollerView;

/**
 * The new conversation screen: the address field, suggestions, the contact list with its letter
 * fast scroller, and the placeholder with the request-access text for a list without contacts.
 */
public final class NewConversationBinding implements ViewBinding {
    public final CoordinatorLayout root;
    /**
     * fastScroller and fastScrollerThumb arrive as separate views; nothing here ties either of
     * them to contactsList.
     */
    public final FastScrollerView fastScroller;
    public final FastScrollerThumbView fastScrollerThumb;
    public final MyRecyclerView contactsList;
    /**
     * The field where an address is typed; newConversationConfirm is the separate image next to
     * it.
     */
    public final MyEditText newConversationAddress;
    public final ImageView newConversationConfirm;
    public final CoordinatorLayout coordinator;
    public final RelativeLayout contentHolder;
    public final MaterialToolbar toolbar;
    public final MyTextView noContactsPlaceholder;
    /**
     * A separate view from noContactsPlaceholder, so the code using the binding can show each one
     * on its own.
     */
    public final MyTextView requestAccessText;
    public final LinearLayout suggestionsHolder;
    public final MyTextView suggestionsLabel;
    /**
     * The scroll view that holds the suggestions; suggestionsHolder and suggestionsLabel are
     * passed in apart from it.
     */
    public final HorizontalScrollView suggestionsScrollview;

    /**
     * All fourteen views come from the caller in this order, and root and coordinator are separate
     * parameters. Nothing here looks them up or checks them for null.
     */
    public NewConversationBinding(CoordinatorLayout root, FastScrollerView fastScroller,
            FastScrollerThumbView fastScrollerThumb, MyRecyclerView contactsList, MyEditText newConversationAddress,
            ImageView newConversationConfirm, CoordinatorLayout coordinator, RelativeLayout contentHolder,
            MaterialToolbar toolbar, MyTextView noContactsPlaceholder, MyTextView requestAccessText,
            LinearLayout suggestionsHolder, MyTextView suggestionsLabel, HorizontalScrollView suggestionsScrollview) {
        this.root = root;
        this.fastScroller = fastScroller;
        this.fastScrollerThumb = fastScrollerThumb;
        this.contactsList = contactsList;
        this.newConversationAddress = newConversationAddress;
        this.newConversationConfirm = newConversationConfirm;
        this.coordinator = coordinator;
        this.contentHolder = contentHolder;
        this.toolbar = toolbar;
        this.noContactsPlaceholder = noContactsPlaceholder;
        this.requestAccessText = requestAccessText;
        this.suggestionsHolder = suggestionsHolder;
        this.suggestionsLabel = suggestionsLabel;
        this.suggestionsScrollview = suggestionsScrollview;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
