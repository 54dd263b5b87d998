package app.ads2;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.BlockedNumberContract;
import android.provider.ContactsContract;
import android.provider.Telephony;
import android.telephony.PhoneNumberUtils;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.messages2.ConversationDao;
import app.messages2.DraftDao;
import app.messages2.EntityUpsertAdapter;
import app.messages2.MessageDao;
import app.messages2.MessageQuery;
import app.messages2.MessagesDatabase;
import app.messages2.ThreadQuery;
import app.sequence.ResultMapper;

import avatars.AvatarBuilder;

import com.message.commons.databases.ContactsDatabase;
import com.message.commons.models.BlockedNumber;
import com.message.commons.models.PhoneNumber;
import com.message.commons.models.SimpleContact;

import contacts.ContactsReader;

import entities.RingBuffer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import messaging.ConversationMapper;
import messaging.CursorCallback;

import models.Conversation;
import models.Message;
import models.RecycleBinEntry;
import models.ThreadSummary;

import runtime.MessageHolder;

/**
 * Static helpers over the app's databases and the system's SMS, contacts and blocked-number
 * providers. Provider reads that fail (no permission, no provider) give empty results.
 */
public final class AppHelpers {
    private AppHelpers() {
    }

    public static ConversationDao getConversationDao(Context context) {
        return MessagesDatabase.getInstance(context).getConversationDao();
    }

    public static ConversationDao getConversationsDao(Context context) {
        return getConversationDao(context);
    }

    public static MessageDao getMessageDao(Context context) {
        return MessagesDatabase.getInstance(context).getMessageDao();
    }

    public static MessageDao getMessagesDao(Context context) {
        return getMessageDao(context);
    }

    public static DraftDao getDraftDao(Context context) {
        return MessagesDatabase.getInstance(context).getDraftDao();
    }

    /** Index of a result column, or -1 when the statement has none by that name. */
    public static int getColumnIndex(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndex(statement, name);
    }

