/*
 * Inflates the conversation list layout and binds its views to fields. Every required view is
 * looked up through find, which fails at once with the missing id's name rather than leaving a
 * null field. The bind methods of the other bindings in this package use the same find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.message.commons.views.MyFloatingActionButton;
import com.message.commons.views.MyRecyclerView;
import com.message.commons.views.MyTextView;
import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;

/**
 * The conversation list screen (layout 2131558435): toolbar, list with fast scroller and progress
 * bar, the two placeholders of an empty list and the new-conversation button.
 */
public final class MainBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MyFloatingActionButton conversationsFab;
    public final RecyclerViewFastScroller conversationsFastscroller;
    public final MyRecyclerView conversationsList;
    public final LinearProgressIndicator conversationsProgressBar;
    public final CoordinatorLayout mainHolder;
    public final MaterialToolbar mainToolbar;
    public final ConstraintLayout mainLayout;
    public final MyTextView noConversationsPlaceholder;
    public final MyTextView noConversationsPlaceholder2;

    public MainBinding(ConstraintLayout root, MyFloatingActionButton conversationsFab,
            RecyclerViewFastScroller conversationsFastscroller, MyRecyclerView conversationsList,
            LinearProgressIndicator conversationsProgressBar, CoordinatorLayout mainHolder,
            MaterialToolbar mainToolbar, ConstraintLayout mainLayout, MyTextView noConversationsPlaceholder,
            MyTextView noConversationsPlaceholder2) {
        this.root = root;
        this.conversationsFab = conversationsFab;
        this.conversationsFastscroller = conversationsFastscroller;
        this.conversationsList = conversationsList;
        this.conversationsProgressBar = conversationsProgressBar;
        this.mainHolder = mainHolder;
        this.mainToolbar = mainToolbar;
        this.mainLayout = mainLayout;
        this.noConversationsPlaceholder = noConversationsPlaceholder;
        this.noConversationsPlaceholder2 = noConversationsPlaceholder2;
    }

    /**
     * Inflates without a parent, so the caller decides where the root goes. The root must be a
     * ConstraintLayout or the cast throws, and it fills both root and mainLayout. Each id is
     * passed in the constructor's parameter order, and any id the layout lacks makes find throw
     * before a binding exists.
     */
    public static MainBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(2131558435, null, false);
        ConstraintLayout root = (ConstraintLayout) view;
        return new MainBinding(root, find(view, 2131362087), find(view, 2131362088), find(view, 2131362089),
                find(view, 2131362090), find(view, 2131362363), find(view, 2131362366), root,
                find(view, 2131362476), find(view, 2131362477));
    }

    /** The view of that id, or an exception that names the id the layout lacks. */
    static <T extends View> T find(View root, int id) {
        // findChildViewById searches root's subtree for the id. A null result becomes an exception
        // that names the resource, so the failure points at the layout rather than at a later null
        // use.
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
