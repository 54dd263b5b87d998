/*
 * Gathers the thread screen's deferred steps into one Function0 whose integer id picks the work,
 * and every branch returns Unit. Some branches chain: ids 1 and 3 queue new instances with ids 9
 * and 6 on the BackgroundExecutor. Branches that change storage finish by posting a
 * ThreadActivityRunnable to the UI thread. Storage is reached through the conversation, message
 * and draft DAOs, either directly or through AppUtils.performTransaction with a ThreadQuery keyed
 * on a thread or message id. Results are stored in activity fields such as conversation, or reach
 * the screen through runnables.
 */
package app.activityactions;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.ToastUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

import messages.message.messanger.activities.ThreadActivity;

import background.BackgroundExecutor;
import kotlin.Unit;
import app.messages2.ConversationDao;
import app.messages2.DraftDao;
import app.messages2.MessageDao;
import app.messages2.ThreadQuery;
import app.ads2.AppHelpers;
import chat.ChatRowModel;
import models.Conversation;
import models.Draft;
import models.Message;
import observers.ActivityObserver;
import runnables.ActivityRunnable;
import app.util.AppUtils;
import tasks.ThreadTask;
import views.ViewUtils;

public final class ThreadActivityAction implements Function0 {
  public final int actionId;
  public final ThreadActivity activity;

