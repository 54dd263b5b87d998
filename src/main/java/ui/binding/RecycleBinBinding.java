/*
 * Keeps the recycle bin screen's views as public final fields, so callers reach each one directly.
 * The constructor stores its arguments unchanged, and getRoot returns root.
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
 * The recycle bin screen: toolbar, list with its fast scroller, and the placeholder
 * shown while the list is empty.
 */
public final class RecycleBinBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final CoordinatorLayout conversationsHolder;
    public final MaterialToolbar toolbar;
    public final MyRecyclerView conversationsList;
    public final MyTextView noConversationsPlaceholder;
    public final RecyclerViewFastScroller conversationsFastscroller;

    /**
     * Arguments are stored in order with no checks. root and conversationsHolder share a type, so
     * passing them swapped still compiles.
     */
    public RecycleBinBinding(CoordinatorLayout root, CoordinatorLayout conversationsHolder,
            MaterialToolbar toolbar, MyRecyclerView conversationsList, MyTextView noConversationsPlaceholder,
            RecyclerViewFastScroller conversationsFastscroller) {
        this.root = root;
        this.conversationsHolder = conversationsHolder;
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
