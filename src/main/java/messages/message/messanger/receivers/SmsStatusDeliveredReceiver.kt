package messages.message.messanger.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.provider.Telephony
import android.telephony.SmsMessage
import background.BackgroundExecutor
import helpers.refreshMessages

/**
 * The delivery report of a sent SMS (asked for on its last part): the report's status (below 32
 * done, below 64 still pending, else failed) is stored on the message.
 */
class SmsStatusDeliveredReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val uri = intent.data ?: return
        val report = SmsMessage.createFromPdu(intent.getByteArrayExtra("pdu"), intent.getStringExtra("format")) ?: return
        val status = when {
            report.status < Telephony.Sms.STATUS_PENDING -> Telephony.Sms.STATUS_COMPLETE
            report.status < Telephony.Sms.STATUS_FAILED -> Telephony.Sms.STATUS_PENDING
            else -> Telephony.Sms.STATUS_FAILED
        }
        val pending = goAsync()
        BackgroundExecutor.execute {
            SmsStatusSentReceiver.updateMessage(context, uri, Telephony.Sms.STATUS, status, 1)
            refreshMessages()
            pending.finish()
        }
    }
}
