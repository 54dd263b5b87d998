/*
 * Groups several cursor and contact callbacks, with mode choosing the branch in invoke and the
 * four Object fields reinterpreted per mode. Mode 0 and the default look for a contact holding the
 * number in extra, first in the passed list and then in contacts read from the store cursor. Mode
 * 1 adds a SimpleContact for a cursor row unless its number is already present. Mode 2 appends a
 * Message for an unblocked SMS row. Mode 3 opens an output stream for a file and hands it to a
 * callback.
 */
package messaging;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import app.statusbar.ActivityContext;

import avatars.AvatarBuilder;

import app.collect.CollectionUtils;
import app.collect.IterableUtils;
import app.collect.ListUtils;

import com.facebook.appevents.ActivityTracker;
import com.google.android.gms.internal.measurement.CursorUtils;
import com.google.android.gms.internal.measurement.ToastUtils;
import com.message.commons.models.PhoneNumber;
import com.message.commons.models.SimpleContact;

import contacts.ContactUris;
import contacts.ContactsReader;

import models.Message;
import entities.RingBuffer;

import files.FileItem;

import app.ads2.AppHelpers;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.util2.Intrinsics;
import runtime.MessageHolder;

import storage.DocumentUtils;
import storage.StorageUtils;

import text.StringUtilsKt;

public final class CursorCallback implements Function1 {

    /**
     * Any value other than 0 to 3 runs the default branch of invoke.
     */
    public final int mode;
    public final Object context;
    public final Object store;
    public final Object callback;
    public final Serializable extra;

    /**
     * Stores the arguments unchanged; the types they must hold depend on mode, and a mismatch
     * fails as a ClassCastException inside invoke.
     */
    public CursorCallback(Context context, Object obj, Object obj2, Serializable serializable, int i) {
        mode = i;
        this.context = context;
        this.store = obj;
        this.callback = obj2;
        this.extra = serializable;
    }

    /**
     * Fills the same fields with the callback first; obj3 is cast to Serializable here, so a value
     * that is not Serializable fails at construction.
     */
    public CursorCallback(Function1 function1, Object obj, Object obj2, Object obj3, int i) {
        mode = i;
        this.callback = function1;
        this.context = obj;
        this.store = obj2;
        this.extra = (Serializable)obj3;
    }

