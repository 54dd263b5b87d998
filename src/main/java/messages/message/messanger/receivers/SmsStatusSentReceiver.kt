package messages.message.messanger.receivers

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Telephony
import androidx.room.util.performBlocking
import app.messages2.MessageFieldUpdater
import app.messages2.MessagesDatabase
import background.BackgroundExecutor
import helpers.refreshMessages

/**
 * The result of sending one SMS part (ResponseHandler.sendSms; the data is the message's row): the
 * message becomes sent, or failed, in the SMS provider and in the app's messages table.
 */
class SmsStatusSentReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val uri = intent.data ?: return
        val type = if (resultCode == Activity.RESULT_OK) Telephony.Sms.MESSAGE_TYPE_SENT else Telephony.Sms.MESSAGE_TYPE_FAILED
        val pending = goAsync()
        BackgroundExecutor.execute {
            updateMessage(context, uri, Telephony.Sms.TYPE, type, 0)
            refreshMessages()
            pending.finish()
        }
    }

    companion object {
        /** Sets one column (mode 0 type, 1 status) of the message in the provider and in the messages table. */
        fun updateMessage(context: Context, uri: Uri, column: String, value: Int, mode: Int) {
            val values = ContentValues()
            values.put(column, value)
            try {
                context.contentResolver.update(uri, values, null, null)
            } catch (e: Exception) {
                // not the default SMS app: the provider refuses writes
            }
            performBlocking(MessagesDatabase.getInstance(context), false, true,
                MessageFieldUpdater(ContentUris.parseId(uri), value, mode))
        }
    }
}
