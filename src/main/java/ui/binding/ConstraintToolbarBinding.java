/*
 * Holds a ConstraintLayout root with an inner ConstraintLayout, a RecyclerView and a
 * MaterialToolbar, and exposes them again under shorter names. The constructor fills both name
 * sets from the same four arguments, and the fields are final, so each pair keeps pointing at one
 * view for the binding's life.
 */
package ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

public final class ConstraintToolbarBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout mainMenu;
    public final RecyclerView recyclerView;
    public final MaterialToolbar threadToolbar;
    // The names the chat theme screen reads.
    public final ConstraintLayout root;
    public final ConstraintLayout content;
    public final MaterialToolbar toolbar;
    public final RecyclerView list;

    public ConstraintToolbarBinding(ConstraintLayout rootView, ConstraintLayout mainMenu, RecyclerView recyclerView,
            MaterialToolbar threadToolbar) {
        this.rootView = rootView;
        this.mainMenu = mainMenu;
        this.recyclerView = recyclerView;
        this.threadToolbar = threadToolbar;
        // root and getRoot both resolve to the rootView argument; content is mainMenu, toolbar is
        // threadToolbar and list is recyclerView.
        this.root = rootView;
        this.content = mainMenu;
        this.toolbar = threadToolbar;
        this.list = recyclerView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
