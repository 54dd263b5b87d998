/*
 * Holds the search bar's four views once the layout is inflated into a caller's parent. The static
 * inflate attaches the layout and then finds each view by id in the parent. getRoot returns the
 * bar's holder, not that parent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.message.commons.views.MyEditText;

import messages.message.messanger.R;

/**
 * The bar inside MySearchMenu: search icon, query field, close icon.
 */
public final class MenuSearchBinding implements ViewBinding {
    public final RelativeLayout topToolbarHolder;
    public final ImageView topToolbarSearchIcon;
    public final MyEditText topToolbarSearch;
    public final ImageView topToolbarCloseIcon;

    public MenuSearchBinding(RelativeLayout topToolbarHolder, ImageView topToolbarSearchIcon,
            MyEditText topToolbarSearch, ImageView topToolbarCloseIcon) {
        this.topToolbarHolder = topToolbarHolder;
        this.topToolbarSearchIcon = topToolbarSearchIcon;
        this.topToolbarSearch = topToolbarSearch;
        this.topToolbarCloseIcon = topToolbarCloseIcon;
    }

    /** Inflates the bar into parent (attached). */
    public static MenuSearchBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With attach set to true, inflate returns the parent rather than the bar, so the views
        // are looked up in the parent. If the parent already holds a view with one of these ids,
        // findViewById may return that view instead of the bar's.
        inflater.inflate(R.layout.menu_search_bar, parent, true);
        return new MenuSearchBinding(parent.findViewById(R.id.top_toolbar_holder),
                parent.findViewById(R.id.top_toolbar_search_icon), parent.findViewById(R.id.top_toolbar_search),
                parent.findViewById(R.id.top_toolbar_close_icon));
    }

    @Override
    public final View getRoot() {
        // The root is the inflated holder, so callers that remove or hide it affect only the bar.
        return topToolbarHolder;
    }
}
