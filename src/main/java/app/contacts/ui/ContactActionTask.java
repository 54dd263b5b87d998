/*
 * Runs one of three actions on the conversation at a list position, chosen by mode: 0 archives it,
 * 1 unpins it, and any other value pins it. Each branch first makes the stored change through
 * AppHelpers. It then hands the list update to a Runnable through activity.runOnUiThread, so views
 * change only on the UI thread.
 */
package app.contacts.ui;

import android.app.Activity;

import app.collect.CollectionUtils;
import app.util2.Intrinsics;
import app.ads2.AppHelpers;
import com.google.android.gms.internal.measurement.t1_2;
import kotlin.Unit;
import models.Conversation;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ContactActionTask implements Function0 {
    public final int mode;
    public final ThreadListController owner;
    public final int index;

    public ContactActionTask(int index, int mode, ThreadListController threadListController) {
        this.mode = mode;
        this.owner = threadListController;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                ThreadListController controller = this.owner;
                int position = this.index;
                long id = ((Conversation) controller.getItemAt(position)).threadId;
                Activity activity = controller.activity;
                AppHelpers.setArchived(activity, id, true);
                // Long.hashCode folds the 64-bit thread id into the int key given to cancel;
                // threadId 42 gives key 42.
                t1_2.D(activity).cancel(Long.hashCode(((Conversation) controller.getItemAt(position)).threadId));
                // Remove the archived item from a copy of the current list on the UI thread
                List copy = controller.d.f;
                Intrinsics.checkNotNullExpressionValue(copy, "getCurrentList(...)");
                final ArrayList mutable = CollectionUtils.copyOf(copy);
                // Mode 0 selects the removal branch of ContactRemoveRunnable, which drops the
                // entry at position from this list.
                activity.runOnUiThread(new ContactRemoveRunnable(position, mutable, controller, 0));
                return Unit.INSTANCE;
            }
            case 1: {
                ThreadListController controller = this.owner;
                int position = this.index;
                // Unpin is called only for a pinned item; the refresh is posted either way.
                if (((Conversation) controller.getItemAt(position)).pinned) {
                    AppHelpers.unpin(controller.activity, ((Conversation) controller.getItemAt(position)).threadId);
                }
                controller.activity.runOnUiThread(new ScheduleRefresh(position, 0, controller));
                return Unit.INSTANCE;
            }
            default: {
                ThreadListController controller = this.owner;
                int position = this.index;
                // The pin branch mirrors the unpin branch: it pins only an unpinned item and
                // passes mode 1 to ScheduleRefresh.
                if (!((Conversation) controller.getItemAt(position)).pinned) {
                    AppHelpers.pin(controller.activity, ((Conversation) controller.getItemAt(position)).threadId);
                }
                controller.activity.runOnUiThread(new ScheduleRefresh(position, 1, controller));
                return Unit.INSTANCE;
            }
        }
    }
}
