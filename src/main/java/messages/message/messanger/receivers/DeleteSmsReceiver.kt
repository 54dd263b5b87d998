/*
 * Cancels the thread's notification at once, then deletes the message and refreshes the lists on
 * the background executor; goAsync keeps the broadcast alive until finish runs after that work.
 */
package messages.message.messanger.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.ads2.AppHelpers
import background.BackgroundExecutor
import com.google.android.gms.internal.measurement.t1_2
import helpers.refreshMessages

/**
 * The notification's "Delete" action (extras thread_id, message_id): the message is deleted and
 * the thread's notification goes.
 */
class DeleteSmsReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val threadId = intent.getLongExtra("thread_id", 0L)
        val messageId = intent.getLongExtra("message_id", 0L)
        // The notification id is the thread id's hashCode; a missing extra gives 0, so id 0.
        t1_2.D(context).cancel(threadId.hashCode())
        val pending = goAsync()
        BackgroundExecutor.execute {
            AppHelpers.deleteMessage(context, messageId, false)
            refreshMessages()
            pending.finish()
        }
    }
}
