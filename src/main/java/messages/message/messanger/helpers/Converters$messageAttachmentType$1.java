package messages.message.messanger.helpers;

import com.google.gson.reflect.TypeToken;
import messages.message.messanger.models.MessageAttachment;

/** Gson type of the attachment column in the messages table. */
public final class Converters$messageAttachmentType$1 extends TypeToken<MessageAttachment> {
}
