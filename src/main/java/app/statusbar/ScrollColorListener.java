/*
 * Switches an activity's status bar color as a recycler list leaves or returns to its top. Each
 * scroll event compares the list's current vertical offset with the offset the activity kept from
 * the previous event, then stores the new one there.
 */
package app.statusbar;

import android.view.View;

import com.google.android.gms.internal.measurement.DefaultSmsHelper;
import com.message.commons.views.MyRecyclerView;


public final class ScrollColorListener implements View.OnScrollChangeListener {

    public final ActivityContext activity;
    public final MyRecyclerView recyclerView;

    public ScrollColorListener(MyRecyclerView recyclerView, ActivityContext activity) {
        this.recyclerView = recyclerView;
        this.activity = activity;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        int computeVerticalScrollOffset = this.recyclerView.computeVerticalScrollOffset();
        ActivityContext activityContext = this.activity;
        // This offset lives on the activity, so it is shared with anything else that reads or
        // writes that field.
        int previousOffset = activityContext.lastScrollOffset;
        // Recolor the status bar only when the list leaves or returns to the top
        if (computeVerticalScrollOffset > 0 && previousOffset == 0) {
            activityContext.updateStatusBarColor(activityContext.getWindow().getStatusBarColor(), DefaultSmsHelper.getScrolledStatusBarColor(activityContext));
        } else if (computeVerticalScrollOffset == 0 && previousOffset > 0) {
            int statusBarColor = activityContext.getWindow().getStatusBarColor();
            MyRecyclerView collectionSizes = activityContext.scrollingView;
            // Returning to the top gives the top color only if the activity's scrollingView exists
            // and is also at offset 0; otherwise the scrolled color stays.
            activityContext.updateStatusBarColor(statusBarColor, (collectionSizes == null || collectionSizes.computeVerticalScrollOffset() != 0) ? DefaultSmsHelper.getScrolledStatusBarColor(activityContext) : DefaultSmsHelper.getTopStatusBarColor(activityContext));
        }
        // Saved after the comparison, so a move from 0 to 15 recolors once and a later 15 to 30
        // does nothing.
        activityContext.lastScrollOffset = computeVerticalScrollOffset;
    }
}
