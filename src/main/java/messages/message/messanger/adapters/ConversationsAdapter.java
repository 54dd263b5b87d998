/*
 * Supplies the contextual action menu for the selected conversations and routes its presses.
 * Delete and archive share one ActionTask, run directly through invoke, while every other item
 * runs a ContactSelectionTask with the current selection on the background executor.
 */
package messages.message.messanger.adapters;

import com.message.commons.views.MyRecyclerView;

import app.activityactions.HostActivity;
import app.contacts.ui.ActionTask;
import app.contacts.ui.ContactSelectionTask;
import app.contacts.ui.ThreadListController;
import background.BackgroundExecutor;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import messages.message.messanger.R;

/** The main screen's conversations; the selected ones can be deleted, archived, pinned or unpinned. */
public final class ConversationsAdapter extends ThreadListController {
    public ConversationsAdapter(HostActivity activity, MyRecyclerView recyclerView, Function0 onRefresh, Function1 itemClick) {
        super(activity, recyclerView, onRefresh, itemClick);
    }

    @Override
    public int getActionMenuId() {
        return R.menu.menu_main_cab;
    }

    @Override
    public void actionItemPressed(int itemId) {
        if (itemId == R.id.thread_delete || itemId == R.id.thread_archive) {
            new ActionTask(this, itemId == R.id.thread_delete ? 1 : 4).invoke();
        } else {
            // Any id other than thread_pin passes 0, so unpin and any unexpected item take the
            // same path.
            BackgroundExecutor.execute(new ContactSelectionTask(getSelectedItems(), this, itemId == R.id.thread_pin ? 1 : 0));
        }
    }
}
