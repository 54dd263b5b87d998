/*
 * Holds the search screen's views and can build them from a layout. inflate reads the layout,
 * casts its top view to CoordinatorLayout and looks up each child by id. It then hands all of them
 * to the constructor, which only stores them.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.message.commons.views.MyRecyclerView;
import com.message.commons.views.MySearchMenu;
import com.message.commons.views.MyTextView;

/**
 * The search screen (layout 2131558441): the search bar, the chips that pick what to search
 * (searchModeSwitch), the two placeholders and the results.
 */
public final class SearchBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final ChipGroup searchModeSwitch;
    /**
     * inflate fills this with the same object as root, so both names reach one view.
     */
    public final CoordinatorLayout mainCoordinator;
    public final MySearchMenu searchMenu;
    public final RelativeLayout searchHolder;
    public final MyTextView searchPlaceholder;
    public final MyTextView searchPlaceholder2;
    public final MyRecyclerView searchResultsList;

    public SearchBinding(CoordinatorLayout root, ChipGroup searchModeSwitch, CoordinatorLayout mainCoordinator,
            MySearchMenu searchMenu, RelativeLayout searchHolder, MyTextView searchPlaceholder,
            MyTextView searchPlaceholder2, MyRecyclerView searchResultsList) {
        this.root = root;
        this.searchModeSwitch = searchModeSwitch;
        this.mainCoordinator = mainCoordinator;
        this.searchMenu = searchMenu;
        this.searchHolder = searchHolder;
        this.searchPlaceholder = searchPlaceholder;
        this.searchPlaceholder2 = searchPlaceholder2;
        this.searchResultsList = searchResultsList;
    }

    public static SearchBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the layout's own top view comes back
        // unattached, so the caller must add it to a window or parent itself.
        View view = inflater.inflate(2131558441, null, false);
        CoordinatorLayout root = (CoordinatorLayout) view;
        // Each id fills the parameter in the same position. find's result takes that parameter's
        // type, so pairing an id with the wrong parameter still compiles.
        return new SearchBinding(root, MainBinding.find(view, 2131362109), root, MainBinding.find(view, 2131362366),
                MainBinding.find(view, 2131362650), MainBinding.find(view, 2131362652),
                MainBinding.find(view, 2131362653), MainBinding.find(view, 2131362660));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
