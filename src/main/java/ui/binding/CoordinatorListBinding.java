/*
 * Holds a CoordinatorLayout-rooted list screen: a nested CoordinatorLayout, a toolbar, a
 * MyRecyclerView, two MyTextView placeholders and a ConstraintLayout. The constructor stores its
 * seven arguments and then aliases each one under a second name, so callers reading different
 * names see the same view objects. No lookup happens here; whoever builds the binding must supply
 * every view.
 */
package ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.message.commons.views.MyRecyclerView;
import com.message.commons.views.MyTextView;

public final class CoordinatorListBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final CoordinatorLayout conversationsFragment;
    public final MaterialToolbar conversationsToolbar;
    public final MyRecyclerView conversationsList;
    public final MyTextView conversationsPlaceholder;
    public final MyTextView conversationsPlaceholder2;
    public final ConstraintLayout conversationsFail;
    // The names the blocked keywords screen reads.
    public final CoordinatorLayout root;
    public final CoordinatorLayout coordinatorLayout;
    public final MaterialToolbar toolbar;
    public final MyRecyclerView manageBlockedKeywordsList;
    public final MyTextView manageBlockedKeywordsPlaceholder;
    public final MyTextView headerText;
    public final ConstraintLayout contentHolder;

    /**
     * Arguments are stored as given with no null check, so a null passed here shows up as null
     * under both its field and its alias.
     */
    public CoordinatorListBinding(CoordinatorLayout rootView, CoordinatorLayout conversationsFragment,
            MaterialToolbar conversationsToolbar, MyRecyclerView conversationsList,
            MyTextView conversationsPlaceholder, MyTextView conversationsPlaceholder2,
            ConstraintLayout conversationsFail) {
        this.rootView = rootView;
        this.conversationsFragment = conversationsFragment;
        this.conversationsToolbar = conversationsToolbar;
        this.conversationsList = conversationsList;
        this.conversationsPlaceholder = conversationsPlaceholder;
        this.conversationsPlaceholder2 = conversationsPlaceholder2;
        this.conversationsFail = conversationsFail;
        // Aliases follow argument position: headerText is the second placeholder text and
        // contentHolder is conversationsFail.
        this.root = rootView;
        this.coordinatorLayout = conversationsFragment;
        this.toolbar = conversationsToolbar;
        this.manageBlockedKeywordsList = conversationsList;
        this.manageBlockedKeywordsPlaceholder = conversationsPlaceholder;
        this.headerText = conversationsPlaceholder2;
        this.contentHolder = conversationsFail;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
