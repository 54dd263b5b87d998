/*
 * Applies a piece of text to the current thread in one of two ways, chosen by the constructor that
 * built the instance. The (activity, text) form sets id 0 and renames the conversation. The (text,
 * activity) form sets id 1 and either saves the text as the thread's draft or runs ThreadQuery 6
 * for the thread. A rename replaces activity.conversation with the object that renameConversation
 * returns and then posts ThreadActivityRunnable 8.
 */
package app.activityactions;

import com.google.android.gms.internal.measurement.ToastUtils;

import kotlin.jvm.functions.Function0;

import messages.message.messanger.activities.ThreadActivity;

import kotlin.Unit;
import checks.NullChecks;
import app.messages2.DraftDao;
import app.messages2.ThreadQuery;
import app.ads2.AppHelpers;
import models.Conversation;
import models.Draft;
import app.util.AppUtils;

public final class ThreadMessageAction implements Function0 {
  public final int actionId;
  public final String text;
  public final ThreadActivity activity;

  public ThreadMessageAction(String str, ThreadActivity threadActivity) {
    this.actionId = 1;
    this.text = str;
    this.activity = threadActivity;
  }

  public ThreadMessageAction(ThreadActivity threadActivity, String str) {
    this.actionId = 0;
    this.activity = threadActivity;
    this.text = str;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    Unit unit = Unit.INSTANCE;
    ThreadActivity activity = this.activity;
    switch (this.actionId) {
      case 0:
        String text = this.text;
        Conversation conversation = activity.conversation;
        // activity.conversation must be set before this branch runs, and it passes through
        // NullChecks.checkNotNull before use.
        NullChecks.checkNotNull(conversation);
        activity.conversation = AppHelpers.renameConversation(activity, conversation, text);
        activity.runOnUiThread(new ThreadActivityRunnable(activity, 8));
        break;
      default:
        int i = ThreadActivity.FLAG_NONE;
        String text2 = this.text;
        // Text is stored only when it is non-empty and there are no attachments. Empty text, or
        // any attachment, runs ThreadQuery 6 instead. For example, "hi" alone is saved, but "hi"
        // with one attachment is not.
        if (text2.length() <= 0 || !activity.getAttachments().isEmpty()) {
          long j = activity.threadId;
          try {
            DraftDao draftDao = AppHelpers.getDraftDao(activity);
            draftDao.getClass();
            AppUtils.performTransaction(draftDao.database, false, true, new ThreadQuery(6, j));
          } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showError(activity, e);
          }
        } else {
          // The draft records the current wall-clock time in milliseconds along with the thread id
          // and the text.
          Draft draft =
              new Draft(
                  activity.threadId, System.currentTimeMillis(), text2);
          try {
            DraftDao draftDao2 = AppHelpers.getDraftDao(activity);
            draftDao2.getClass();
            AppUtils.performTransaction(
                draftDao2.database, false, true, new DispatchLambda(16, draftDao2, draft));
          } catch (Exception e2) {
            e2.printStackTrace();
            ToastUtils.showError(activity, e2);
          }
        }
        break;
    }
    return unit;
  }
}
