package extensions

import android.content.Context
import android.os.Environment
import android.os.storage.StorageManager
import android.view.View
import com.google.android.gms.internal.measurement.t1_2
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

    /**
     * Keeps the paths of the other storages from the device's mounted removable volumes, "" when
     * absent: one described as USB is the OTG device ("otg_path"), another one the SD card
     * ("sd_card_path"); each is mounted at /storage/<its uuid>.
     */
    @JvmStatic
    fun updateStoragePaths(context: Context) {
        val (usb, sdCard) = (context.getSystemService(Context.STORAGE_SERVICE) as StorageManager).storageVolumes
            .filter { it.isRemovable && it.state == Environment.MEDIA_MOUNTED && it.uuid != null }
            .partition { it.getDescription(context).contains("USB", true) }
        t1_2.s(context).prefs.edit()
            .putString("sd_card_path", sdCard.firstOrNull()?.let { "/storage/" + it.uuid } ?: "")
            .putString("otg_path", usb.firstOrNull()?.let { "/storage/" + it.uuid } ?: "").apply()
    }
}
