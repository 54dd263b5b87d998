/*
 * Runs one step of the recycle-bin conversations screen, picked by action, and always returns
 * Unit. Action 0 reads thread summaries in a database transaction, turns each into a conversation
 * and posts the list to the UI thread. Action 1 queues action 2 on BackgroundExecutor. Action 2
 * empties the recycle bin and then reloads the conversations. Action 3 and any other value refresh
 * the activity's conversation adapter.
 */
package app.activityactions;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import messages.message.messanger.activities.RecycleBinConversationsActivity;

import app.collect.CollectionUtils;
import app.collect.IterableUtils;
import common.BackgroundExecutor;
import kotlin.Unit;
import app.messages2.ConversationDao;
import app.util.AppUtils;
import app.ads2.AppHelpers;
import app.sequence.ResultMapper;
import models.ThreadSummary;
import runnables.ActivityRunnable;

/**
 * A step on {@code RecycleBinConversationsActivity}. The {@link #action} field
 * selects which step to run.
 */
public final class RecycleBinTask implements Function0 {
    public final int action;
    public final RecycleBinConversationsActivity activity;

    public RecycleBinTask(RecycleBinConversationsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        RecycleBinConversationsActivity activity = this.activity;
        switch (action) {
            case 0:
                int i = RecycleBinConversationsActivity.defaultMenuId;
        ArrayList arrayList;
        try {
            ConversationDao conversationDao = AppHelpers.getConversationDao(activity);
            ResultMapper mapper = new ResultMapper(13);
            // The query runs through performTransaction on the DAO's own database, with
            // ResultMapper passed as the mapping step and the two flags passed as given.
            Iterable<ThreadSummary> transaction = (List) AppUtils.performTransaction(conversationDao.database, true, false, mapper);
            ArrayList arrayList2 = new ArrayList(IterableUtils.collectionSizeOrDefault(transaction, 10));
            for (ThreadSummary conversation : transaction) {
                arrayList2.add(conversation.toConversation());
            }
            arrayList = CollectionUtils.toMutableList(arrayList2);
        } catch (Exception unused) {
            arrayList = new ArrayList();
        }
        // The list is handed to the UI thread inside an ActivityRunnable created with selector 27.
        activity.runOnUiThread(new ActivityRunnable(27, activity, arrayList));
        return unit;
            case 1:
        int i2 = RecycleBinConversationsActivity.defaultMenuId;
        // Action 1 does not empty the bin itself; it hands action 2 to BackgroundExecutor rather
        // than running it inline on the caller's thread.
        BackgroundExecutor.execute(new RecycleBinTask(activity, 2));
            return unit;
            case 2:
                int i3 = RecycleBinConversationsActivity.defaultMenuId;
        AppHelpers.emptyRecycleBin(activity);
        // The reload comes after the empty call so that it reads the state left by that call.
        activity.loadConversations();
            return unit;
            case 3:
            // Action 3 and any unrecognised action value reach this refresh.
            default:
        int i4 = RecycleBinConversationsActivity.defaultMenuId;
        activity.getConversationAdapter().refresh();
            return unit;
        }
    }
}
