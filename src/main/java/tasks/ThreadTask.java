/*
 * Runs one piece of background work chosen by the kind code given at construction, with its inputs
 * carried untyped in first and second and cast back inside invoke. A caller builds the task and
 * hands it to a background executor, which calls invoke. Changes to views are posted with
 * runOnUiThread. Kinds 15 and 20 pass control on through the Function0 or Function1 given as
 * second. invoke always returns Unit, and a kind with no case does nothing.
 */
package tasks;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.internal.measurement.t1_2;

import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.telephony.PhoneNumberUtils;

import com.message.commons.models.PhoneNumber;
import com.message.commons.models.SimpleContact;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Set;

import app.ads2.AppHelpers;
import app.dialogs.FilePicker;
import app.dialogs.PickerActionClickListener;
import app.activityactions.DispatchRunnable;
import avatars.AvatarBuilder;
import contacts.ContactsReader;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import messages.message.messanger.models.Attachment;
import messaging.ImageCompressor;
import messages.message.messanger.activities.ConversationDetailsActivity;
import messages.message.messanger.activities.ThreadActivity;
import messages.message.messanger.R;
import messages.message.messanger.activities.ManageBlockedKeywordsActivity;
import models.Conversation;

/**
 * Background work the screens hand to BackgroundExecutor, by kind: 0 sends a scheduled message
 * that is due, with its attachments (ScheduledMessageReceiver), 2 imports blocked keywords
 * from a text file (one a line), 8 names a conversation's participants from the app's own contacts
 * too, 14 opens a conversation participant's contact card, 15 deletes every archived conversation
 * then runs the follow-up, 17 opens the new-folder dialog of a file picker, 20 reads the phone's
 * contacts (with a number, by name) for a new conversation. Also known as threads, app.messages and
 * app.thread ThreadTask.
 */
public class ThreadTask implements Function0 {
    /**
     * Selects the case in invoke; only 0, 2, 8, 14, 15, 17 and 20 do any work.
     */
    public final int kind;
    /**
     * What first and second hold depends on kind: a Context and Intent for 0, an activity and a
     * file path for 2, an activity and a cursor for 8, and so on. A wrong type only shows as a
     * ClassCastException inside invoke.
     */
    public final Object first;
    public final Object second;
    /**
     * Set only by the broadcast constructor, to the receiver, and null otherwise; invoke never
     * reads it.
     */
    public final Object third;

