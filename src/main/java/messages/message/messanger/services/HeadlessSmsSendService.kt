package messages.message.messanger.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import background.BackgroundExecutor
import com.google.android.gms.internal.measurement.t1_2
import helpers.refreshMessages
import messages.message.messanger.receivers.DirectReplyReceiver

/**
 * Quick replies from the phone app ("respond via message", the default SMS app's duty): the text
 * (EXTRA_TEXT) goes as SMS to the numbers of the sms:/smsto:/mms:/mmsto: address, ";" or ","
 * apart.
 */
class HeadlessSmsSendService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val body = intent?.getStringExtra(Intent.EXTRA_TEXT)
        val numbers = intent?.data?.schemeSpecificPart?.split(';', ',')?.filter { it.isNotBlank() }
        if (body.isNullOrEmpty() || numbers.isNullOrEmpty()) {
            stopSelf(startId)
            return START_NOT_STICKY
        }
        BackgroundExecutor.execute {
            try {
                for (number in numbers) {
                    DirectReplyReceiver.send(this, body, number)
                }
            } catch (e: Exception) {
                t1_2.c0(this, e)
            }
            refreshMessages()
            stopSelf(startId)
        }
        return START_NOT_STICKY
    }
}
