package callbacks;

import android.app.Activity;
import android.content.Intent;

import kotlin.jvm.functions.Function1;
import messages.message.messanger.activities.ThreadActivity;
import models.Conversation;

/** A tapped conversation of the recycle bin opens in the thread screen, as a binned thread. */
public final class ItemCallback implements Function1 {
    public final Activity activity;
    public final int kind;

    public ItemCallback(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        Conversation conversation = (Conversation) item;
        activity.startActivity(new Intent(activity, ThreadActivity.class)
                .putExtra("thread_id", conversation.threadId)
                .putExtra("thread_title", conversation.title)
                .putExtra("is_recycle_bin", true));
        return kotlin.Unit.INSTANCE;
    }
}
