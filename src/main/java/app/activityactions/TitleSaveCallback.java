package app.activityactions;

import com.message.commons.views.MyTextView;

import app.ads2.AppHelpers;
import app.ui.attachment.AttachmentUtils;
import background.BackgroundExecutor;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import messages.message.messanger.activities.ConversationDetailsActivity;
import models.Conversation;

/**
 * Kind 0: the rename dialog of the conversation details gave a new title; it is kept for the
 * conversation (in the background), shown in the title view, and the refresh event lets the
 * conversation lists show it.
 */
public final class TitleSaveCallback implements Function1 {
    public final MyTextView titleView;
    public final ConversationDetailsActivity activity;
    public final Conversation conversation;
    public final int kind;

    public TitleSaveCallback(MyTextView titleView, ConversationDetailsActivity activity, Conversation conversation, int kind) {
        this.titleView = titleView;
        this.activity = activity;
        this.conversation = conversation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object title) {
        String newTitle = (String) title;
        BackgroundExecutor.execute(() -> {
            Conversation renamed = AppHelpers.renameConversation(activity, conversation, newTitle);
            activity.runOnUiThread(() -> {
                activity.conversation = renamed;
                titleView.setText(newTitle);
                AttachmentUtils.initEventBus();
            });
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