    public static int columnIndexOrThrow(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    public static String normalizeNumber(String number) {
        return PhoneNumberUtils.normalizeNumber(number);
    }

    private static void run(Context context, boolean write, kotlin.jvm.functions.Function1 block) {
        DBUtil.performBlocking(MessagesDatabase.getInstance(context), !write, write, block);
    }

    public static void setArchived(Context context, long threadId, boolean archived) {
        run(context, true, new ThreadQuery(archived ? 1 : 5, threadId));
    }

    /** Marks the thread's newest SMS unread in the provider. */
    public static void markThreadUnread(Context context, long threadId) {
        ContentValues values = new ContentValues();
        values.put(Telephony.Sms.READ, 0);
        try (Cursor cursor = context.getContentResolver().query(Telephony.Sms.CONTENT_URI, new String[]{"_id"},
                "thread_id = ?", new String[]{String.valueOf(threadId)}, "date DESC LIMIT 1")) {
            if (cursor != null && cursor.moveToFirst()) {
                context.getContentResolver().update(ContentUris.withAppendedId(Telephony.Sms.CONTENT_URI,
                        cursor.getLong(0)), values, null, null);
            }
        } catch (Exception e) {
            // not the default SMS app: the provider refuses writes
        }
    }

    /** Moves the thread into the recycle bin: its messages are kept here, each with a bin row stamped now. */
    public static void deleteThread(Context context, long threadId) {
        ArrayList<Message> messages = getMessages(context, threadId, Integer.MAX_VALUE);
        long now = System.currentTimeMillis();
        run(context, true, connection -> {
            for (Message message : messages) {
                getMessageDao(context).messageInsertAdapter.insert((SQLiteConnection) connection, message);
                new EntityUpsertAdapter(2).insert((SQLiteConnection) connection, new RecycleBinEntry(message.id, now));
            }
            return Unit.INSTANCE;
        });
    }

    /** Deletes one SMS or MMS for good: from the provider, the messages table and recycle bin. */
    public static void deleteMessage(Context context, long id, boolean isMms) {
        Set<Long> binned = recycleBinThreadIds(MessagesDatabase.getInstance(context));
        deleteForGood(context, id, isMms);
        dropEmptiedThreads(context, binned);
    }

    private static void deleteForGood(Context context, long id, boolean isMms) {
        Uri uri = isMms ? Telephony.Mms.CONTENT_URI : Telephony.Sms.CONTENT_URI;
        try {
            context.getContentResolver().delete(ContentUris.withAppendedId(uri, id), null, null);
        } catch (Exception e) {
            // not the default SMS app
        }
        run(context, true, new ThreadQuery(13, id));
        run(context, true, new ThreadQuery(12, id));
    }

    /** Of the threads binned before, those whose last binned message went are gone: their conversation and draft go too. */
    private static void dropEmptiedThreads(Context context, Set<Long> binned) {
        binned.removeAll(recycleBinThreadIds(MessagesDatabase.getInstance(context)));
        for (long threadId : binned) {
            run(context, true, new ThreadQuery(4, threadId));
            run(context, true, new ThreadQuery(6, threadId));
        }
    }

    /** Ids of the threads with messages in the recycle bin (the bin's list). */
    private static Set<Long> recycleBinThreadIds(RoomDatabase database) {
        Set<Long> ids = new HashSet<>();
        for (Object row : (List) DBUtil.performBlocking(database, true, false, new ResultMapper(13))) {
            ids.add(((ThreadSummary) row).conversation.threadId);
        }
        return ids;
    }

    /**
     * The list's rows less the conversations whose messages are all in the recycle bin (new_snippet null)
     * and that got none since their newest binned one.
     */
    public static List<ThreadSummary> outsideRecycleBin(RoomDatabase database, List<ThreadSummary> rows) {
        MessageDao dao = ((MessagesDatabase) database).getMessageDao();
        Map<Long, Integer> newestBinned = new HashMap<>();
        for (Message message : (List<Message>) DBUtil.performBlocking(database, true, false, new MessageQuery(Long.MAX_VALUE, dao, 6))) {
            newestBinned.merge(message.threadId, message.date, Math::max);
        }
        List<ThreadSummary> shown = new ArrayList<>(rows);
        shown.removeIf(row -> row.newSnippet == null
                && row.conversation.date <= newestBinned.getOrDefault(row.conversation.threadId, Integer.MIN_VALUE));
        return shown;
    }

    /** Deletes every message in the recycle bin for good. */
    public static void emptyRecycleBin(Context context) {
        MessageDao dao = getMessageDao(context);
        List<Message> binned = (List<Message>) DBUtil.performBlocking(dao.database, true, false,
                new MessageQuery(Long.MAX_VALUE, dao, 6));
        Set<Long> threads = recycleBinThreadIds(dao.database);
        for (Message message : binned) {
            deleteForGood(context, message.id, message.isMms);
        }
        dropEmptiedThreads(context, threads);
    }

    /** Stores the conversation under a title the user chose and returns it. */
    public static Conversation renameConversation(Context context, Conversation conversation, String title) {
        Conversation renamed = conversation.withTitle(title, true);
        getConversationDao(context).insertConversation(renamed);
        return renamed;
    }

    /** The address behind a recipient id of the threads table ("" when unknown). */
    public static String getAddressForId(Context context, int id) {
        Uri uri = Uri.parse("content://mms-sms/canonical-address/" + id);
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"address"}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String address = cursor.getString(0);
                return address == null ? "" : address;
            }
        } catch (Exception e) {
            // no SMS permission
        }
        return "";
    }

    public static long getThreadId(Context context, String address) {
        return getThreadId(context, Collections.singleton(address));
    }

    /** The thread of these numbers together (one number's own thread when it is alone), or 0. */
    public static long getThreadId(Context context, Set<String> addresses) {
        try {
            return Telephony.Threads.getOrCreateThreadId(context, addresses);
        } catch (Exception e) {
            return 0L;
        }
    }

    /** Name and photo of the contact with this number; the name is the number when none has it. */
    public static RingBuffer getContactInfo(Context context, String address) {
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(address));
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"display_name", "photo_uri"}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return new RingBuffer(cursor.getString(0), cursor.getString(1));
            }
        } catch (Exception e) {
            // no contacts permission
        }
        return new RingBuffer(address, null);
    }

    /** The sender's name: a phone contact's, else a private contact's from the cursor (closed here), else the number. */
    public static String getSenderName(Context context, String number, Cursor privateContacts) {
        try (Cursor cursor = privateContacts) {
            String name = getContactInfo(context, number).name;
            if (name != null && !name.equals(number)) {
                return name;
            }
            for (SimpleContact contact : ContactsReader.readContacts(context, cursor)) {
                if (contact.doesHavePhoneNumber(number)) {
                    return contact.getName();
                }
            }
            return number;
        }
    }

    /** The new-message notification (ServiceHelper kind 21), once MessagePhotoTask has the sender's name. */
    public static void sendNotification(Context context, long messageId, String address, String body, long threadId, android.graphics.Bitmap bitmap) {
        new messaging.MessagePhotoTask(context, address, getPrivateContactsCursor(context), messageId, body, threadId, bitmap).invoke();
    }

    /** The app's own contacts (private contacts), for ContactsReader. */
    public static Cursor getPrivateContactsCursor(Context context) {
        return ContactsDatabase.getInstance(context).query("SELECT * FROM contacts", null);
    }

    /** The phone contact with this number as a SimpleContact, if any. */
    private static ArrayList<SimpleContact> phoneContactsWith(Context context, String number) {
        ArrayList<SimpleContact> found = new ArrayList<>();
        RingBuffer info = getContactInfo(context, number);
        if (!number.equals(info.name)) {
            ArrayList<PhoneNumber> numbers = new ArrayList<>();
            numbers.add(new PhoneNumber(number, 0, "", normalizeNumber(number), false));
            found.add(new SimpleContact(0, 0, info.name, info.photoUri == null ? "" : info.photoUri, numbers,
                    new ArrayList<>(), new ArrayList<>()));
        }
        return found;
    }

    /** Hands callback the contact (phone or private) that has this number, or null. */
    public static void lookupContact(Context context, String number, Function1 callback) {
        try (Cursor cursor = getPrivateContactsCursor(context)) {
            new CursorCallback(context, cursor, callback, number, 0).invoke(phoneContactsWith(context, number));
        }
    }

    /** Hands callback whether a contact (phone or private) has this number. */
    public static void lookupNumber(Context context, String number, Function1 callback) {
        try (Cursor cursor = getPrivateContactsCursor(context)) {
            new CursorCallback(callback, new AvatarBuilder(context), cursor, number, 4).invoke(phoneContactsWith(context, number));
        }
    }

    /** The system's blocked numbers (readable by the default SMS app only; else none). */
    public static ArrayList<BlockedNumber> getBlockedNumbers(Context context) {
        ArrayList<BlockedNumber> blocked = new ArrayList<>();
        String[] projection = {"_id", "original_number", "e164_number"};
        try (Cursor cursor = context.getContentResolver().query(BlockedNumberContract.BlockedNumbers.CONTENT_URI, projection, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                String number = cursor.getString(1) == null ? "" : cursor.getString(1);
                String e164 = cursor.getString(2) == null ? number : cursor.getString(2);
                blocked.add(new BlockedNumber(number, e164, normalizeNumber(e164), null, cursor.getLong(0)));
            }
        } catch (Exception e) {
            // not allowed to read blocked numbers
        }
        return blocked;
    }

    /** The newest limit SMS and MMS of the thread, oldest first, leaving out blocked SMS senders. */
    public static ArrayList<Message> getMessages(Context context, long threadId, int limit) {
        MessageHolder holder = new MessageHolder();
        CursorCallback reader = new CursorCallback(new HashMap(), context, getBlockedNumbers(context), holder);
        String[] projection = {"_id", "body", "type", "address", "date", "read", "thread_id", "sub_id", "status"};
        try (Cursor cursor = context.getContentResolver().query(Telephony.Sms.CONTENT_URI, projection, "thread_id = ?",
                new String[]{String.valueOf(threadId)}, "date DESC LIMIT " + limit)) {
            while (cursor != null && cursor.moveToNext()) {
                reader.invoke(cursor);
            }
        } catch (Exception e) {
            // no SMS permission
        }
        ArrayList<Message> messages = new ArrayList<Message>(holder.messages);
        messages.addAll(getMmsMessages(context, threadId, limit));
        messages.sort((a, b) -> Integer.compare(a.date, b.date));
        return new ArrayList<>(messages.subList(Math.max(0, messages.size() - limit), messages.size()));
    }

    /** The newest limit MMS of the thread: the text parts as body, the other parts (not the SMIL) as attachments. */
    private static ArrayList<Message> getMmsMessages(Context context, long threadId, int limit) {
        ArrayList<Message> messages = new ArrayList<>();
        try (Cursor cursor = context.getContentResolver().query(Telephony.Mms.CONTENT_URI, new String[]{"_id", "date", "read", "msg_box", "sub_id"},
                "thread_id = ?", new String[]{String.valueOf(threadId)}, "date DESC LIMIT " + limit)) {
            while (cursor != null && cursor.moveToNext()) {
                long id = cursor.getLong(0);
                int box = cursor.getInt(3);
                StringBuilder text = new StringBuilder();
                ArrayList<messages.message.messanger.models.Attachment> attachments = new ArrayList<>();
                try (Cursor parts = context.getContentResolver().query(Uri.parse("content://mms/part"),
                        new String[]{"_id", "ct", "text", "name", "cl"}, "mid = ?", new String[]{String.valueOf(id)}, null)) {
                    while (parts != null && parts.moveToNext()) {
                        String type = String.valueOf(parts.getString(1));
                        if (type.equals("text/plain")) {
                            text.append(parts.getString(2) == null ? "" : parts.getString(2));
                        } else if (!type.equals("application/smil")) {
                            String name = parts.getString(3) != null ? parts.getString(3) : String.valueOf(parts.getString(4));
                            String uri = "content://mms/part/" + parts.getLong(0);
                            // a picture's size, which its row is drawn at
                            android.graphics.BitmapFactory.Options size = new android.graphics.BitmapFactory.Options();
                            size.inJustDecodeBounds = true;
                            if (type.startsWith("image/")) {
                                try (java.io.InputStream in = context.getContentResolver().openInputStream(Uri.parse(uri))) {
                                    android.graphics.BitmapFactory.decodeStream(in, null, size);
                                } catch (java.io.IOException e) {
                                    // no data: the row hides the picture
                                }
                            }
                            attachments.add(new messages.message.messanger.models.Attachment(parts.getLong(0), id, uri, type,
                                    Math.max(size.outWidth, 0), Math.max(size.outHeight, 0), name));
                        }
                    }
                }
                // the sender (137) of a received MMS, else its first recipient (151)
                String address = "";
                try (Cursor addr = context.getContentResolver().query(Uri.parse("content://mms/" + id + "/addr"), new String[]{"address"},
                        "type = ?", new String[]{box == Telephony.Mms.MESSAGE_BOX_INBOX ? "137" : "151"}, null)) {
                    if (addr != null && addr.moveToFirst()) {
                        address = addr.getString(0);
                    }
                }
                RingBuffer sender = getContactInfo(context, address);
                messages.add(new Message(id, text.toString(), box, Telephony.Sms.STATUS_NONE, new ArrayList<>(), cursor.getInt(1),
                        cursor.getInt(2) == 1, threadId, true, new messages.message.messanger.models.MessageAttachment(id, text.toString(), attachments),
                        address, sender.name, sender.photoUri == null ? "" : sender.photoUri, cursor.getInt(4), false));
            }
        } catch (Exception e) {
            // no SMS permission
        }
        return messages;
    }

    /** The SMS provider's threads (one, when threadId is given) as conversations, newest first. */
    public static ArrayList<Conversation> getConversations(Context context, Long threadId, ArrayList<SimpleContact> privateContacts) {
        ArrayList<Conversation> conversations = new ArrayList<>();
        Uri uri = Uri.parse(Telephony.Threads.CONTENT_URI + "?simple=true");
        String[] projection = {"_id", "snippet", "date", "read", "recipient_ids"};
        String selection = threadId == null ? "message_count > 0" : "_id = ?";
        String[] args = threadId == null ? null : new String[]{threadId.toString()};
        ConversationMapper mapper = new ConversationMapper(context, privateContacts, new AvatarBuilder(context), false,
                conversations, getBlockedNumbers(context));
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, args, "date DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                mapper.invoke(cursor);
            }
        } catch (Exception e) {
            // no SMS permission
        }
        return conversations;
    }

    /** The thread's recipients as contacts, named from phone or private contacts. */
    public static ArrayList<SimpleContact> getThreadParticipants(Context context, long threadId, ArrayList<SimpleContact> privateContacts) {
        ArrayList<SimpleContact> participants = new ArrayList<>();
        Uri uri = Uri.parse(Telephony.Threads.CONTENT_URI + "?simple=true");
        String recipientIds = null;
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"recipient_ids"}, "_id = ?",
                new String[]{String.valueOf(threadId)}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                recipientIds = cursor.getString(0);
            }
        } catch (Exception e) {
            // no SMS permission
        }
        if (recipientIds == null) {
            return participants;
        }
        for (String id : recipientIds.trim().split(" +")) {
            if (!id.matches("[0-9]+")) continue;
            String address = getAddressForId(context, Integer.parseInt(id));
            RingBuffer info = getContactInfo(context, address);
            String name = info.name;
            String photoUri = info.photoUri == null ? "" : info.photoUri;
            if (privateContacts != null && name.equals(address)) {
                for (SimpleContact contact : privateContacts) {
                    if (contact.doesHavePhoneNumber(address)) {
                        name = contact.getName();
                        photoUri = contact.getPhotoUri();
                        break;
                    }
                }
            }
            ArrayList<PhoneNumber> numbers = new ArrayList<>();
            numbers.add(new PhoneNumber(address, 0, "", normalizeNumber(address), false));
            participants.add(new SimpleContact(Integer.parseInt(id), Integer.parseInt(id), name, photoUri, numbers,
                    new ArrayList<>(), new ArrayList<>()));
        }
        return participants;
    }

    /** Adds a number to the system's blocked numbers (only the default SMS app may). */
    public static void addBlockedNumber(Context context, String number) {
        ContentValues values = new ContentValues();
        values.put(BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER, number);
        try {
            context.getContentResolver().insert(BlockedNumberContract.BlockedNumbers.CONTENT_URI, values);
        } catch (Exception e) {
            com.google.android.gms.internal.measurement.t1_2.c0(context, e);
        }
    }

    public static void deleteBlockedNumber(Context context, String number) {
        try {
            context.getContentResolver().delete(BlockedNumberContract.BlockedNumbers.CONTENT_URI,
                    BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER + " = ?", new String[]{number});
        } catch (Exception e) {
            com.google.android.gms.internal.measurement.t1_2.c0(context, e);
        }
    }

    /** Pinned threads are kept in the config as a set of thread ids. */
    public static void pin(Context context, long threadId) {
        java.util.Set<String> pinned = getPrefsManager(context).getPinnedConversations();
        pinned.add(String.valueOf(threadId));
        getPrefsManager(context).prefs.edit().putStringSet("pinned_conversations", pinned).apply();
    }

    public static void unpin(Context context, long threadId) {
        java.util.Set<String> pinned = getPrefsManager(context).getPinnedConversations();
        pinned.remove(String.valueOf(threadId));
        getPrefsManager(context).prefs.edit().putStringSet("pinned_conversations", pinned).apply();
    }

    /** Marks the pinned ones among the loaded conversations. */
    public static void markPinned(Context context, List<Conversation> conversations) {
        java.util.Set<String> pinned = getPrefsManager(context).getPinnedConversations();
        for (Conversation conversation : conversations) {
            conversation.pinned = pinned.contains(String.valueOf(conversation.threadId));
        }
    }

    /** The text without accents, for the GSM alphabet ("use_simple_characters"). */
    public static String toSimpleCharacters(String text) {
        return java.text.Normalizer.normalize(text, java.text.Normalizer.Form.NFD).replaceAll("\\p{Mn}+", "");
    }

    /** The text for search matching: without accents. */
    public static String normalizeString(String text) {
        return toSimpleCharacters(text);
    }

    public static String getMimeType(String path) {
        String extension = path.substring(path.lastIndexOf('.') + 1).toLowerCase();
        String type = android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return type == null ? "" : type;
    }

    public static String getFilenameFromPath(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public static String getDisplayName(String path) {
        return getFilenameFromPath(path);
    }

    public static String getParentPath(String path) {
        return path.substring(0, Math.max(0, path.lastIndexOf('/')));
    }

    public static String getFolderName(String path) {
        return getParentPath(path);
    }

    /** The root of the storage (internal, SD card or OTG) that path is on. */
    public static String getBasePath(Context context, String path) {
        return storage.DocumentUtils.getBasePath(context, path);
    }

    public static Uri resolveUri(Context context, String path, int storageType) {
        return storage.StorageUtils.resolveUri(context, path, storageType);
    }

    /** The app config (t1_2.s) under the names callers use. */
    public static ContextHolder getPrefsManager(Context context) {
        return com.google.android.gms.internal.measurement.t1_2.s(context);
    }

    public static ContextHolder getConfig(Context context) {
        return getPrefsManager(context);
    }

    public static ContextHolder getSettings(Context context) {
        return getPrefsManager(context);
    }

    public static ContextHolder getHelper(Context context) {
        return getPrefsManager(context);
    }

    public static ContextHolder getPrefs(Context context) {
        return getPrefsManager(context);
    }

    public static ContextHolder getPreferences(Context context) {
        return getPrefsManager(context);
    }

    /** The settings screen's background load (whether the app lock's option shows). */
    public static void runSettingsTask(messages.message.messanger.activities.SettingsActivity activity) {
        new app.activityactions.SettingsLoader(activity, activity.getBinding(), 0).invoke();
    }

    /**
     * The pictures held in memory (contact photos, avatars): flushing them lets the lists load
     * them again, after the contacts became readable.
     */
    public static java.io.Flushable getCache(Context context) {
        return () -> com.bumptech.glide.Glide.get(context).clearMemory();
    }

    /** Brings a conversation's notification up to date: without a message to show, it is removed. */
    public static void notifyConversation(Context context, long threadId, Object message) {
        if (message == null) {
            com.google.android.gms.internal.measurement.t1_2.D(context).cancel(Long.hashCode(threadId));
        }
    }

    /** Kotlin's buildList end (what the shrinker moved here): the filled list, read-only. */
    public static java.util.List build(java.util.List builder) {
        return java.util.Collections.unmodifiableList(new ArrayList(builder));
    }
}
