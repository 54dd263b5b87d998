package contacts;

import android.net.Uri;

/** Where private contacts (the app's own contacts table, not the phone's) are read from. */
public final class ContactUris {
    public static final Uri CONTENT_URI = Uri.parse("content://messages.message.messanger.contacts/contacts");

    private ContactUris() {
    }
}
