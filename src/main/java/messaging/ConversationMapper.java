/*
 * Turns one row of a thread cursor into a Conversation and appends it to the shared results list,
 * adding at most one per call. An empty snippet is filled from the thread's latest message or a
 * newer SMS. A saved draft's date replaces the row date. The space-separated recipient ids are
 * resolved to addresses, and the thread is skipped when none resolve or any is blocked. Each name
 * comes from the contacts provider when permitted, then from privateContacts, then from the number
 * itself.
 */
package messaging;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.Telephony;
import android.text.TextUtils;

import avatars.AvatarBuilder;

import app.collect.CollectionUtils;
import app.collect.IterableUtils;

import com.bumptech.glide.CloseUtils;
import com.facebook.appevents.ComparisonUtils;
import com.google.android.gms.internal.measurement.CursorUtils;
import com.google.android.gms.internal.measurement.ToastUtils;
import com.message.commons.models.SimpleContact;

import app.messages2.DraftDao;
import app.messages2.ThreadQuery;

import models.Conversation;
import models.Draft;
import models.Message;

import app.ads2.AppHelpers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.util2.Intrinsics;

import text.StringUtilsKt;

import app.util.AppUtils;

public final class ConversationMapper implements Function1 {

    public final Context context;
    public final ArrayList privateContacts;
    public final AvatarBuilder avatarBuilder;
    /**
     * When false, every conversation is built as not archived, whatever the row's archived column
     * holds.
     */
    public final boolean archivedVisible;
    public final ArrayList results;
    /**
     * Passed to ToastUtils.isBlocked for each recipient address.
     */
    public final ArrayList blockedNumbers;

    public ConversationMapper(Context context, ArrayList arrayList, AvatarBuilder avatarBuilder, boolean z, ArrayList arrayList2, ArrayList arrayList3) {
        this.context = context;
        this.privateContacts = arrayList;
        this.avatarBuilder = avatarBuilder;
        this.archivedVisible = z;
        this.results = arrayList2;
        this.blockedNumbers = arrayList3;
    }

