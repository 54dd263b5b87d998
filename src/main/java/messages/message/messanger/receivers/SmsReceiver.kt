/*
 * onReceive only gathers the PDUs and hands the work to receive on the background executor, with
 * goAsync holding the broadcast open and the finally block releasing it even when receive throws.
 * receive filters, stores, updates the conversation cache, refreshes and notifies, in that order,
 * so the notification follows the stored message and refreshed lists.
 */
package messages.message.messanger.receivers

import android.content.BroadcastReceiver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.provider.BlockedNumberContract
import android.provider.Telephony
import app.ads2.AppHelpers
import app.messaging.BackgroundTask
import avatars.AvatarBuilder
import background.BackgroundExecutor
import com.google.android.gms.internal.measurement.t1_2
import helpers.refreshMessages
import models.Message

/**
 * Incoming SMS (SMS_DELIVER, sent to the default SMS app only). A message from a blocked number, or
 * holding a blocked keyword, is dropped; else it is stored in the SMS provider, its conversation is
 * updated and the new-message notification is shown (BackgroundTask kind 4).
 */
class SmsReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val parts = Telephony.Sms.Intents.getMessagesFromIntent(intent)
        if (parts.isNullOrEmpty()) return
        val address = parts[0].originatingAddress ?: ""
        // A long SMS arrives as several PDUs from one sender, joined in order: parts "Hel" and
        // "lo" give "Hello"; a null body counts as empty.
        val body = parts.joinToString("") { it.messageBody ?: "" }
        // -1 when the intent has no subscription extra.
        val subscriptionId = intent.getIntExtra("subscription", -1)
        val pending = goAsync()
        BackgroundExecutor.execute {
            try {
                receive(context, address, body, subscriptionId)
            } finally {
                pending.finish()
            }
        }
    }

    private fun receive(context: Context, address: String, body: String, subscriptionId: Int) {
        try {
            // If the check throws, the message is not dropped and handling goes on.
            if (BlockedNumberContract.isBlocked(context, address)) return
        } catch (e: Exception) {
            // blocked numbers are readable by the default SMS app only
        }
        // Keywords match as case-insensitive substrings: "promo" drops "PROMO code".
        if (t1_2.s(context).blockedKeywords.any { body.contains(it, true) }) return
        val date = System.currentTimeMillis()
        val threadId = AppHelpers.getThreadId(context, address)
        val values = ContentValues()
        values.put(Telephony.Sms.ADDRESS, address)
        values.put(Telephony.Sms.BODY, body)
        values.put(Telephony.Sms.DATE, date)
        values.put(Telephony.Sms.READ, 0)
        values.put(Telephony.Sms.SEEN, 0)
        values.put(Telephony.Sms.TYPE, Telephony.Sms.MESSAGE_TYPE_INBOX)
        values.put(Telephony.Sms.SUBSCRIPTION_ID, subscriptionId)
        values.put(Telephony.Sms.THREAD_ID, threadId)
        val uri = try {
            context.contentResolver.insert(Telephony.Sms.Inbox.CONTENT_URI, values)
        } catch (e: Exception) {
            null
        }
        // If the insert fails or yields no numeric id, the millisecond date becomes the id, so the
        // notification still goes out.
        val id = uri?.lastPathSegment?.toLongOrNull() ?: date
        for (conversation in AppHelpers.getConversations(context, threadId, ArrayList())) {
            AppHelpers.getConversationDao(context).insertConversation(conversation)
        }
        refreshMessages()
        val name = AppHelpers.getContactInfo(context, address).name
        val message = Message(id, body, Telephony.Sms.MESSAGE_TYPE_INBOX, Telephony.Sms.STATUS_NONE, ArrayList(),
            (date / 1000).toInt(), false, threadId, false, null, address, name, "", subscriptionId, false)
        BackgroundTask(context, message, name, AvatarBuilder(context).buildBitmap(name)).run()
    }
}
