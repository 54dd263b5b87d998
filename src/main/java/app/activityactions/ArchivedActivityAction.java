/*
 * Runs one of several fixed steps for the archived-conversations screen, picked by an integer
 * action id given at construction, and always returns Unit. Id 0 reads all conversations from the
 * conversation DAO and passes the list to the UI thread. Id 1 queues a ThreadTask that carries a
 * new action with id 3. Id 2 refreshes the adapter's items, and any other id calls loadMessages.
 */
package app.activityactions;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import messages.message.messanger.activities.ArchivedConversationsActivity;

import background.BackgroundExecutor;
import kotlin.Unit;
import app.collect.CollectionUtils;
import app.ads2.AppHelpers;
import runnables.ActivityRunnable;
import tasks.ThreadTask;

public final class ArchivedActivityAction implements Function0 {
    /**
     * Picks the branch in invoke: 0, 1 and 2 have their own cases, and every other value takes the
     * default.
     */
    public final int actionId;
    public final ArchivedConversationsActivity activity;

    public ArchivedActivityAction(ArchivedConversationsActivity archivedConversationsActivity, int i) {
        this.actionId = i;
        this.activity = archivedConversationsActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ArrayList arrayList;
        Unit unit = Unit.INSTANCE;
        ArchivedConversationsActivity archivedConversationsActivity = this.activity;
        switch (this.actionId) {
            case 0:
                int i = ArchivedConversationsActivity.FLAG_NONE;
                // A failing DAO read is caught and replaced by an empty list, so the UI runnable
                // still runs and gets no conversations instead of the exception propagating.
                try {
                    arrayList = CollectionUtils.toArrayList(AppHelpers.getConversationDao(archivedConversationsActivity).getAllConversations());
                } catch (Exception unused) {
                    arrayList = new ArrayList();
                }
                // Android requires view updates on the main thread, so the list reaches the
                // activity through runOnUiThread.
                archivedConversationsActivity.runOnUiThread(new ActivityRunnable(24, archivedConversationsActivity, arrayList));
                break;
            case 1:
                int i2 = ArchivedConversationsActivity.FLAG_NONE;
                // Id 3 has no case of its own, so this nested action takes the default branch and
                // calls loadMessages when invoked.
                ArchivedActivityAction ArchivedActivityAction = new ArchivedActivityAction(archivedConversationsActivity, 3);
                BackgroundExecutor.execute(new ThreadTask(15, archivedConversationsActivity, ArchivedActivityAction));
                break;
            case 2:
                int i3 = ArchivedConversationsActivity.FLAG_NONE;
                ((app.contacts.ui.ThreadListController) archivedConversationsActivity.ensureAdapter()).refreshItems();
                break;
            default:
                int i4 = ArchivedConversationsActivity.FLAG_NONE;
                archivedConversationsActivity.loadMessages();
                break;
        }
        return unit;
    }
}
