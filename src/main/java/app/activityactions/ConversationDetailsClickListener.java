/*
 * Click handler for the conversation-details screen whose action id chooses where to go. Id 0
 * opens ChatThemeActivity with the current thread id in the "thread_id" extra. Any other id opens
 * the system settings page for one of this app's notification channels.
 */
package app.activityactions;

import android.content.Intent;
import android.view.View;

import messages.message.messanger.activities.ChatThemeActivity;
import messages.message.messanger.activities.ConversationDetailsActivity;

public final class ConversationDetailsClickListener implements View.OnClickListener {
  public final int actionId;
  public final ConversationDetailsActivity activity;

  public ConversationDetailsClickListener(
      ConversationDetailsActivity conversationDetailsActivity, int i) {
    this.actionId = i;
    this.activity = conversationDetailsActivity;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    ConversationDetailsActivity activity = this.activity;
    switch (this.actionId) {
      case 0:
        int i = ConversationDetailsActivity.FLAG_NONE;
        activity.startActivity(
            new Intent(activity, (Class<?>) ChatThemeActivity.class)
                .putExtra("thread_id", activity.threadId));
        break;
      default:
        int i2 = ConversationDetailsActivity.FLAG_NONE;
        // These literals are the Settings constants ACTION_CHANNEL_NOTIFICATION_SETTINGS,
        // EXTRA_APP_PACKAGE and EXTRA_CHANNEL_ID, written out as strings.
        Intent intent = new Intent("android.settings.CHANNEL_NOTIFICATION_SETTINGS");
        intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
        // The channel id is the thread id as a decimal string, for example thread 42 opens channel
        // "42".
        intent.putExtra("android.provider.extra.CHANNEL_ID", String.valueOf(activity.threadId));
        activity.startActivity(intent);
        break;
    }
  }
}
