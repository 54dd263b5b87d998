/*
 * Inflates dialog_filepicker and looks up its views once, keeping them in final fields for the
 * folder picker. The constructor is private, so an instance only comes from inflate. The single
 * breadcrumbs view is stored in three fields, and all three refer to the same object. The list is
 * given its layout manager here, so callers only need to attach an adapter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.message.commons.views.Breadcrumbs;
import com.message.commons.views.MyFloatingActionButton;
import com.message.commons.views.MyRecyclerView;

import messages.message.messanger.R;

/**
 * The file picker's views (dialog_filepicker): the crumbs (also icon2 and breadcrumbs), the list
 * with its progress bar in view A, the favourites in view B, the A/B toggle and the new-folder
 * button.
 */
public final class ToggleViews {
    public final LinearLayout root;
    public final Breadcrumbs filepickerBreadcrumbs;
    public final Breadcrumbs breadcrumbs;
    public final Breadcrumbs icon2;
    public final MyRecyclerView filepickerList;
    public final ProgressBar progressBar;
    public final View filepickerToggleViewA;
    public final View filepickerToggleViewB;
    public final ImageView toggleIcon;
    public final MyFloatingActionButton fab;

    private ToggleViews(View view) {
        // The layout's root must be a LinearLayout, or this cast throws.
        root = (LinearLayout) view;
        filepickerBreadcrumbs = breadcrumbs = icon2 = view.findViewById(R.id.filepicker_breadcrumbs);
        filepickerList = view.findViewById(R.id.filepicker_list);
        // A LinearLayoutManager built from a context alone lays rows out vertically.
        filepickerList.setLayoutManager(new LinearLayoutManager(view.getContext()));
        progressBar = view.findViewById(R.id.filepicker_progress);
        filepickerToggleViewA = view.findViewById(R.id.filepicker_files_holder);
        filepickerToggleViewB = view.findViewById(R.id.filepicker_favorites_holder);
        toggleIcon = view.findViewById(R.id.filepicker_toggle);
        fab = view.findViewById(R.id.filepicker_fab);
    }

    public static ToggleViews inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the returned view is not attached anywhere,
        // and the caller places getRoot() itself, here in the dialog.
        return new ToggleViews(inflater.inflate(R.layout.dialog_filepicker, null, false));
    }

    public View getRoot() {
        return root;
    }
}
