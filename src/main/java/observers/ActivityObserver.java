package observers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import messages.message.messanger.activities.ThreadActivity;

/**
 * Kind 2: follows the scrolling of a conversation's message list; the scroll-to-bottom button
 * shows while the newest message is out of sight.
 */
public final class ActivityObserver extends RecyclerView.OnScrollListener {
    public final ThreadActivity activity;
    public final int kind;

    public ActivityObserver(ThreadActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        boolean atBottom = !recyclerView.canScrollVertically(1);
        activity.getBinding().scrollToBottomFab.setVisibility(atBottom ? View.GONE : View.VISIBLE);
    }
}
