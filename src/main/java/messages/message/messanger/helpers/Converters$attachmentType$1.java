package messages.message.messanger.helpers;

import com.google.gson.reflect.TypeToken;
import messages.message.messanger.models.Attachment;

import java.util.ArrayList;

/** Gson type of the attachment parts in the messages table. */
public final class Converters$attachmentType$1 extends TypeToken<ArrayList<Attachment>> {
}
