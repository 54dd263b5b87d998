package messages.message.messanger.receivers

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.PowerManager
import background.BackgroundExecutor
import tasks.ThreadTask

/**
 * Handles the broadcast for a scheduled message, holding a short wake lock while the work is handed to a background thread
 */
class ScheduledMessageReceiver(
    ) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        @SuppressLint("InvalidWakeLockTag") val wl =
            pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "simple.messenger:scheduled.message.receiver")
        // Released here only by the 3000 ms timeout, since wl is never passed on; work beyond that
        // window runs without it.
        wl.acquire(3000)
        // onReceive returns right away; the task runs off the main thread.
        BackgroundExecutor.execute(ThreadTask(this, context, intent))
    }
    companion object {
        const val DEFAULT_ID = 0
    }
}
