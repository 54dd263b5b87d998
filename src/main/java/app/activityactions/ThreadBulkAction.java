/*
 * Carries a list and a ThreadActivity into one of three steps. Id 0 queues the same list as an
 * id-1 action on the BackgroundExecutor. Id 1 shows each string in the list as a toast, calls
 * AttachmentUtils.initEventBus and finishes the activity. The default branch, which the
 * two-argument constructor selects, merges newly loaded messages into the activity. What the list
 * means depends on the id: id 1 reads it as strings, and the default branch uses only its size.
 */
package app.activityactions;

import com.google.android.gms.internal.measurement.ToastUtils;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;

import messages.message.messanger.activities.ThreadActivity;

import app.ui.attachment.AttachmentUtils;
import background.BackgroundExecutor;
import kotlin.Unit;
import app.collect.IterableUtils;
import app.ads2.AppHelpers;
import models.Message;

public final class ThreadBulkAction implements Function0 {
  public final int actionId;
  public final ArrayList list;
  public final ThreadActivity activity;

  public ThreadBulkAction(int i, ArrayList arrayList, ThreadActivity threadActivity) {
    this.actionId = i;
    this.list = arrayList;
    this.activity = threadActivity;
  }

  /**
   * Always selects id 2, which falls into the default branch.
   */
  public ThreadBulkAction(ThreadActivity threadActivity, ArrayList arrayList) {
    this.actionId = 2;
    this.activity = threadActivity;
    this.list = arrayList;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    int i = 1;
    final ArrayList list = this.list;
    ThreadActivity activity = this.activity;
    Unit unit = Unit.INSTANCE;
    switch (this.actionId) {
      case 0:
        int i2 = ThreadActivity.FLAG_NONE;
        // The action it queues gets this instance's own list reference, not a copy.
        BackgroundExecutor.execute(new ThreadBulkAction(i, this.list, activity));
        return unit;
      case 1:
        int i3 = ThreadActivity.FLAG_NONE;
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
          ToastUtils.showToast(activity, (String) iterator.next());
        }
        AttachmentUtils.initEventBus();
        activity.finish();
        return unit;
      default:
        // The default branch loads the newest messages of the thread and adds only those whose ids
        // are not already shown nor in the recycle bin. Messages already present are never duplicated.
        ThreadActivity activity2 = this.activity;
        Iterable iterable = activity2.messages;
        ArrayList arrayList = new ArrayList(IterableUtils.collectionSizeOrDefault(iterable, 10));
        Iterator<Message> iterator2 = iterable.iterator();
        while (iterator2.hasNext()) {
          arrayList.add(Long.valueOf(iterator2.next().id));
        }
        // Recycle-bin ids join the ids already shown, so binned messages are not brought back onto
        // the screen.
        arrayList.addAll(activity2.recycleBinIds());
        // The list's size, raised to at least 1, is passed as the count argument. For example, an
        // empty list passes 1 and a list of five passes 5.
        ArrayList arrayListLoadMessagesInRange = AppHelpers.getMessages(activity2, activity2.threadId, Math.max(1, list.size()));
        ArrayList arrayList2 = new ArrayList();
        Iterator iterator3 = arrayListLoadMessagesInRange.iterator();
        while (iterator3.hasNext()) {
          Message message = (Message) iterator3.next();
          // Each contains call scans the whole id list, so this filter costs about shown-count
          // times loaded-count comparisons.
          if (!arrayList.contains(Long.valueOf(message.id))) {
            arrayList2.add(message);
          }
        }
        Iterator it = arrayList2.iterator();
        while (it.hasNext()) {
          // Messages are added in the order getMessages returned them.
          activity2.addMessage((Message) it.next());
        }
        return unit;
    }
  }
}
