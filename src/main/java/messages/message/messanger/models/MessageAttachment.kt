/*
 * Groups a message id and text with its mutable attachment list.
 */
package messages.message.messanger.models

import java.util.ArrayList

data class MessageAttachment(
    val id: Long, var text: String,
    var attachments: ArrayList<Attachment>
)
