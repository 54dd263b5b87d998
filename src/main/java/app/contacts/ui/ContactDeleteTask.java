/*
 * Applies one of two actions to a stored conversation, chosen by mode: 0 unarchives it, and any
 * other value deletes its thread and cancels the entry keyed by Long.hashCode of its thread id.
 * Both branches then post a ReindexTask on the UI thread, with argument 17 after unarchiving and
 * 18 after deleting.
 */
package app.contacts.ui;

import android.app.Activity;

import app.ads2.AppHelpers;
import com.google.android.gms.internal.measurement.t1_2;
import kotlin.Unit;
import G2.ReindexTask;
import models.Conversation;

import kotlin.jvm.functions.Function0;

public final class ContactDeleteTask implements Function0 {
    public final int mode;
    public final ThreadListController owner;
    public final Conversation contact;

    public ContactDeleteTask(ThreadListController threadListController, Conversation conversation, int mode) {
        this.mode = mode;
        this.owner = threadListController;
        this.contact = conversation;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                ThreadListController controller = this.owner;
                Conversation contact = this.contact;
                long id = contact.threadId;
                Activity activity = controller.activity;
                // Unlike the archive branch of ContactActionTask, restoring does not call cancel;
                // only the delete branch does.
                AppHelpers.setArchived(activity, id, false);
                activity.runOnUiThread(new ReindexTask(17));
                return Unit.INSTANCE;
            }
            default: {
                ThreadListController controller = this.owner;
                Conversation contact = this.contact;
                long id = contact.threadId;
                Activity activity = controller.activity;
                AppHelpers.deleteThread(activity, id);
                t1_2.D(activity).cancel(Long.hashCode(contact.threadId));
                activity.runOnUiThread(new ReindexTask(18));
                return Unit.INSTANCE;
            }
        }
    }
}