    @Override
    public final Object invoke(Object obj) {
        Conversation conversation;
        Cursor cursor = (Cursor)obj;
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        long id = CursorUtils.getLong(cursor, "_id");
        String snippet = CursorUtils.getString(cursor, "snippet");
        // A null snippet is treated like an empty one, so both lead to the fallback lookup below.
        if (snippet == null)
            snippet = "";
        if (snippet.length() == 0) {
            Intrinsics.checkNotNullParameter(context, "<this>");
            // Requests one message of the thread; its body, or an empty string, becomes the
            // snippet unless a newer SMS is found.
            Message latestMessage = (Message)CollectionUtils.firstOrNull(AppHelpers.getMessages(context, id, 1));
            String latestBody = (latestMessage != null)
                ? latestMessage.body : "";
            if (latestBody == null)
                latestBody = "";
            snippet = latestBody;
            Uri contentUri = Telephony.Sms.CONTENT_URI;
            String[] columns = {"body"};
            String threadId = String.valueOf(id);
            String[] selectionArgs;
            if (latestMessage != null) {
                // The message date is multiplied by 1000 before it is compared with the SMS date
                // column; with no message the bound is "0", so any SMS in the thread qualifies.
                selectionArgs = new String[]{threadId, String.valueOf(latestMessage.date * 1000L)};
            } else {
                selectionArgs = new String[]{threadId, "0"};
            }
            // a newer SMS in the thread replaces the snippet; lookup failures are ignored
            try {
                // Sorting newest first with a limit of one row leaves at most the latest SMS after
                // the bound in the cursor.
                Cursor cursor2 = context.getContentResolver().query(
                    contentUri,
                    columns,
                    "thread_id = ? AND date > ?",
                    selectionArgs,
                    "date DESC LIMIT 1");
                if (cursor2 != null) {
                    try {
                        if (cursor2.moveToFirst()) {
                            latestBody = CursorUtils.getString(cursor2, "body");
                            snippet = latestBody;
                        }
                    } catch (Throwable e) {
                        // If reading fails, the cursor is closed with the failure attached and the
                        // failure is rethrown; an Exception then reaches the outer catch, and the
                        // snippet from the latest message is kept.
                        try {
                            throw e;
                        } catch (Throwable e2) {
                            CloseUtils.closeSafely(cursor2, e);
                            throw e2;
                        }
                    }
                    cursor2.close();
                }
            } catch (Exception e) {
            }
        }
        long date = CursorUtils.getLong(cursor, "date");
        // A value longer than ten digits is taken as milliseconds and divided down to seconds. For
        // example, a 13-digit value loses its last three digits. Values of ten digits or fewer are
        // kept as they are.
        if (String.valueOf(date).length() > 10) {
            date /= (long)1000;
        }
        DraftDao draftDao = AppHelpers.getDraftDao(context);
        draftDao.getClass();
        ThreadQuery query = new ThreadQuery(7, id);
        // Looks up the thread's draft inside a transaction; when one exists, its date divided by
        // 1000 replaces the row's date.
        Draft draft = (Draft)AppUtils.performTransaction(
            draftDao.database, true, false, query
        );
        if (draft != null) {
            date = draft.date / 1000;
        }

        String recipientIdsStr = CursorUtils.getString(cursor, "recipient_ids");
        Intrinsics.checkNotNull(recipientIdsStr);
        // Tokens that are not made only of the digits 0-9 are dropped, so empty or malformed
        // pieces never reach parseInt.
        Iterable recipientIds = StringUtilsKt.split(
            recipientIdsStr, new String[]{" "}, 0, 6
        );
        ArrayList validIds = new ArrayList();
        for (Object recipientIdItem : recipientIds) {
            String recipientId = (String)recipientIdItem;
            Intrinsics.checkNotNullParameter(recipientId, "<this>");
            Pattern compiledPattern = Pattern.compile("[0-9]+");
            Intrinsics.checkNotNullExpressionValue(compiledPattern, "compile(...)");
            if (compiledPattern.matcher(recipientId).matches()) {
                validIds.add(recipientIdItem);
            }
        }
        ArrayList intIds = new ArrayList(IterableUtils.collectionSizeOrDefault(validIds, 10));
        Iterator iterator2 = validIds.iterator();
        while (iterator2.hasNext()) {
            String idStr = (String)iterator2.next();
            intIds.add(Integer.valueOf(ComparisonUtils.parseInt(idStr)));
        }
        // Ids are sorted ascending, so addresses, joined names and firstAddr follow numeric id
        // order. For example, "12 3" yields ids 3 then 12.
        ArrayList sortedIds = CollectionUtils.sorted(intIds);
        ArrayList addresses = new ArrayList();
        Iterator iterator3 = sortedIds.iterator();
        while (iterator3.hasNext()) {
            int idInt = ((Number)iterator3.next()).intValue();
            addresses.add(AppHelpers.getAddressForId(context, idInt));
        }
        // A thread with no resolvable recipient id adds nothing to results.
        if (!addresses.isEmpty()) {
            boolean noneBlocked = true;
            if (!addresses.isEmpty()) {
                Iterator iterator4 = addresses.iterator();
                while (iterator4.hasNext()) {
                    String address = (String)iterator4.next();
                    // A single blocked address is enough to leave out the whole conversation.
                    if (ToastUtils.isBlocked(context, address, blockedNumbers)) {
                        noneBlocked = false;
                        break;
                    }
                }
            }
            if (!noneBlocked) {
                return Unit.INSTANCE;
            }
            Intrinsics.checkNotNullParameter(privateContacts, "privateContacts");
            ArrayList names = new ArrayList();
            for (String address : (ArrayList<String>)addresses) {
                Intrinsics.checkNotNullParameter(address, "number");
                // falls back to the number when the contact name cannot be read
                String resolvedName = address;
                // The contacts provider is queried only when permission 5 is granted; otherwise
                // the name stays the number unless privateContacts has a match.
                if (ToastUtils.hasPermission(context, 5)) {
                    Uri uri = Uri.withAppendedPath(
                        ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                        Uri.encode(address)
                    );
                    String[] projection = {"display_name"};
                    try {
                        Cursor phoneCursor = context.getContentResolver().query(uri, projection, null, null, null);
                        if (phoneCursor != null) {
                            String displayName = null;
                            try {
                                if (phoneCursor.moveToFirst()) {
                                    displayName = CursorUtils.getString(phoneCursor, "display_name");
                                    Intrinsics.checkNotNullExpressionValue(
                                        displayName, "getStringValue(...)"
                                    );
                                }
                            } catch (Throwable e2) {
                                try {
                                    throw e2;
                                } catch (Throwable e3) {
                                    CloseUtils.closeSafely(phoneCursor, e2);
                                    throw e3;
                                }
                            }
                            // When a name is found, the cursor is closed normally. An empty cursor
                            // is closed through closeSafely with no failure. A read failure closes
                            // the cursor, is rethrown and is swallowed by the outer catch, which
                            // leaves the number as the name.
                            if (displayName != null) {
                                phoneCursor.close();
                                resolvedName = displayName;
                            } else {
                                CloseUtils.closeSafely(phoneCursor, null);
                            }
                        }
                    } catch (Exception e4) {}
                }
                // privateContacts is consulted only when no different name was found, and the
                // first contact holding this number wins.
                if (resolvedName.equals(address)) {
                    Iterator iterator6 = privateContacts.iterator();
                    SimpleContact matchingContact = null;
                    while (iterator6.hasNext()) {
                        Object nextContact = iterator6.next();
                        if (((SimpleContact)nextContact).doesHavePhoneNumber(address)) {
                            matchingContact = (SimpleContact)nextContact;
                            break;
                        }
                    }
                    if (matchingContact == null) {
                        names.add(resolvedName);
                    } else {
                        names.add(matchingContact.getName());
                    }
                } else {
                    names.add(resolvedName);
                }
            }
            // Names keep address order and are joined with a comma and a space. For example, two
            // recipients give "A, B".
            String joinedNames = TextUtils.join(
                ", ", names.toArray(new String[0])
            );
            String photoUri;
            // A photo is looked up only for a single recipient. Groups get an empty string.
            if (addresses.size() == 1) {
                String singleAddress = (String)CollectionUtils.first(addresses);
                photoUri = avatarBuilder.getPhotoUri(singleAddress);
            } else {
                photoUri = "";
            }
            // A conversation is a group exactly when there is more than one address.
            boolean isGroupConversation = addresses.size() > 1;
            // read and archived are true only when their column holds exactly 1.
            boolean read = CursorUtils.getInt(cursor, "read") == 1;
            boolean isArchived = (archivedVisible
                && CursorUtils.getInt(cursor, "archived") == 1);
            Intrinsics.checkNotNull(joinedNames);
            String firstAddr = (String)CollectionUtils.first(addresses);
            // firstAddr is the address with the smallest recipient id, and the date is narrowed to
            // int after the seconds conversion above.
            conversation = new Conversation(
                id, snippet, (int)date, read, joinedNames, photoUri,
                isGroupConversation, firstAddr, false, false, isArchived
            );
            results.add(conversation);
        }
        return Unit.INSTANCE;
    }
}
