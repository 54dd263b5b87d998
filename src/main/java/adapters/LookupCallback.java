package adapters;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.google.android.gms.internal.measurement.t1_2;
import com.message.commons.models.SimpleContact;

import app.contacts.ui.MessageAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0: a message's sender picture was tapped and the lookup told whether the number belongs to
 * a contact: a phone contact's card opens; else the new-contact screen opens with the number.
 */
public final class LookupCallback implements Function1 {
    public final int kind;
    public final MessageAdapter adapter;
    public final SimpleContact contact;

    public LookupCallback(int kind, MessageAdapter adapter, SimpleContact contact) {
        this.kind = kind;
        this.adapter = adapter;
        this.contact = contact;
    }

    @Override
    public Object invoke(Object found) {
        String number = contact.getPhoneNumbers().get(0).getNormalizedNumber();
        Uri contactUri = null;
        if (Boolean.TRUE.equals(found)) {
            Uri lookup = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
            String[] projection = {ContactsContract.PhoneLookup._ID, ContactsContract.PhoneLookup.LOOKUP_KEY};
            try (Cursor cursor = adapter.host.getContentResolver().query(lookup, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    contactUri = ContactsContract.Contacts.getLookupUri(cursor.getLong(0), cursor.getString(1));
                }
            } catch (Exception e) {
                // no contacts permission: offered as a new contact
            }
        }
        t1_2.R(adapter.host, contactUri != null ? new Intent(Intent.ACTION_VIEW, contactUri)
                : new Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI).putExtra(ContactsContract.Intents.Insert.PHONE, number));
        return Unit.INSTANCE;
    }
}
