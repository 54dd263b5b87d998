/*
 * Builds a notification from three provider queries: the message row for thread, date and SIM, one
 * address row, and the first plain-text part. It then reinserts the thread's conversations so the
 * list reflects the message, refreshes, and runs the notification task with the sender's contact
 * name and an avatar drawn from that name.
 */
package messages.message.messanger.receivers

import android.content.Context
import android.net.Uri
import android.provider.Telephony
import app.ads2.AppHelpers
import app.messaging.BackgroundTask
import avatars.AvatarBuilder
import com.klinker.android.send_message.MmsReceivedReceiver
import helpers.refreshMessages
import models.Message

/**
 * An MMS that the MMS library downloaded after a WAP push (MMS_RECEIVED): its conversation is
 * updated and the new-message notification is shown (BackgroundTask kind 4) with its text.
 */
class MmsReceiver : MmsReceivedReceiver() {
    override fun onMessageReceived(context: Context, messageUri: Uri) {
        // A URI whose last segment isn't a number gives no id, and nothing is notified.
        val id = messageUri.lastPathSegment?.toLongOrNull() ?: return
        // These defaults stay if the row is missing: thread 0, date 0, subscription -1.
        var threadId = 0L
        var date = 0
        var subscriptionId = -1
        context.contentResolver.query(messageUri, arrayOf("thread_id", "date", "sub_id"), null, null, null)?.use {
            if (it.moveToFirst()) {
                threadId = it.getLong(0)
                date = it.getInt(1)
                subscriptionId = it.getInt(2)
            }
        }
        var address = ""
        context.contentResolver.query(Uri.parse("content://mms/$id/addr"), arrayOf("address"), "type = ?", arrayOf("137"), null)?.use {
            if (it.moveToFirst()) address = it.getString(0) ?: ""
        }
        var body = ""
        // Only the first text/plain part becomes the body; with none, the body stays empty.
        context.contentResolver.query(Uri.parse("content://mms/part"), arrayOf("text"), "mid = ? AND ct = ?", arrayOf(id.toString(), "text/plain"), null)?.use {
            if (it.moveToFirst()) body = it.getString(0) ?: ""
        }
        for (conversation in AppHelpers.getConversations(context, threadId, ArrayList())) {
            AppHelpers.getConversationDao(context).insertConversation(conversation)
        }
        refreshMessages()
        val name = AppHelpers.getContactInfo(context, address).name
        val message = Message(id, body, Telephony.Mms.MESSAGE_BOX_INBOX, Telephony.Sms.STATUS_NONE, ArrayList(), date,
            false, threadId, true, null, address, name, "", subscriptionId, false)
        BackgroundTask(context, message, name, AvatarBuilder(context).buildBitmap(name)).run()
    }

    /**
     * Download errors are ignored here.
     */
    override fun onError(context: Context, error: String) {}
}
