/*
 * One message attachment record; uri is re-parsed from uriString on each access, never cached.
 */
package messages.message.messanger.models

import android.net.Uri

data class Attachment(
    var id: Long?, var messageId: Long, var uriString: String,
    var mimetype: String,
    var width: Int, var height: Int, var filename: String
) {
    val uri: Uri
        get() = Uri.parse(uriString)
}
