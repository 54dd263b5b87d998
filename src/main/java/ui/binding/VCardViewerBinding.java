/*
 * Holds the contact card viewer's views; the constructor stores them as given and getRoot returns
 * root.
 */
package ui.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.message.commons.views.MyRecyclerView;

/**
 * The contact card viewer: a toolbar (with the add-to-contacts item) over the list of cards.
 */
public final class VCardViewerBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final MyRecyclerView contactsList;
    public final MaterialToolbar vcardToolbar;
    public final CoordinatorLayout vcardViewerCoordinator;

    /**
     * root and vcardViewerCoordinator share a type and are separate parameters, so passing them
     * swapped compiles. getRoot always reads root.
     */
    public VCardViewerBinding(CoordinatorLayout root, MyRecyclerView contactsList, MaterialToolbar vcardToolbar,
            CoordinatorLayout vcardViewerCoordinator) {
        this.root = root;
        this.contactsList = contactsList;
        this.vcardToolbar = vcardToolbar;
        this.vcardViewerCoordinator = vcardViewerCoordinator;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
