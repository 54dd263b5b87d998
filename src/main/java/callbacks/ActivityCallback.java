package callbacks;

import android.content.Intent;

import com.message.commons.activities.ManageBlockedNumbersActivity;
import com.message.commons.models.BlockedNumber;

import app.misc.ServiceHelper;
import base.NumberCallback;
import kotlin.jvm.functions.Function1;
import messages.message.messanger.activities.GetPremiumActivity;
import messages.message.messanger.activities.NewConversationActivity;
import messages.message.messanger.activities.ThreadActivity;
import models.Conversation;

/**
 * Screens' item and state callbacks, by kind: 0 shows the contacts read for a new conversation,
 * 3 shows the add-number button while a number is typed in a conversation's recipients field, 5 edits a tapped blocked number, 9 opens a tapped archived conversation, 10 enables Subscribe
 * once billing is connected.
 */
public final class ActivityCallback implements Function1 {
    public final Object activity;
    public final int kind;

    public ActivityCallback(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0: {
                NewConversationActivity screen = (NewConversationActivity) activity;
                java.util.ArrayList contacts = (java.util.ArrayList) value;
                screen.runOnUiThread(() -> screen.showItems(contacts));
                break;
            }
            case 3: {
                ThreadActivity screen = (ThreadActivity) activity;
                boolean typed = String.valueOf(value).trim().length() > 0;
                screen.getBinding().confirmInsertedNumber.setVisibility(typed ? android.view.View.VISIBLE : android.view.View.GONE);
                break;
            }
            case 5: {
                ManageBlockedNumbersActivity screen = (ManageBlockedNumbersActivity) activity;
                new ServiceHelper(screen, (BlockedNumber) value, new NumberCallback(screen));
                break;
            }
            case 9: {
                android.app.Activity screen = (android.app.Activity) activity;
                Conversation conversation = (Conversation) value;
                screen.startActivity(new Intent(screen, ThreadActivity.class)
                        .putExtra("thread_id", conversation.threadId)
                        .putExtra("thread_title", conversation.title));
                break;
            }
            case 10:
                ((GetPremiumActivity) activity).getBinding().subscribeButton.setEnabled(Boolean.TRUE.equals(value));
                break;
            default:
        }
        return kotlin.Unit.INSTANCE;
    }
}
