/*
 * Holds the views of the archived conversations screen, each one handed in by the caller, so the
 * screen reads them as fields rather than looking them up by id. getRoot returns root, the view
 * that holds the layout.
 */
package ui.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.message.commons.views.MyRecyclerView;
import com.message.commons.views.MyTextView;
import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;

/**
 * The archived conversations screen: toolbar, list with its fast scroller, and the placeholder
 * shown while the list is empty.
 */
public final class ArchivedConversationsBinding implements ViewBinding {
    public final CoordinatorLayout root;
    /**
     * Taken apart from root; nothing here checks whether the two are the same view.
     */
    public final CoordinatorLayout coordinatorLayout;
    public final MaterialToolbar toolbar;
    public final MyRecyclerView conversationsList;
    /**
     * Never shown or hidden here; the code using the binding decides when the placeholder or the
     * list is visible.
     */
    public final MyTextView noConversationsPlaceholder;
    public final RecyclerViewFastScroller conversationsFastscroller;

    public ArchivedConversationsBinding(CoordinatorLayout root, CoordinatorLayout coordinatorLayout,
            MaterialToolbar toolbar, MyRecyclerView conversationsList, MyTextView noConversationsPlaceholder,
            RecyclerViewFastScroller conversationsFastscroller) {
        this.root = root;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
        this.conversationsList = conversationsList;
        this.noConversationsPlaceholder = noConversationsPlaceholder;
        this.conversationsFastscroller = conversationsFastscroller;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