    public ThreadTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = null;
    }

    /** A scheduled message's broadcast (receiver, context, intent). */
    public ThreadTask(Object receiver, Context context, Intent intent) {
        // The broadcast form is fixed to kind 0 and puts context in first and intent in second,
        // where case 0 casts them.
        this.kind = 0;
        this.first = context;
        this.second = intent;
        this.third = receiver;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                // A scheduled message is due: it is sent to its numbers on its SIM, then leaves the
                // app's table (so it no longer shows as scheduled) and the lists reload.
                Context context = (Context) first;
                Intent intent = (Intent) second;
                // With no message_id extra the id is 0, so only a scheduled message whose id is 0
                // could match.
                long messageId = intent.getLongExtra("message_id", 0L);
                app.messages2.MessageDao dao = AppHelpers.getMessageDao(context);
                // Loads every message of the intent's thread_id, then the loop picks the one with
                // this id that is still scheduled. If it was already sent and deleted, nothing
                // matches and nothing is sent.
                java.util.List<models.Message> messages = (java.util.List<models.Message>) app.util.AppUtils.performTransaction(dao.database,
                        true, false, new app.messages2.MessageQuery(intent.getLongExtra("thread_id", 0L), dao, 0));
                for (models.Message message : messages) {
                    if (message.id != messageId || !message.isScheduled) {
                        continue;
                    }
                    // senderPhoneNumber may hold several comma-separated numbers. Trimming and the
                    // LinkedHashSet drop blanks and repeats but keep their order, e.g. "111,
                    // 222,,111" gives [111, 222].
                    java.util.LinkedHashSet<String> numbers = new java.util.LinkedHashSet<>();
                    for (String number : String.valueOf(message.senderPhoneNumber).split(",")) {
                        if (!number.trim().isEmpty()) {
                            numbers.add(number.trim());
                        }
                    }
                    try {
                        // Delivery reports stay off when the preference is unset.
                        boolean deliveryReports = t1_2.s(context).prefs.getBoolean("enable_delivery_reports", false);
                        app.registry.SmsSender sender = new app.registry.SmsSender(context);
                        // Without attachments the body goes as text to all numbers at once, on the
                        // message's own subscription.
                        if (message.attachment == null) {
                            sender.sendToRecipients(message.body, numbers, message.subscriptionId, deliveryReports, null);
                        } else {
                            // with its attachments it goes as MMS, as the thread sends one: the text with the first,
                            // each picture under the size limit
                            com.klinker.android.send_message.Settings settings = new com.klinker.android.send_message.Settings();
                            settings.setSubscriptionId(message.subscriptionId);
                            settings.setDeliveryReports(deliveryReports);
                            // When unset the limit is 614400; every attachment is run through the
                            // compressor with it before it is sent.
                            long sizeLimit = t1_2.s(context).prefs.getLong("mms_file_size_limit", 614400L);
                            ImageCompressor compressor = new ImageCompressor(context);
                            ArrayList<Attachment> files = message.attachment.getAttachments();
                            for (Attachment file : files) {
                                // Each attachment is a separate send and only the first carries
                                // the body, e.g. with three pictures the text goes out once, with
                                // the first picture.
                                sender.sendMessage(files.indexOf(file) == 0 ? message.body : "", new ArrayList<>(numbers),
                                        compressor.compress(file, sizeLimit), settings, null);
                            }
                        }
                    } catch (Exception e) {
                        // Anything the send throws goes to t1_2.c0 and the loop goes on, so the
                        // message is removed below whether or not sending threw.
                        t1_2.c0(context, e);
                    }
                    // The delete and the reload run once for each matching message, inside the
                    // loop.
                    AppHelpers.deleteMessage(context, message.id, false);
                    app.ui.attachment.AttachmentUtils.initEventBus();
                }
                break;
            }
            case 2: {
                ManageBlockedKeywordsActivity activity = (ManageBlockedKeywordsActivity) first;
                try {
                    Set<String> keywords = t1_2.s(activity).getBlockedKeywords();
                    // Each non-blank line of the UTF-8 file is trimmed and added to the keywords
                    // already stored. A Set keeps no duplicates, so importing the same file twice
                    // adds nothing.
                    for (String line : Files.readAllLines(new File((String) second).toPath(), StandardCharsets.UTF_8)) {
                        if (!line.trim().isEmpty()) {
                            keywords.add(line.trim());
                        }
                    }
                    // Reached only if the whole file was read. A read error skips the save and
                    // passes importing_failed to t1_2.e0 instead.
                    t1_2.s(activity).setBlockedKeywords(keywords);
                    activity.runOnUiThread(() -> t1_2.e0(activity, R.string.importing_successful, 0));
                } catch (Exception e) {
                    activity.runOnUiThread(() -> t1_2.e0(activity, R.string.importing_failed, 0));
                }
                // refreshItems runs after success and failure alike, called straight from this
                // task rather than through runOnUiThread.
                activity.refreshItems();
                break;
            }
            case 8: {
                ThreadActivity activity = (ThreadActivity) first;
                ArrayList<SimpleContact> privateContacts;
                // try-with-resources closes the cursor the caller handed in, even if reading it
                // throws, so the caller must not use it afterwards.
                try (Cursor cursor = (Cursor) second) {
                    privateContacts = ContactsReader.readContacts(activity, cursor);
                }
                // Nothing changes for a thread with id 0 or when the app holds no contacts of its
                // own. The title is replaced only when at least one participant is found.
                if (activity.threadId != 0L && !privateContacts.isEmpty()) {
                    ArrayList<SimpleContact> participants = AppHelpers.getThreadParticipants(activity, activity.threadId, privateContacts);
                    if (!participants.isEmpty()) {
                        // The three steps run together on the UI thread, and contacts is set
                        // first, before setupThreadTitle and refreshContacts.
                        activity.runOnUiThread(() -> {
                            activity.contacts = participants;
                            activity.setupThreadTitle();
                            activity.refreshContacts();
                        });
                    }
                }
                break;
            }
            case 14: {
                ConversationDetailsActivity activity = (ConversationDetailsActivity) first;
                // Only the contact's first phone number is looked up, in its normalized form.
                String number = ((SimpleContact) second).getPhoneNumbers().get(0).getNormalizedNumber();
                // PhoneLookup's filter URI finds contacts by number. The id and lookup key from
                // the first row build the lookup URI, which goes to DispatchRunnable kind 8 on the
                // UI thread.
                Uri lookup = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
                String[] projection = {ContactsContract.PhoneLookup._ID, ContactsContract.PhoneLookup.LOOKUP_KEY};
                try (Cursor cursor = activity.getContentResolver().query(lookup, projection, null, null, null)) {
                    // No row means no saved contact has that number, and nothing happens.
                    if (cursor != null && cursor.moveToFirst()) {
                        Uri contactUri = ContactsContract.Contacts.getLookupUri(cursor.getLong(0), cursor.getString(1));
                        activity.runOnUiThread(new DispatchRunnable(8, activity, contactUri));
                    }
                } catch (Exception e) {
                    // no contacts permission: nothing to open
                }
                break;
            }
            case 20: {
                Context context = ((AvatarBuilder) first).context;
                // Keyed by contact id in first-seen order, so a contact with several numbers
                // becomes one entry that holds all of them.
                LinkedHashMap<Long, SimpleContact> byId = new LinkedHashMap<>();
                String[] projection = {ContactsContract.CommonDataKinds.Phone.CONTACT_ID, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI};
                try (Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null, null)) {
                    while (cursor != null && cursor.moveToNext()) {
                        String number = cursor.getString(2);
                        // A row without a number is skipped and never creates a contact.
                        if (number == null) {
                            continue;
                        }
                        long id = cursor.getLong(0);
                        SimpleContact contact = byId.get(id);
                        if (contact == null) {
                            String name = cursor.getString(1);
                            // The id fills both id fields, cast to int. A missing name falls back
                            // to this number, and a missing thumbnail URI becomes an empty one.
                            contact = new SimpleContact((int) id, (int) id, name == null ? number : name,
                                    cursor.getString(3) == null ? "" : cursor.getString(3), new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
                            byId.put(id, contact);
                        }
                        // Each number is kept both raw and normalized by PhoneNumberUtils, e.g.
                        // "+1 (555) 010-2000" becomes "+15550102000".
                        contact.getPhoneNumbers().add(new PhoneNumber(number, 0, "", PhoneNumberUtils.normalizeNumber(number), false));
                    }
                } catch (Exception e) {
                    // no contacts permission: the list stays empty
                }
                ArrayList<SimpleContact> contacts = new ArrayList<>(byId.values());
                // The app's own contacts are appended after the phone's without merging, so a
                // person found in both sources appears twice. This cursor sits outside the
                // permission catch.
                try (Cursor cursor = AppHelpers.getPrivateContactsCursor(context)) {
                    contacts.addAll(ContactsReader.readContacts(context, cursor));
                }
                // Sorting ignores case across both sources, e.g. "bob" comes before "Carol"; the
                // callback in second then gets the finished list.
                contacts.sort((a, b) -> a.getName().compareToIgnoreCase(b.getName()));
                ((Function1) second).invoke(contacts);
                break;
            }
            case 15: {
                Context context = (Context) first;
                // Every conversation that getAllConversations returns is deleted by its threadId.
                // After that, the Function0 in second runs once, on this same thread.
                for (Object conversation : AppHelpers.getConversationDao(context).getAllConversations()) {
                    AppHelpers.deleteThread(context, ((Conversation) conversation).threadId);
                }
                ((Function0) second).invoke();
                break;
            }
            case 17:
                // Calls the click of a PickerActionClickListener of kind 0 for the picker in
                // second, with the view in first as the clicked view.
                new PickerActionClickListener((FilePicker) second, 0).onClick((android.view.View) first);
                break;
            default:
                break;
        }
        // Function0 must return a value; Unit stands for none.
        return kotlin.Unit.INSTANCE;
    }
}