  public ThreadActivityAction(ThreadActivity activity, int i) {
    this.actionId = i;
    this.activity = activity;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    String structural;
    Unit unit = Unit.INSTANCE;
    Object ConversationDetailActivityAction;
    ThreadActivity activity = this.activity;
    switch (this.actionId) {
      case 0:
        // Archiving here and unarchiving in case 5 differ only in the flag passed and in the
        // runnable id posted afterwards.
        AppHelpers.setArchived(activity, activity.threadId, true);
        activity.runOnUiThread(new ThreadActivityRunnable(activity, 3));
        return unit;
      case 1:
        int i5 = ThreadActivity.FLAG_NONE;
        // Id 9 restores the thread's recycle-bin messages, as its case below shows. It is queued
        // on the BackgroundExecutor instead of being run inline.
        BackgroundExecutor.execute(new ThreadActivityAction(activity, 9));
        return unit;
      case 2:
        int i6 = ThreadActivity.FLAG_NONE;
        ConversationDao conversationDao2 = AppHelpers.getConversationDao(activity);
        long j = activity.threadId;
        conversationDao2.getClass();
        // ThreadQuery 2 runs for this thread before the thread is marked unread, and the UI
        // runnable is posted only after both return.
        AppUtils.performTransaction(conversationDao2.database, false, true, new ThreadQuery(2, j));
        AppHelpers.markThreadUnread(activity, activity.threadId);
        activity.runOnUiThread(new ThreadActivityRunnable(activity, 5));
        return unit;
      case 3:
        int i7 = ThreadActivity.FLAG_NONE;
        BackgroundExecutor.execute(new ThreadActivityAction(activity, 6));
        return unit;
      case 4:
        int i8 = ThreadActivity.FLAG_NONE;
        // -1 means no searched message. The extra is removed right after it is read, so a later
        // run of this branch does not scroll again.
        long longExtra = activity.getIntent().getLongExtra("searched_message_id", -1L);
        activity.getIntent().removeExtra("searched_message_id");
        if (longExtra != -1) {
          // position of the searched message among the thread items, -1 if absent
          Iterator iterator = activity.threadItems.iterator();
          int i9 = 0;
          // If the loop ends without a match, the counter becomes -1 and nothing scrolls. Example:
          // message ids 5, 8, 11 with searched id 8 stop at index 1.
          while (true) {
            if (!iterator.hasNext()) {
              i9 = -1;
              break;
            }
            ChatRowModel next = (ChatRowModel) iterator.next();
            // Rows that are not a Message still advance the index, so it stays a position in
            // threadItems that scrollToPosition can use.
            Message message = next instanceof Message ? (Message) next : null;
            if (message != null && message.id == longExtra) {
              break;
            }
            i9++;
          }
          if (i9 != -1) {
            activity.getBinding().threadMessagesList.scrollToPosition(i9);
          }
        }
        Cursor queryCursor = ToastUtils.queryCursor(activity);
        BackgroundExecutor.execute(new ThreadTask(8, activity, queryCursor));
        // A new scroll listener is added on every run of this branch, so running it twice leaves
        // two listeners attached.
        activity.getBinding().threadMessagesList.addOnScrollListener(new ActivityObserver(activity, 2));
        return unit;
      case 5:
        AppHelpers.setArchived(activity, activity.threadId, false);
        activity.runOnUiThread(new ThreadActivityRunnable(activity, 4));
        return unit;
      case 6:
        // With deleteIndividually set, each of the thread's recycle-bin messages is removed one by
        // one, as SMS or MMS. Otherwise the whole thread goes in one call. Either way the UI
        // update is posted only after deletion returns.
        if (activity.deleteIndividually) {
          long j2 = activity.threadId;
          MessageDao messageDao = AppHelpers.getMessageDao(activity);
          List<Message> messagesByStatus = (List<Message>) messageDao.getRecycleBinMessages(j2);
          for (Message message : messagesByStatus) {
            AppHelpers.deleteMessage(activity, message.id, message.isMms);
          }
        } else {
          AppHelpers.deleteThread(activity, activity.threadId);
        }
        activity.runOnUiThread(new ThreadActivityRunnable(activity, 9));
        return unit;
      case 7:
        int i10 = ThreadActivity.FLAG_NONE;
        // Unlike the default branch, this one stores the result even when getConversation returns
        // null, and it posts nothing to the UI thread.
        activity.conversation = AppHelpers.getConversationDao(activity).getConversation(activity.threadId);
        return unit;
      case 8:
        int i11 = ThreadActivity.FLAG_NONE;
        RecyclerView threadAttachmentsRecyclerview = (RecyclerView) activity.getBinding().attachmentSelection.threadAttachmentsRecyclerview;
        ViewUtils.setupRecyclerView(threadAttachmentsRecyclerview);
        activity.refreshViews();
        return unit;
      case 9:
        long j3 = activity.threadId;
        MessageDao messageDao2 = AppHelpers.getMessageDao(activity);
        messageDao2.getClass();
        // The recycle-bin list is read before ThreadQuery 10 runs. Its ids then drive one
        // ThreadQuery 13 transaction per message.
        List<Message> restored = (List<Message>) messageDao2.getRecycleBinMessages(j3);
        AppUtils.performTransaction(messageDao2.database, false, true, new ThreadQuery(10, j3));
        // The provider kept the messages: the bin's copies go, so the lists show its snippet again.
        for (Message message : restored) {
          AppUtils.performTransaction(messageDao2.database, false, true, new ThreadQuery(13, message.id));
        }
        activity.runOnUiThread(new ThreadActivityRunnable(activity, 6));
        return unit;
      case 10:
        int i12 = ThreadActivity.FLAG_NONE;
        ArrayList tasks = BackgroundExecutor.tasks;
        // The exact-alarm permission screen exists from API 31 (Android 12), so on older versions
        // this branch does nothing.
        if (Build.VERSION.SDK_INT >= 31) {
          Uri uriFromParts = Uri.fromParts("package", "messages.message.messanger", null);
          Intent intent = new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM");
          intent.setData(uriFromParts);
          activity.startActivity(intent);
        }
        return unit;
      case 11:
        int i13 = ThreadActivity.FLAG_NONE;
        activity.refreshViews();
        return unit;
      default:
        int i14 = ThreadActivity.FLAG_NONE;
        // The conversation is replaced, and runnable 0 posted, only when the lookup finds one.
        // Otherwise the previous value stays.
        Conversation conversation = AppHelpers.getConversationDao(activity).getConversation(activity.threadId);
        if (conversation != null) {
          activity.conversation = conversation;
          activity.runOnUiThread(new ThreadActivityRunnable(activity, 0));
        }
        long j4 = activity.threadId;
        try {
          DraftDao draftDao = AppHelpers.getDraftDao(activity);
          draftDao.getClass();
          // Any exception while reading the draft counts as no draft.
          ConversationDetailActivityAction = (Draft) AppUtils.performTransaction(draftDao.database, true, false, new ThreadQuery(7, j4));
        } catch (Exception unused) {
          ConversationDetailActivityAction = null;
        }
        Draft draft = (Draft) ConversationDetailActivityAction;
        // A missing draft or a null body becomes "", and only a non-empty body is posted. For
        // example, a saved "hi" reaches the UI, while an empty body does not.
        if (draft == null || (structural = draft.body) == null) {
          structural = "";
        }
        if (structural.length() > 0) {
          activity.runOnUiThread(new ActivityRunnable(29, activity, structural));
        }
        return unit;
    }
  }
}
