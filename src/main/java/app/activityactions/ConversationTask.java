package app.activityactions;

import java.util.ArrayList;

import app.ads2.AppHelpers;
import app.contacts.ui.ThreadListController;
import app.ui.attachment.AttachmentUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import messages.message.messanger.activities.ThreadActivity;
import models.Conversation;

/**
 * Conversation jobs in the background, by kind: 4 pins the selected conversations of a list, which
 * then shows them first (before the remaining ones) and ends the selection; 5 keeps the title
 * chosen for a conversation, then the open conversation shows it and the refresh event lets the
 * lists show it.
 */
public final class ConversationTask implements Function0 {
    public final ThreadActivity activity;
    public final Conversation conversation;
    public final String title;
    public final ArrayList selected;
    public final ThreadListController owner;
    public final ArrayList remaining;
    public final int kind;

    public ConversationTask(ThreadActivity activity, Conversation conversation, String title, int kind) {
        this.activity = activity;
        this.conversation = conversation;
        this.title = title;
        this.selected = null;
        this.owner = null;
        this.remaining = null;
        this.kind = kind;
    }

    public ConversationTask(ArrayList selected, ThreadListController owner, ArrayList remaining, int kind) {
        this.activity = null;
        this.conversation = null;
        this.title = null;
        this.selected = selected;
        this.owner = owner;
        this.remaining = remaining;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 4) {
            for (Object item : selected) {
                AppHelpers.pin(owner.activity, ((Conversation) item).threadId);
            }
            ArrayList ordered = new ArrayList(selected);
            ordered.addAll(remaining);
            owner.activity.runOnUiThread(() -> {
                owner.submitItems(ordered);
                owner.finishActMode();
            });
            return Unit.INSTANCE;
        }
        Conversation renamed = AppHelpers.renameConversation(activity, conversation, title);
        activity.runOnUiThread(() -> {
            activity.conversation = renamed;
            activity.setupThreadTitle();
            AttachmentUtils.initEventBus();
        });
        return Unit.INSTANCE;
    }
}
