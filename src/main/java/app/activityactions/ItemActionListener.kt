package app.activityactions

import android.content.Intent
import android.net.Uri
import app.ads2.AppHelpers
import com.google.android.gms.internal.measurement.t1_2
import messages.message.messanger.activities.ThreadActivity
import messages.message.messanger.activities.VCardViewerActivity
import models.VCardPropertyItem

/** Hears a tapped row of the vCard list (a property of a card). */
interface ItemActionListener {
    fun onAttachmentClick(item: Any?)
}

/**
 * The vCard viewer's taps (kind 1): a number opens its conversation, an e-mail address the mail
 * app, any other value is copied.
 */
class VCardViewerCallback(val activity: VCardViewerActivity, val kind: Int) : ItemActionListener {
    override fun onAttachmentClick(item: Any?) {
        val property = item as VCardPropertyItem
        when (property.property) {
            is ezvcard.property.Telephone -> activity.startActivity(
                Intent(activity, ThreadActivity::class.java)
                    .putExtra("thread_id", AppHelpers.getThreadId(activity, property.value))
                    .putExtra("thread_number", property.value)
            )
            is ezvcard.property.Email -> t1_2.R(activity, Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", property.value, null)))
            else -> t1_2.k(activity, property.value)
        }
    }
}
