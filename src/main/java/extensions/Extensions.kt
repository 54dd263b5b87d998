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

fun String.isAudio() = startsWith("audio/", true)

object StorageExtensions {
    /** The device's shared storage root, without a trailing "/". */
    @JvmStatic
    fun getInternalStoragePath(context: Context): String =
        Environment.getExternalStorageDirectory().absolutePath.trimEnd('/')
}
