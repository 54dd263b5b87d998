/*
 * A Runnable that applies a prepared list to the thread screen. Id 0 treats the list as contact
 * suggestions: it sets a ContactsAdapter on the contact input, plus its IME action, an item-click
 * listener and a text watcher. Any other id passes the list to the thread adapter's updateMessages
 * and, unless skipRefresh is set, calls AttachmentUtils.initEventBus.
 */
package app.activityactions;

import android.widget.TextView;

import java.util.ArrayList;

import messages.message.messanger.activities.ThreadActivity;

import app.contacts.ui.ContactsAdapter;
import app.ui.attachment.AttachmentUtils;
import app.collect.ListUtils;
import listeners.TextWatcherAdapter;
import callbacks.ActivityCallback;

public final class ThreadUiUpdate implements Runnable {
  public final int actionId;
  public final ThreadActivity activity;
  public final ArrayList list;

  public ThreadUiUpdate(int i, ArrayList arrayList, ThreadActivity threadActivity) {
    this.actionId = i;
    this.activity = threadActivity;
    this.list = arrayList;
  }

  @Override // java.lang.Runnable
  public final void run() {
    final ArrayList list = this.list;
    ThreadActivity activity = this.activity;
    switch (this.actionId) {
      case 0:
        int i = ThreadActivity.FLAG_NONE;
        ContactsAdapter contactsAdapter = new ContactsAdapter(activity, list);
        final int i2 = 3;
        activity.getBinding().contactInput.setAdapter(contactsAdapter);
        // IME option 5 is EditorInfo.IME_ACTION_NEXT, so the keyboard's action key moves focus to
        // the next field.
        activity.getBinding().contactInput.setImeOptions(5);
        activity.getBinding().contactInput.setOnItemClickListener(new ContactSuggestionClickListener(activity));
        TextView textView = activity.getBinding().contactInput;
        ActivityCallback activityCallback = new ActivityCallback(activity, i2);
        // addTextChangedListener keeps earlier watchers, so each run of this branch adds one more.
        textView.addTextChangedListener(new TextWatcherAdapter(activityCallback));
        break;
      default:
        int i3 = ThreadActivity.FLAG_NONE;
        activity.getThreadAdapter().updateMessages(ListUtils.lastIndex(list), list);
        if (!activity.skipRefresh) {
          AttachmentUtils.initEventBus();
          break;
        }
        break;
    }
  }
}
