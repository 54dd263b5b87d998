/*
 * ItemTouchHelper calls getSwipeDirs to decide which sides may be swiped, then calls onSwiped with
 * the direction. Both methods read the action chosen for that side from SwipeActionsActivity at
 * call time, so a changed setting applies on the next swipe. Each action runs on the
 * BackgroundExecutor with the adapter.
 */
package swipe;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.contacts.ui.ContactActionTask;
import app.contacts.ui.ContactDeleteTask;
import app.contacts.ui.ThreadListController;
import background.BackgroundExecutor;
import kotlin.Unit;
import messages.message.messanger.activities.SwipeActionsActivity;
import messages.message.messanger.receivers.MarkAsReadReceiver;
import models.Conversation;

/**
 * Swiping a conversation of the main list does what the swipe actions screen chose for that side:
 * archive, delete, mark as read or pin/unpin (nothing for "None").
 */
public final class SwipeActionCallback extends ItemTouchHelper.SimpleCallback {
    public final android.app.Activity activity;
    public final ThreadListController adapter;

    public SwipeActionCallback(android.app.Activity activity, ThreadListController adapter) {
        // Zero drag directions; LEFT|RIGHT is only the default that getSwipeDirs narrows.
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dirs = 0;
        // true asks for the left side's action. With left set to archive and right to None, only
        // LEFT is returned.
        if (SwipeActionsActivity.getAction(activity, true) != SwipeActionsActivity.ACTION_NONE) dirs |= ItemTouchHelper.LEFT;
        if (SwipeActionsActivity.getAction(activity, false) != SwipeActionsActivity.ACTION_NONE) dirs |= ItemTouchHelper.RIGHT;
        return dirs;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Rows cannot be dragged to reorder.
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getAdapterPosition();
        // NO_POSITION means the row's adapter position is unknown, such as after removal or before
        // the next layout, so the swipe is ignored.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        Conversation conversation = (Conversation) adapter.getItemAt(position);
        // Which side's action runs depends only on whether the swipe went left; any other
        // direction takes the right side's action.
        switch (SwipeActionsActivity.getAction(activity, direction == ItemTouchHelper.LEFT)) {
            case SwipeActionsActivity.ACTION_ARCHIVE:
                // Archive and delete return here, so these rows are not redrawn back into place
                // below.
                BackgroundExecutor.execute(new ContactActionTask(position, 0, adapter));
                return;
            case SwipeActionsActivity.ACTION_DELETE:
                BackgroundExecutor.execute(new ContactDeleteTask(adapter, conversation, 1));
                return;
            case SwipeActionsActivity.ACTION_MARK_READ:
                BackgroundExecutor.execute(() -> {
                    MarkAsReadReceiver.Companion.markThreadRead(activity, conversation.threadId);
                    // The list is reloaded on the UI thread after the thread is marked read in the
                    // background.
                    activity.runOnUiThread(adapter::reloadList);
                    return Unit.INSTANCE;
                });
                break;
            case SwipeActionsActivity.ACTION_PIN:
                // A pinned conversation passes 1, and an unpinned one passes 2.
                BackgroundExecutor.execute(new ContactActionTask(position, conversation.pinned ? 1 : 2, adapter));
                break;
            default:
                break;
        }
        // the row stays in the list: it slides back
        adapter.notifyItemChanged(position);
    }
}
