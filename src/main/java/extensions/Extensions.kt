package extensions

import android.content.Context
import android.os.Environment
import android.view.View
import views.ViewUtils

fun View.show() = ViewUtils.show(this)

fun View.hide() = ViewUtils.hide(this)

fun View.visible(visible: Boolean) = ViewUtils.setVisible(this, visible)

/** Mime type checks ("image/png" is an image). */
fun String.isImage() = startsWith("image/", true)

fun String.isVideo() = startsWith("video/", true)

/** A contact card: the message row shows it as a card that opens the vCard viewer. */
fun String.isVCard() = equals("text/x-vcard", true) || equals("text/vcard", true)

object StorageExtensions {
    /** The device's shared storage root, without a trailing "/". */
    @JvmStatic
    fun getInternalStoragePath(context: Context): String =
        Environment.getExternalStorageDirectory().absolutePath.trimEnd('/')
}
