package app.activityactions;

import app.ads2.AppHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import messages.message.messanger.activities.ThreadActivity;
import models.Message;

/**
 * Kind 0: deletes one message of the open conversation (from the phone's messages and the app's
 * table, so a scheduled one is gone too) and reloads the conversation.
 */
public final class ThreadLoader implements Function0 {
    public final ThreadActivity activity;
    public final long messageId;
    public final int kind;

    public ThreadLoader(ThreadActivity activity, long messageId, int kind) {
        this.activity = activity;
        this.messageId = messageId;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        boolean isMms = false;
        for (Message message : activity.messages) {
            if (message.id == messageId) {
                isMms = message.isMms;
            }
        }
        AppHelpers.deleteMessage(activity, messageId, isMms);
        activity.loadMessages(false);
        return Unit.INSTANCE;
    }
}
