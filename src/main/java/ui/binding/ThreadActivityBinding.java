/*
 * Holds the conversation screen's views. The constructor takes eighteen arguments and fills
 * twenty-two fields, because four fields are second names for views it already has: contactInput,
 * attachmentSelection, inputLayout and toolbar. Two fields are nested bindings rather than views:
 * messageHolder is a PinLayoutBinding, and shortCodeHolder is a ScheduledOptionsBinding whose own
 * getRoot gives its bar's ConstraintLayout. Nothing runs beyond storing, and getRoot returns root.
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
import com.message.commons.views.MyAutoCompleteTextView;
import com.message.commons.views.MyFloatingActionButton;
import com.message.commons.views.MyRecyclerView;
import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;

/**
 * The conversation screen: toolbar, the recipients editor (addContactOrNumber, also read as
 * contactInput), the message list, the compose area (messageHolder, also read as
 * attachmentSelection and inputLayout) and the short-code bar that replaces it.
 */
public final class ThreadActivityBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MyAutoCompleteTextView addContactOrNumber;
    /**
     * Always the same object as addContactOrNumber; a null argument leaves both null.
     */
    public final MyAutoCompleteTextView contactInput;
    public final ImageView confirmInsertedNumber;
    public final ImageView confirmManageContacts;
    public final View messageDividerTop;
    public final View messageDividerBottom;
    public final PinLayoutBinding messageHolder;
    /**
     * Same object as messageHolder, as is inputLayout below. Changing views through one name
     * changes them for all three.
     */
    public final PinLayoutBinding attachmentSelection;
    public final PinLayoutBinding inputLayout;
    public final ImageView actionButton;
    public final MyFloatingActionButton scrollToBottomFab;
    public final LinearLayout selectedContacts;
    /**
     * The short-code bar arrives already bound, and its views are reached through this object
     * rather than through fields here.
     */
    public final ScheduledOptionsBinding shortCodeHolder;
    public final RelativeLayout threadAddContacts;
    public final ConstraintLayout threadCoordinator;
    public final ConstraintLayout threadHolder;
    public final RecyclerViewFastScroller threadMessagesFastscroller;
    public final MyRecyclerView threadMessagesList;
    public final MaterialToolbar threadToolbar;
    /**
     * Set from threadToolbar, so a menu or title set through either name lands on one toolbar.
     */
    public final MaterialToolbar toolbar;
    public final TextView threadSubtitle;

    /**
     * Arguments of equal type sit together: two ImageViews, two divider Views and two
     * ConstraintLayouts. A swap within any of these pairs still compiles.
     */
    public ThreadActivityBinding(ConstraintLayout root, MyAutoCompleteTextView addContactOrNumber,
            ImageView confirmInsertedNumber, ImageView confirmManageContacts, View messageDividerTop,
            View messageDividerBottom, PinLayoutBinding messageHolder, ImageView actionButton,
            MyFloatingActionButton scrollToBottomFab, LinearLayout selectedContacts,
            ScheduledOptionsBinding shortCodeHolder, RelativeLayout threadAddContacts,
            ConstraintLayout threadCoordinator, ConstraintLayout threadHolder,
            RecyclerViewFastScroller threadMessagesFastscroller, MyRecyclerView threadMessagesList,
            MaterialToolbar threadToolbar, TextView threadSubtitle) {
        this.root = root;
        this.addContactOrNumber = addContactOrNumber;
        this.contactInput = addContactOrNumber;
        this.confirmInsertedNumber = confirmInsertedNumber;
        this.confirmManageContacts = confirmManageContacts;
        this.messageDividerTop = messageDividerTop;
        this.messageDividerBottom = messageDividerBottom;
        this.messageHolder = messageHolder;
        this.attachmentSelection = messageHolder;
        this.inputLayout = messageHolder;
        this.actionButton = actionButton;
        this.scrollToBottomFab = scrollToBottomFab;
        this.selectedContacts = selectedContacts;
        this.shortCodeHolder = shortCodeHolder;
        this.threadAddContacts = threadAddContacts;
        this.threadCoordinator = threadCoordinator;
        this.threadHolder = threadHolder;
        this.threadMessagesFastscroller = threadMessagesFastscroller;
        this.threadMessagesList = threadMessagesList;
        this.threadToolbar = threadToolbar;
        this.toolbar = threadToolbar;
        this.threadSubtitle = threadSubtitle;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
