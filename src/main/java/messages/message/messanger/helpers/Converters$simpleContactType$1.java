package messages.message.messanger.helpers;

import com.google.gson.reflect.TypeToken;
import com.message.commons.models.SimpleContact;

import java.util.ArrayList;

/** Gson type of the participants in the messages table. */
public final class Converters$simpleContactType$1 extends TypeToken<ArrayList<SimpleContact>> {
}