    /**
     * Always mode 2: the map caches blocked checks per address, the list holds the blocked numbers
     * and the holder collects messages.
     */
    public CursorCallback(HashMap map, Context context, ArrayList arrayList, MessageHolder messageHolder) {
        mode = 2;
        this.store = map;
        this.context = context;
        this.callback = arrayList;
        this.extra = messageHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit result = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                ArrayList contacts = (ArrayList)obj;
                Intrinsics.checkNotNullParameter(contacts, "it");
                // Linear search for the first contact that has the number in extra; afterwards obj
                // holds that contact or null.
                Iterator it = contacts.iterator();
                while (true) {
                    if (it.hasNext()) {
                        obj = it.next();
                        if (!((SimpleContact)obj).doesHavePhoneNumber((String)this.extra)) {
                            continue;
                        }
                    } else {
                        obj = null;
                    }
                    break;
                }
                SimpleContact simpleContact = (SimpleContact)obj;
                Function1 function1 = (Function1)this.callback;
                if (simpleContact == null) {
                    Uri contactsUri = ContactUris.CONTENT_URI;
                    // Contacts are read from the store cursor only when the passed list has no
                    // match, and they are searched the same way; the callback then receives the
                    // match or null.
                    for (Object foundContact : ContactsReader.readContacts((Context)this.context, (Cursor)this.store)) {
                        if (((SimpleContact)foundContact)
                            .doesHavePhoneNumber((String)this.extra)) {
                            simpleContact = (SimpleContact)foundContact;
                            break;
                        }
                    }
                    function1.invoke(simpleContact);
                } else {
                    function1.invoke(simpleContact);
                }
                return result;
            }
            case 1: {
                Cursor cursor = (Cursor)obj;
                Intrinsics.checkNotNullParameter(cursor, "cursor");
                // Rows without an address are skipped.
                String address = CursorUtils.getString(cursor, "address");
                if (address != null) {
                    Context context = (Context)this.context;
                    RingBuffer contactInfo = AppHelpers.getContactInfo(context, address);
                    String photoUri = contactInfo.photoUri;
                    if (photoUri == null) {
                        photoUri = "";
                    }
                    ArrayList blockedNumbers = (ArrayList)this.store;
                    if (!ToastUtils.isBlocked(context, address, blockedNumbers)) {
                        String name = contactInfo.name;
                        // A name equal to the address means no contact name was found. In that
                        // case privateContacts is searched by the normalized number of each
                        // contact's first phone, and an empty list or no match drops the row.
                        if (Intrinsics.areEqual(name, address)) {
                            ArrayList privateContacts = (ArrayList)this.callback;
                            if (privateContacts.isEmpty()) {
                                return result;
                            }
                            SimpleContact privateContact = null;
                            for (Iterator iterator = privateContacts.iterator();
                                 iterator.hasNext();) {
                                Object nextContact = iterator.next();
                                String number = ((PhoneNumber)CollectionUtils.first(((SimpleContact)nextContact)
                                    .getPhoneNumbers())).getNormalizedNumber();
                                if (Intrinsics.areEqual(number, address)) {
                                    privateContact = (SimpleContact)nextContact;
                                    break;
                                }
                            }
                            if (privateContact == null) {
                                return result;
                            }
                            String privateName = privateContact.getName();
                            String privatePhoto = privateContact.getPhotoUri();
                            name = privateName;
                            photoUri = privatePhoto;
                        }
                        // The new contact carries the address as both its number and its
                        // normalized number, with zero ids and empty extra lists.
                        ArrayList phoneNumbers = ListUtils.toArrayList(
                            new PhoneNumber[]{new PhoneNumber(address, 0, "", address, false)}
                        );
                        SimpleContact newContact = new SimpleContact(
                            0, 0, name, photoUri, phoneNumbers, new ArrayList(), new ArrayList()
                        );
                        ArrayList existingContacts = (ArrayList)this.extra;
                        ArrayList normalizedNumbers = new ArrayList(
                            IterableUtils.collectionSizeOrDefault(existingContacts, 10)
                        );
                        // Existing contacts are compared by the normalized form of their first
                        // number, so any two numbers that normalize to the same string count as
                        // duplicates.
                        for (SimpleContact existingContact : (ArrayList<SimpleContact>)existingContacts) {
                            String num = ((PhoneNumber)CollectionUtils.first(existingContact.getPhoneNumbers()))
                                .getNormalizedNumber();
                            String normalizedExisting = AppHelpers.normalizeNumber(num);
                            normalizedNumbers.add(normalizedExisting);
                        }
                        String normalizedAddress = AppHelpers.normalizeNumber(address);
                        if (!normalizedNumbers.contains(normalizedAddress)) {
                            existingContacts.add(newContact);
                        }
                    }
                }
                return result;
            }
            case 2: {
                Cursor cursor2 = (Cursor)obj;
                Intrinsics.checkNotNullParameter(cursor2, "cursor");
                String address = CursorUtils.getString(cursor2, "address");
                if (address != null) {
                    // The map caches the blocked result per address, so each distinct address is
                    // checked at most once per shared map and later rows reuse the stored Boolean.
                    HashMap blockedCache = (HashMap)this.store;
                    boolean isBlocked;
                    if (blockedCache.containsKey(address)) {
                        Object cached = blockedCache.get(address);
                        Intrinsics.checkNotNull(cached);
                        isBlocked = ((Boolean)cached).booleanValue();
                    } else {
                        isBlocked = ToastUtils.isBlocked(
                            (Context)this.context, address, (ArrayList)this.callback
                        );
                        blockedCache.put(address, Boolean.valueOf(isBlocked));
                    }
                    if (!isBlocked) {
                        long id = CursorUtils.getLong(cursor2, "_id");
                        String body = CursorUtils.getString(cursor2, "body");
                        int type = CursorUtils.getInt(cursor2, "type");
                        Context context = (Context)this.context;
                        RingBuffer contactInfo = AppHelpers.getContactInfo(context, address);
                        String contactPhoto = contactInfo.photoUri;
                        if (contactPhoto == null)
                            contactPhoto = "";
                        // The date column is divided by 1000 and cast to int; for example, 1500
                        // becomes 1.
                        int date = (int)(CursorUtils.getLong(cursor2, "date") / 1000);
                        boolean read = CursorUtils.getInt(cursor2, "read") == 1;
                        long threadId = CursorUtils.getLong(cursor2, "thread_id");
                        int subscriptionId = CursorUtils.getInt(cursor2, "sub_id");
                        int status = CursorUtils.getInt(cursor2, "status");
                        // An address may list several participants separated by "|". Each
                        // participant becomes a SimpleContact with its own looked-up name but the
                        // photo of the whole address.
                        Iterable participants = StringUtilsKt.split(
                            address, new String[]{"|"}, 0, 6
                        );
                        ArrayList recipients = new ArrayList<>(
                            IterableUtils.collectionSizeOrDefault(participants, 10)
                        );
                        for (String participant : (Iterable<String>)participants) {
                            PhoneNumber phone = new PhoneNumber(
                                participant, 0, "", participant, false
                            );
                            RingBuffer participantInfo = AppHelpers.getContactInfo(context, participant);
                            ArrayList phones = ListUtils.toArrayList(new PhoneNumber[]{phone});
                            SimpleContact contact = new SimpleContact(
                                0, 0, participantInfo.name, contactPhoto,
                                phones, new ArrayList(), new ArrayList()
                            );
                            recipients.add(contact);
                        }
                        // The body must be non-null; a row with a null body fails this check
                        // before any Message is built.
                        Intrinsics.checkNotNull(body);
                        ArrayList recipientList = new ArrayList(recipients);
                        String contactName = contactInfo.name;
                        Message message = new Message(
                            id, body, type, status, recipientList, date, read,
                            threadId, false, null, address,
                            contactName, contactPhoto, subscriptionId, false
                        );
                        // messages is cast to ArrayList before the add, so the holder must hold a
                        // mutable ArrayList.
                        MessageHolder messageHolder = (MessageHolder)this.extra;
                        ((ArrayList)messageHolder.messages).add(message);
                    }
                }
                return result;
            }
            case 3: {
                ActivityContext context3 = (ActivityContext)this.context;
                FileItem file = (FileItem)this.store;
                // obj is a Boolean; false skips all the work, and the callback is never invoked.
                if (((Boolean)obj).booleanValue()) {
                    Object outputStream = null;
                    try {
                        String path = file.path;
                        Uri fileUri = StorageUtils.getFileUri(context3, path);
                        // When the file is missing, its folder is created if needed and an empty
                        // document is created under the storage tree. An IllegalStateException
                        // there is only logged, so the open below is still attempted.
                        if (!DocumentUtils.fileExists(context3, path)) {
                            try {
                                Uri treeUri = StorageUtils.getTreeUri(context3, path);
                                String folder = AppHelpers.getFolderName(path);
                                if (!StorageUtils.hasFolder(context3, folder)) {
                                    StorageUtils.createFolder(context3, folder);
                                }
                                String documentId = StorageUtils.getFolderDocumentId(context3, folder);
                                Uri folderUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, documentId);
                                String mimeType = AppHelpers.getMimeType(path);
                                String displayName = AppHelpers.getDisplayName(path);
                                DocumentsContract.createDocument(context3
                                    .getContentResolver(), folderUri, mimeType, displayName);
                            } catch (IllegalStateException e) {
                                ToastUtils.logException(context3, e);
                            }
                        }
                        // Mode "wt" opens the stream for writing with truncation; any Exception
                        // here leaves outputStream null.
                        outputStream = context3.getApplicationContext().getContentResolver()
                            .openOutputStream(fileUri, "wt");
                    } catch (Exception exception) { }
                    // Without a stream, the File in extra goes to ActivityTracker.fileToUri, and
                    // that result is passed to the callback instead.
                    if (outputStream == null)
                        outputStream = ActivityTracker.fileToUri(context3, (File)this.extra);
                    Function1 function1 = (Function1)this.callback;
                    function1.invoke(outputStream);
                }
                return result;
            }
            // Performs the same search as mode 0, but here context holds an AvatarBuilder whose
            // context is used to read contacts. The callback receives only whether a match exists:
            // TRUE for a match in the passed list, otherwise true or false after the cursor
            // search.
            default: {
                ArrayList contacts = (ArrayList)obj;
                Intrinsics.checkNotNullParameter(contacts, "contacts");
                Iterator iterator = contacts.iterator();
                while (true) {
                    if (iterator.hasNext()){
                        obj = iterator.next();
                        if (!((SimpleContact)obj).doesHavePhoneNumber((String)this.extra)) {
                            continue;
                        }
                    } else {
                        obj = null;
                    }
                    break;
                }
                SimpleContact foundContact = (SimpleContact)obj;
                Function1 function1 = (Function1)this.callback;
                if (foundContact == null) {
                    Uri contactsUri = ContactUris.CONTENT_URI;
                    for (Object foundContact2 : ContactsReader.readContacts(((AvatarBuilder)this.context).context, (Cursor)this.store)) {
                        if (((SimpleContact)foundContact2)
                            .doesHavePhoneNumber((String)this.extra)) {
                            foundContact = (SimpleContact)foundContact2;
                            break;
                        }
                    }
                    function1.invoke(foundContact != null);
                } else {
                    function1.invoke(Boolean.TRUE);
                }
                return result;
            }
        }
    }
}
