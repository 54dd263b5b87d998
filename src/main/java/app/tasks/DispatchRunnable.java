/*
 * run treats target as a ConversationDetailsActivity. It reads that activity's binding,
 * conversation, threadId and participants, and fills the details screen from them. It touches
 * views, so it has to run on the UI thread. The switch state comes from the prefs set of thread
 * ids with their own notification channel.
 */
package app.tasks;

import android.view.View;

import com.google.android.gms.internal.measurement.t1_2;

import app.activityactions.ActionClickListener;
import app.activityactions.ConversationContactAction;
import app.activityactions.ConversationDetailsClickListener;
import app.contacts.ui.ContactsAdapter2;
import messages.message.messanger.activities.ConversationDetailsActivity;
import models.Conversation;
import ui.binding.ConversationDetailsBinding;
import views.ViewUtils;

/**
 * Kind 18: the conversation details were loaded (DispatchTask 11); the screen shows the name
 * (tap to rename), the custom-notifications switch and its channel settings, the chat-theme row
 * with its premium mark, and the participants (tap to open a contact).
 */
public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DispatchRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ConversationDetailsActivity activity = (ConversationDetailsActivity) target;
        ConversationDetailsBinding binding = activity.getBinding();
        Conversation conversation = activity.conversation;
        // A null conversation shows an empty name instead of failing.
        binding.conversationName.setText(conversation != null ? conversation.title : "");
        binding.conversationName.setOnClickListener(new ActionClickListener(0, activity, binding.conversationName));
        // The custom-notifications set holds thread ids as strings, so the long id is converted
        // before the lookup. Both the switch and the visibility of the notification-settings title
        // follow this one value.
        boolean custom = t1_2.s(activity).getCustomNotifications().contains(String.valueOf(activity.threadId));
        binding.customNotificationsSwitch.setChecked(custom);
        ViewUtils.setVisible(binding.notificationsTitle, custom);
        binding.customNotificationsHolder.setOnClickListener(new ActionClickListener(1, activity, binding));
        binding.notificationsTitle.setOnClickListener(new ConversationDetailsClickListener(activity, 1));
        binding.chatThemeLabel.setOnClickListener(new ConversationDetailsClickListener(activity, 0));
        // The premium mark shows only while the user is not premium.
        ViewUtils.setVisible(binding.premiumIcon, !t1_2.s(activity).isPremiumUser());
        binding.participantsList.setAdapter(new ContactsAdapter2(activity, activity.participants, binding.participantsList,
                new ConversationContactAction(activity, 0)));
        // With no participants the list is hidden, not shown empty.
        binding.participantsList.setVisibility(activity.participants.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
