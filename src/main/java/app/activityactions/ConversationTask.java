package app.activityactions;

import app.ads2.AppHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import messages.message.messanger.activities.ThreadActivity;
import models.Conversation;

/** Kind 5: keeps the title chosen for a conversation, then the open conversation shows it. */
public final class ConversationTask implements Function0 {
    public final ThreadActivity activity;
    public final Conversation conversation;
    public final String title;
    public final int kind;

    public ConversationTask(ThreadActivity activity, Conversation conversation, String title, int kind) {
        this.activity = activity;
        this.conversation = conversation;
        this.title = title;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Conversation renamed = AppHelpers.renameConversation(activity, conversation, title);
        activity.runOnUiThread(() -> {
            activity.conversation = renamed;
            activity.setupThreadTitle();
        });
        return Unit.INSTANCE;
    }
}
