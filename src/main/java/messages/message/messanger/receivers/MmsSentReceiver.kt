package messages.message.messanger.receivers

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.ads2.AppHelpers
import helpers.refreshMessages

/**
 * The result of an MMS send (SmsSender.sendMessage). The MMS library files the sent message; a
 * resent message (original_message_id) replaces the failed one it was sent from.
 */
class MmsSentReceiver : com.klinker.android.send_message.MmsSentReceiver() {
    override fun onMessageStatusUpdated(context: Context, intent: Intent, resultCode: Int) {
        val originalMessageId = intent.getSerializableExtra("original_message_id") as Long?
        if (resultCode == Activity.RESULT_OK && originalMessageId != null) {
            AppHelpers.deleteMessage(context, originalMessageId, true)
        }
        refreshMessages()
    }
}
