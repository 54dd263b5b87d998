package app.activityactions

import android.content.Intent
import android.view.View
import com.google.android.gms.internal.measurement.t1_2
import messages.message.messanger.activities.ConversationDetailsActivity
import messages.message.messanger.activities.ThreadActivity

/**
 * Taps on the conversation screen. 8, the action button: the conversation's details. 14, the send
 * icon of a number that takes no replies: the toast that says so.
 */
class ThreadActivityClickListener(val activity: ThreadActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 8) {
            activity.startActivity(Intent(activity, ConversationDetailsActivity::class.java).putExtra("thread_id", activity.threadId))
        } else {
            t1_2.e0(activity, 2131952102, 1)
        }
    }
}
