package messages.message.messanger.receivers

import android.content.BroadcastReceiver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.provider.Telephony
import androidx.room.util.performBlocking
import app.messages2.MessagesDatabase
import app.messages2.ThreadQuery
import background.BackgroundExecutor
import com.google.android.gms.internal.measurement.t1_2
import helpers.refreshMessages

/**
 * The notification's "Mark as read" action (action messages.message.messanger.action.mark_as_read,
 * extra thread_id): the thread's messages are marked read and its notification goes.
 */
class MarkAsReadReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != "messages.message.messanger.action.mark_as_read") return
        val threadId = intent.getLongExtra("thread_id", 0L)
        t1_2.D(context).cancel(threadId.hashCode())
        val pending = goAsync()
        BackgroundExecutor.execute {
            markThreadRead(context, threadId)
            refreshMessages()
            pending.finish()
        }
    }

    companion object {
        /** Marks the thread read in the SMS provider and in the conversations and messages tables. */
        fun markThreadRead(context: Context, threadId: Long) {
            val values = ContentValues()
            values.put(Telephony.Sms.READ, 1)
            values.put(Telephony.Sms.SEEN, 1)
            try {
                context.contentResolver.update(Telephony.Sms.CONTENT_URI, values, "thread_id = ? AND read = ?", arrayOf(threadId.toString(), "0"))
            } catch (e: Exception) {
                // not the default SMS app: the provider refuses writes
            }
            val database = MessagesDatabase.getInstance(context)
            performBlocking(database, false, true, ThreadQuery(3, threadId))
            performBlocking(database, false, true, ThreadQuery(8, threadId))
        }
    }
}
