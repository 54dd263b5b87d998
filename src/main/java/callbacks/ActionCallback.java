package callbacks;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import messages.message.messanger.receivers.ScheduledMessageReceiver;
import models.Message;

/**
 * Kind 12: a scheduled message is sent now instead; its alarm (the pending broadcast to
 * ScheduledMessageReceiver under the message id) is cancelled.
 */
public final class ActionCallback implements Runnable {
    public final Context context;
    public final Message message;
    public final int kind;

    public ActionCallback(Context context, Message message, int kind) {
        this.context = context;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        Intent intent = new Intent(context, ScheduledMessageReceiver.class);
        PendingIntent pending = PendingIntent.getBroadcast(context, (int) message.id, intent,
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        if (pending != null) {
            context.getSystemService(AlarmManager.class).cancel(pending);
            pending.cancel();
        }
    }
}
