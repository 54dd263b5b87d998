package messages.message.messanger.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.telephony.SmsManager
import androidx.core.app.RemoteInput
import app.ads2.AppHelpers
import app.registry.SmsSender
import background.BackgroundExecutor
import com.google.android.gms.internal.measurement.t1_2
import helpers.refreshMessages

/**
 * The notification's "Reply" action (extras thread_id, thread_number): the typed text is sent to
 * the thread's number, the thread is marked read and its notification goes.
 */
class DirectReplyReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val address = intent.getStringExtra("thread_number") ?: return
        val threadId = intent.getLongExtra("thread_id", 0L)
        val body = RemoteInput.getResultsFromIntent(intent)?.getCharSequence(context.getString(2131952277))?.toString()
        if (body.isNullOrEmpty()) return
        t1_2.D(context).cancel(threadId.hashCode())
        val pending = goAsync()
        BackgroundExecutor.execute {
            try {
                send(context, body, address)
            } catch (e: Exception) {
                t1_2.c0(context, e)
            }
            MarkAsReadReceiver.markThreadRead(context, threadId)
            refreshMessages()
            pending.finish()
        }
    }

    companion object {
        /** Sends the text as SMS on the default SIM, with a delivery report when settings ask for one. */
        fun send(context: Context, body: String, address: String) {
            val deliveryReport = (AppHelpers.getPrefsManager(context).prefs as SharedPreferences).getBoolean("enable_delivery_reports", false)
            SmsSender(context).sendToRecipients(body, mutableSetOf(address), SmsManager.getDefaultSmsSubscriptionId(), deliveryReport, null)
        }
    }
}
