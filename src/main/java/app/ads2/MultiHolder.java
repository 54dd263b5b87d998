/*
 * Packs two untyped slots, first and second, that many unrelated helpers share. Each constructor
 * decides what the slots hold, and each method casts them back to the types it expects, so a
 * method works only on an instance built for its role. The contact queries keep a Context in first
 * and a list of account names in second, and feed buildWhereClause and buildSelectionArgs into
 * each provider query. The HTTP methods treat first as the exchange and second as a codec whose
 * numeric state they check and advance, throwing IllegalStateException when a step comes in the
 * wrong state. Other methods cover vCard export, saved-state restore and save, disk-cache lock
 * release, image-load callbacks, bounds checks on child views, transport backend lookup and
 * rollout state.
 */
package app.ads2;

import http.Response;

import widget.BoundsCallback;
import widget.BoundsCheck;

import tasks.DispatchTask;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.Xml;
import android.view.View;

import androidx.lifecycle.t_2;
import androidx.room.L_2;
import androidx.room.RoomDatabase;
import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import crash.FallbackStackTraceFilter;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.internal.ads.ej;
import com.google.android.gms.internal.ads.v3_2;
import com.google.android.gms.internal.ads.zzapv;
import com.google.android.gms.internal.measurement.t1_2;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;

import checks.ContextChecks;

import app.activityactions.DispatchLambda;
import callbacks.GroupListCollector;

import imageload.ImageLoadJob;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.reflect.InvocationTargetException;
import java.net.Proxy;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import registry.ImageRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParserException;

import io.OutputSink;

/**
 * Two-slot holder shared by many small helpers; what the slots hold depends on the constructor used.
 */
public final class MultiHolder implements httpcodec.ExchangeCodec, v3_2, stacktrace.StackTraceFilter,
        com.bumptech.glide.load.data.d_2, appid.ResultCallback {
    /**
     * Read only by casting, so its type is set by whichever constructor built this instance;
     * calling a method meant for another role fails with ClassCastException.
     */
    public Object first;
    /**
     * Cast the same way as first; getBackendFactory replaces it with a cached map on first use,
     * and the default case of the int constructor leaves it null.
     */
    public Object second;

    public MultiHolder(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    // Stores the two values in reverse order.
    public MultiHolder(Object second, Object first, boolean reversed) {
        this.first = first;
        this.second = second;
    }

    /**
     * Picks slot contents by variant. 26 pairs a local app-set client with a process-wide remote
     * client, and 27 keeps only the context. 28 pairs the context with an empty account-name list
     * for the contact queries. Any other value stores the resources and a resource package name
     * for getStringResource.
     */
    public MultiHolder(Context context, int variant) {
        switch (variant) {
            case 26:
                {
                    gmsbase.ApiAvailability availability = gmsbase.ApiAvailability.instance;
                    first = new appset.LocalAppSetClient(context, availability);
                    appset.RemoteAppSetClient remoteClient;
                    // The class lock makes the lazy creation of the shared remote client happen
                    // once even when several threads build holders at the same time, and every
                    // holder receives that same instance.
                    synchronized (appset.RemoteAppSetClient.class) {
                        if (appset.RemoteAppSetClient.instance == null) {
                            // Built from the application context rather than the given one, since
                            // the shared instance outlives this constructor call.
                            appset.RemoteAppSetClient.instance =
                                    new appset.RemoteAppSetClient(context.getApplicationContext(), 0);
                        }
                        remoteClient = appset.RemoteAppSetClient.instance;
                    }
                    second = remoteClient;
                    return;
                }
            case 27:
                second = null;
                first = context;
                return;
            case 28:
                first = context;
                // Starts empty; the contact queries read it as account names, so names must be
                // added before any query that filters by account instead of by id.
                second = new ArrayList<>();
                return;
            default:
                {
                    ContextChecks.requireContext(context);
                    Resources resources = context.getResources();
                    first = resources;
                    // The package is taken from a fixed resource id, so getStringResource searches
                    // the package that owns that resource rather than context.getPackageName().
                    second = resources.getResourcePackageName(2131951761);
                    return;
                }
        }
    }

    /**
     * Wraps a binder by its interface descriptor: a platform IMessenger goes into first as a
     * Messenger, the compat descriptor goes into second as a MessengerCompat, and exactly one slot
     * is non-null afterwards.
     */
    public MultiHolder(IBinder binder) throws RemoteException {
        String interfaceDescriptor = binder.getInterfaceDescriptor();
        if ("android.os.IMessenger".equals(interfaceDescriptor)) {
            first = new Messenger(binder);
            second = null;
            return;
        }
        // Any other descriptor, null included, is logged and rejected with RemoteException, so no
        // holder with both slots null comes out of this constructor.
        if (!"com.google.android.gms.iid.IMessengerCompat".equals(interfaceDescriptor)) {
            String descriptor = String.valueOf(interfaceDescriptor);
            Log.w("MessengerIpcClient",
                    descriptor.length() != 0 ? "Invalid interface descriptor: ".concat(descriptor)
                    : new String("Invalid interface descriptor: "));
            throw new RemoteException();
        }
        second = new iid.MessengerCompat(binder);
        first = null;
    }

    /**
     * Pairs the registry with a StateRegistry built from it; performRestore and performSave read
     * the registry back from first.
     */
    public MultiHolder(savedstate.StateRegistryImpl registry) {
        first = registry;
        second = new StateRegistry(registry);
    }

    public MultiHolder(work.Processor processor, TaskExecutor workTaskExecutor) {
        first = processor;
        second = workTaskExecutor;
    }

    /**
     * One BoundsCheck is created per holder and reused. isViewWithinBounds and
     * findViewWithinBounds overwrite its positions and flags on every call, so its contents only
     * reflect the latest call.
     */
    public MultiHolder(BoundsCallback callback) {
        first = callback;
        BoundsCheck check = new BoundsCheck();
        check.flags = 0;
        second = check;
    }

    /**
     * Variant 21 prepares putVCardEntry (mode in first, type map in second), and 24 prepares
     * release (lock map in first, pool holder in second). Any other value puts a six-slot Integer
     * array in first and leaves second null.
     */
    public MultiHolder(int variant) {
        switch (variant) {
            case 21:
                {
                    vcardsyntax.CharsetMode mode = vcardsyntax.CharsetMode.OLD;
                    second = new HashMap<>();
                    first = mode;
                    return;
                }
            case 24:
                first = new HashMap<>();
                second = new common.SharedHolder(29);
                return;
            default:
                first = new Integer[6];
                return;
        }
    }

    // Bit 0 of flags leaves out the mimetype clause, bit 1 forces the account clause.
    public static String buildSelection(MultiHolder holder, boolean byId, int flags) {
        // Example: flags 4 has bits 0 and 1 clear, so the mimetype clause stays and byId passes
        // through unchanged. Flags 7 drops the mimetype clause and forces byId to false, leaving
        // only the account clause. The last argument is always true, so an id filter here always
        // uses raw_contact_id.
        return holder.buildWhereClause((flags & 1) == 0, (flags & 2) != 0 ? false : byId, true);
    }

    /**
     * Builds a new array on each call, so a caller may change the returned array without affecting
     * other callers.
     */
    public static String[] getDataProjection() {
        return new String[]{"mimetype", "contact_id", "raw_contact_id", "data4", "data2", "data5", "data3", "data6",
                "photo_uri", "photo_thumb_uri", "starred", "custom_ringtone", "account_name", "account_type"};
    }

    /**
     * With an id, the selection is the mimetype plus raw_contact_id; without one, it is the
     * mimetype plus the account clause. buildSelectionArgs yields arguments in the same order as
     * those placeholders. The result array is handed to the handler before t1_2.X is called and is
     * returned afterwards.
     */
    public SparseArray queryNicknames(Integer rawContactId) {
        SparseArray result = new SparseArray<>();
        Uri uri = ContactsContract.Data.CONTENT_URI;
        String[] projection = {"raw_contact_id", "data1"};
        // rawContactId != null chooses between the id filter and the account filter, while flags 4
        // keeps the mimetype clause in both cases.
        String selection = buildSelection(this, rawContactId != null, 4);
        String[] selectionArgs = buildSelectionArgs("vnd.android.cursor.item/nickname", rawContactId);
        contacts.CursorHandler handler = new contacts.CursorHandler(result, 2);
        t1_2.X((Context) first, uri, projection, selection, selectionArgs, handler, 16);
        return result;
    }

    /**
     * Same flow as queryNicknames; only the note mimetype and the handler's second argument
     * differ.
     */
    public SparseArray queryNotes(Integer rawContactId) {
        SparseArray result = new SparseArray<>();
        Uri uri = ContactsContract.Data.CONTENT_URI;
        String[] projection = {"raw_contact_id", "data1"};
        String selection = buildSelection(this, rawContactId != null, 4);
        String[] selectionArgs = buildSelectionArgs("vnd.android.cursor.item/note", rawContactId);
        contacts.CursorHandler handler = new contacts.CursorHandler(result, 8);
        t1_2.X((Context) first, uri, projection, selection, selectionArgs, handler, 16);
        return result;
    }

    /**
     * Reads data4 as well as data1, so this handler is given three columns instead of two.
     */
    public SparseArray queryOrganizations(Integer rawContactId) {
        SparseArray result = new SparseArray<>();
        Uri uri = ContactsContract.Data.CONTENT_URI;
        String[] projection = {"raw_contact_id", "data1", "data4"};
        String selection = buildSelection(this, rawContactId != null, 4);
        String[] selectionArgs = buildSelectionArgs("vnd.android.cursor.item/organization", rawContactId);
        contacts.CursorHandler handler = new contacts.CursorHandler(result, 0);
        t1_2.X((Context) first, uri, projection, selection, selectionArgs, handler, 16);
        return result;
    }

    /**
     * The phone content URI already limits rows to phone numbers, so no mimetype clause is needed.
     * With an id, the selection is a plain raw_contact_id match with one argument. Without one,
     * flags 7 leaves only the account clause, whose arguments are the non-empty account names.
     */
    public SparseArray queryPhoneNumbers(Integer rawContactId) {
        SparseArray result = new SparseArray<>();
        Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        String[] projection = {"raw_contact_id", "data1", "data4", "data2", "data3", "is_primary"};
        String selection = rawContactId == null ? buildSelection(this, false, 7) : "raw_contact_id = ?";
        String[] selectionArgs = rawContactId == null ? buildSelectionArgs(null, null)
                : new String[]{rawContactId.toString()};
        contacts.CursorHandler handler = new contacts.CursorHandler(result, 7);
        t1_2.X((Context) first, uri, projection, selection, selectionArgs, handler, 16);
        return result;
    }

    /**
     * Joins the chosen clauses with AND. Example with accounts ["", "work", "home"], byMimeType
     * true and byId false: the mimetype clause, then a parenthesised account_name IN list with one
     * placeholder for each non-empty name, OR account_name IS NULL, closed by the parenthesis that
     * was opened for the empty name.
     */
    public String buildWhereClause(boolean byMimeType, boolean byId, boolean useRawContactId) {
        ArrayList clauses = new ArrayList<>();
        if (byMimeType) {
            clauses.add("mimetype = ?");
        }
        if (byId) {
            // useRawContactId picks the column for the id filter: raw_contact_id for
            // per-raw-contact data, and contact_id when queryGroupMembers passes false.
            clauses.add((useRawContactId ? "raw_contact_id" : "contact_id").concat(" = ?"));
        } else {
            // An empty account name stands for contacts without an account.
            StringBuilder builder = new StringBuilder();
            // The opening parenthesis is added only when the empty name is present. The same
            // contains test below adds the closing one, so both tests must stay in step to keep
            // the clause balanced.
            if (((ArrayList) second).contains("")) {
                builder.append("(");
            }
            StringBuilder accountClause = new StringBuilder("account_name IN (");
            ArrayList accountNames = new ArrayList<>();
            for (Object accountName : (ArrayList) second) {
                // Empty names are dropped here and again in buildSelectionArgs, so the number of
                // placeholders matches the number of account arguments.
                if (((String) accountName).length() > 0) {
                    accountNames.add(accountName);
                }
            }
            int size = accountNames.size();
            StringBuilder placeholders = new StringBuilder();
            // Writes "?," once per non-empty name. Two names give "?,?,", which is passed to
            // removeSuffix with ',' before the closing parenthesis is appended.
            for (int i = 1; i <= size; i++) {
                placeholders.append("?,");
            }
            String placeholderList = placeholders.toString();
            builder.append(accountClause.append(text.StringUtilsKt.removeSuffix(placeholderList, ',')).append(')')
                    .toString());
            if (((ArrayList) second).contains("")) {
                builder.append(" OR account_name IS NULL)");
            }
            clauses.add(builder.toString());
        }
        String whereClause = TextUtils.join(" AND ", clauses);
        return whereClause;
    }

    /**
     * Arguments follow the clause order of buildWhereClause: the mimetype first if given, then
     * either the id or the non-empty account names. Example: the note mimetype with id 42 gives
     * [mimetype, "42"]. With id null and accounts ["", "work"] it gives [mimetype, "work"],
     * because the empty name maps to IS NULL, which takes no argument.
     */
    public String[] buildSelectionArgs(String mimeType, Integer id) {
        ArrayList args = new ArrayList<>();
        if (mimeType != null) {
            args.add(mimeType);
        }
        if (id != null) {
            args.add(id.toString());
        } else {
            Collection accountNames = new ArrayList<>();
            for (Object accountName : (ArrayList) second) {
                if (((String) accountName).length() > 0) {
                    accountNames.add(accountName);
                }
            }
            args.addAll(accountNames);
        }
        return (String[]) args.toArray(new String[0]);
    }

    /**
     * Collects provider groups first, and only when t1_2.N(context, 5) holds; those are limited to
     * rows whose auto_add and favorites are both 0. It then appends the list returned by the group
     * DAO of the app's own contacts database, so entries from both sources can appear in one list.
     */
    public ArrayList queryGroups() {
        ArrayList groups = new ArrayList<>();
        Context context = (Context) first;
        if (t1_2.N(context, 5)) {
            Uri uri = ContactsContract.Groups.CONTENT_URI;
            String[] projection = {"_id", "title", "system_id"};
            String[] selectionArgs = {"0", "0"};
            GroupListCollector collector = new GroupListCollector(5, groups);
            t1_2.X((Context) first, uri, projection, "auto_add = ? AND favorites = ?", selectionArgs, collector, 16);
        }
        Context applicationContext = context.getApplicationContext();
        app.dao.ParticipantDao groupDao = com.message.commons.databases.ContactsDatabase.getInstance(applicationContext).groupDao();
        app.sequence.ResultMapper mapper = new app.sequence.ResultMapper(21);
        // The database read is a blocking call, so queryGroups waits for it before returning.
        groups.addAll((List) androidx.room.util.DBUtil.performBlocking(groupDao.database, true, false, mapper));
        return groups;
    }

    /**
     * Looks up a string by name in the package stored in second. getIdentifier returns 0 when no
     * such resource exists, and that becomes a null result rather than a call to getString.
     */
    public String getStringResource(String name) {
        String packageName = (String) second;
        Resources resources = (Resources) first;
        int identifier = resources.getIdentifier(name, "string", packageName);
        if (identifier == 0) {
            return null;
        }
        return resources.getString(identifier);
    }

    public SparseArray queryWebsites(Integer rawContactId) {
        SparseArray result = new SparseArray<>();
        Uri uri = ContactsContract.Data.CONTENT_URI;
        String[] projection = {"raw_contact_id", "data1"};
        String selection = buildSelection(this, rawContactId != null, 4);
        String[] selectionArgs = buildSelectionArgs("vnd.android.cursor.item/website", rawContactId);
        contacts.CursorHandler handler = new contacts.CursorHandler(result, 4);
        t1_2.X((Context) first, uri, projection, selection, selectionArgs, handler, 16);
        return result;
    }

    /**
     * Writes every card in first to the stream. second fixes one vCard version for all cards, or
     * is null so that each card keeps its own version, with 3.0 as the fallback. Version 4.0
     * output goes through a UTF-8 writer; other versions use the platform default charset. The
     * writer is flushed after each card but never closed, so the caller keeps ownership of the
     * stream.
     */
    public void writeCards(FileOutputStream stream) throws IOException {
        vcard.CardVersion version = (vcard.CardVersion) second;
        vcard.CardVersion defaultVersion = vcard.CardVersion.V3_0;
        if (version == null) {
            version = defaultVersion;
        }
        OutputStreamWriter writer;
        if (version == vcard.CardVersion.V4_0) {
            Charset charset = Charset.forName("UTF-8");
            writer = new textio.CharsetWriter(stream, charset);
        } else {
            writer = new OutputStreamWriter(stream);
        }
        vcardio.CardWriter cardWriter = new vcardio.CardWriter(writer, version);
        cardWriter.addProdId = true;
        vobject.ObjectWriter objectWriter = cardWriter.objectWriter;
        vcardsyntax.CharsetMode mode = objectWriter.syntaxStyle;
        Map rulesForMode = (Map) vobjectrules.EscapeRules.RULES.get(mode);
        Boolean disabled = Boolean.FALSE;
        // The escape mode comes from a two-level map for the current syntax style, looked up with
        // FALSE at both levels. It is set once here; the per-card branch below changes only
        // syntaxStyle and targetVersion.
        objectWriter.escapeMode = (vobjectrules.EscapeMode) ((Map) rulesForMode.get(disabled)).get(disabled);
        cardWriter.versionStrict = true;
        for (vcard.Card card : (ArrayList<vcard.Card>) first) {
            // Without a fixed version every card is written in its own version.
            if ((vcard.CardVersion) second == null) {
                vcard.CardVersion cardVersion = card.version;
                if (cardVersion == null) {
                    cardVersion = defaultVersion;
                }
                objectWriter.syntaxStyle = cardVersion.syntaxStyle;
                cardWriter.targetVersion = cardVersion;
            }
            cardWriter.write(card);
            // Flushing after each card pushes that card to the stream before the next one starts,
            // so an exception on a later card leaves the earlier cards written.
            cardWriter.flush();
        }
    }

    /**
     * Wraps the insert in a Room transaction. setTransactionSuccessful is reached only when insert
     * returns normally, and endTransaction in the finally block then commits, or rolls back if
     * insert threw. assertNotSuspendingTransaction runs first, as Room requires before a blocking
     * transaction.
     */
    public void insertPreference(Preference preference) {
        RoomDatabase database = (WorkDatabase_Impl) first;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            ((dbadapter.InsertAdapter) second).insert(preference);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Copies the parent and child edges from the callback into the shared check, then returns what
     * passes() reports under the fixed mask 24579. This call overwrites whatever flags an earlier
     * findViewWithinBounds left in the check.
     */
    public boolean isViewWithinBounds(View view) {
        BoundsCallback callback = (BoundsCallback) first;
        int parentStart = callback.getParentStart();
        int parentEnd = callback.getParentEnd();
        int childStart = callback.getChildStart(view);
        int childEnd = callback.getChildEnd(view);
        BoundsCheck check = (BoundsCheck) second;
        check.parentStart = parentStart;
        check.parentEnd = parentEnd;
        check.childStart = childStart;
        check.childEnd = childEnd;
        check.flags = 24579;
        return check.passes();
    }

    /**
     * Routes an analytics event to one of two listeners. The event is dropped when the extras
     * carry no name, and params default to an empty Bundle so the origin lookup still works.
     * Events whose params carry origin "clx" go to first, all others go to second, and a null
     * listener in the chosen slot drops the event.
     */
    public void onAnalyticsEvent(int id, Bundle extras) {
        Locale locale = Locale.US;
        String message = "Analytics listener received message. ID: " + id + ", Extras: " + extras;
        // Level 2 is Log.VERBOSE, so the message is logged only when verbose logging is enabled
        // for the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        String name = extras.getString("name");
        if (name != null) {
            Bundle params = extras.getBundle("params");
            if (params == null) {
                params = new Bundle();
            }
            analytics.AnalyticsListener listener;
            if ("clx".equals(params.getString("_o"))) {
                listener = (BreadcrumbReceiver) first;
            } else {
                listener = (eventlog.EventLogger) second;
            }
            if (listener != null) {
                listener.onEvent(name, params);
            }
        }
    }

    /**
     * Status 0 delivers the typeface; any other status delivers a failure carrying that code. Both
     * outcomes are handed as tasks to the executor in second rather than run here, so callback
     * work happens in the executor.
     */
    public void onTypefaceResult(fontload.TypefaceResult result) {
        int status = result.status;
        widget.SerialExecutor executor = (widget.SerialExecutor) second;
        common.SharedHolder callback = (common.SharedHolder) first;
        if (status == 0) {
            executor.execute(new DispatchTask(3, callback, result.typeface));
            return;
        }
        executor.execute(new fontload.FailureRunnable(callback, status, 0));
    }

    /**
     * Builds one ConstraintSheet from an XML tree and stores it in the SparseArray in second,
     * under the id found among the current tag's attributes. Only the first id attribute is used,
     * because the loop breaks after handling it. A parser with no id attribute stores nothing.
     */
    public void parseConstraintSet(Context context, XmlResourceParser parser) {
        constraint.ConstraintSheet constraintSet = new constraint.ConstraintSheet();
        int attributeCount = parser.getAttributeCount();
        int i = 0;
        while (i < attributeCount) {
            String attributeName = parser.getAttributeName(i);
            String attributeValue = parser.getAttributeValue(i);
            if (attributeName == null || attributeValue == null || !"id".equals(attributeName)) {
                i++;
                continue;
            }
            int identifier;
            // A reference such as "@+id/header" is resolved by name, using everything after the
            // first slash, in the app's package. Without a slash the identifier stays -1, and the
            // fallback below parses the characters after the first one, so "@12" becomes 12. A
            // non-numeric tail throws NumberFormatException.
            if (attributeValue.contains("/")) {
                String idName = attributeValue.substring(attributeValue.indexOf(47) + 1);
                identifier = context.getResources().getIdentifier(idName, "id", context.getPackageName());
            } else {
                identifier = -1;
            }
            if (identifier == -1) {
                if (attributeValue.length() > 1) {
                    identifier = Integer.parseInt(attributeValue.substring(1));
                } else {
                    // A one-character value cannot be parsed; the error is logged and the set is
                    // still stored under -1.
                    Log.e("ConstraintLayoutStates", "error in parsing id");
                }
            }
            try {
                int eventType = parser.getEventType();
                constraint.ConstraintEntry entry = null;
                // Walks events until END_DOCUMENT (1). START_TAG (2) opens or fills an entry,
                // END_TAG (3) closes one, and START_DOCUMENT (0) only reads the name.
                for (; eventType != 1; eventType = parser.next()) {
                    if (eventType != 0) {
                        int tagType = 3;
                        if (eventType != 2) {
                            if (eventType == 3) {
                                String tagName = parser.getName().toLowerCase(Locale.ROOT);
                                int endType;
                                switch (tagName) {
                                    case "guideline":
                                        endType = 3;
                                        break;
                                    case "constraint":
                                        endType = 1;
                                        break;
                                    case "constraintoverride":
                                        endType = 2;
                                        break;
                                    case "constraintset":
                                        endType = 0;
                                        break;
                                    default:
                                        endType = -1;
                                        break;
                                }
                                // The end of the constraint set ends the parsing.
                                if (endType == 0) {
                                    break;
                                }
                                // Closing a constraint, override or guideline stores the current
                                // entry under its view id and clears it, so later child tags need
                                // a fresh opening tag.
                                if (endType == 1 || endType == 2 || endType == 3) {
                                    constraintSet.constraints.put(entry.viewId, entry);
                                    entry = null;
                                }
                            }
                        } else {
                            String name = parser.getName();
                            // Opening tags are matched by exact case, while closing tags are
                            // lower-cased before matching. Barrier keeps the initial value 3, so
                            // it builds an entry whose layout helperType is 1.
                            switch (name) {
                                case "Layout":
                                    tagType = 6;
                                    break;
                                case "Motion":
                                    tagType = 7;
                                    break;
                                case "ConstraintOverride":
                                    tagType = 1;
                                    break;
                                case "PropertySet":
                                    tagType = 4;
                                    break;
                                case "Transform":
                                    tagType = 5;
                                    break;
                                case "Guideline":
                                    tagType = 2;
                                    break;
                                case "CustomMethod":
                                    tagType = 9;
                                    break;
                                case "Barrier":
                                    break;
                                case "CustomAttribute":
                                    tagType = 8;
                                    break;
                                case "Constraint":
                                    tagType = 0;
                                    break;
                                default:
                                    tagType = -1;
                                    break;
                            }
                            switch (tagType) {
                                case 0:
                                    // Constraint and ConstraintOverride differ only in the last
                                    // flag passed to fromAttributes. Each opening tag replaces any
                                    // entry that has not yet been closed.
                                    entry = constraint.ConstraintSheet.fromAttributes(context,
                                            Xml.asAttributeSet(parser), false);
                                    break;
                                case 1:
                                    entry = constraint.ConstraintSheet.fromAttributes(context,
                                            Xml.asAttributeSet(parser), true);
                                    break;
                                case 2:
                                    entry = constraint.ConstraintSheet.fromAttributes(context,
                                            Xml.asAttributeSet(parser), false);
                                    entry.layout.isGuideline = true;
                                    break;
                                case 3:
                                    entry = constraint.ConstraintSheet.fromAttributes(context,
                                            Xml.asAttributeSet(parser), false);
                                    entry.layout.helperType = 1;
                                    break;
                                case 4:
                                    // Child tags need an open entry. Outside one they throw a
                                    // RuntimeException with the parser's line number, and that
                                    // exception is not caught below, because the catch clauses
                                    // take only XML and I/O exceptions.
                                    if (entry == null) {
                                        throw new RuntimeException("XML parser error must be within a Constraint "
                                                + parser.getLineNumber());
                                    }
                                    entry.propertySet.fillFromAttributeList(context, Xml.asAttributeSet(parser));
                                    break;
                                case 5:
                                    if (entry == null) {
                                        throw new RuntimeException("XML parser error must be within a Constraint "
                                                + parser.getLineNumber());
                                    }
                                    entry.transform.fillFromAttributeList(context, Xml.asAttributeSet(parser));
                                    break;
                                case 6:
                                    if (entry == null) {
                                        throw new RuntimeException("XML parser error must be within a Constraint "
                                                + parser.getLineNumber());
                                    }
                                    entry.layout.fillFromAttributeList(context, Xml.asAttributeSet(parser));
                                    break;
                                case 7:
                                    if (entry == null) {
                                        throw new RuntimeException("XML parser error must be within a Constraint "
                                                + parser.getLineNumber());
                                    }
                                    entry.motion.fillFromAttributeList(context, Xml.asAttributeSet(parser));
                                    break;
                                case 8:
                                case 9:
                                    if (entry == null) {
                                        throw new RuntimeException("XML parser error must be within a Constraint "
                                                + parser.getLineNumber());
                                    }
                                    constraint.CustomAttributes.parse(context, parser, entry.customAttributes);
                                    break;
                                default:
                                    break;
                            }
                        }
                    } else {
                        parser.getName();
                    }
                }
            } catch (XmlPullParserException e) {
                // Parse errors are logged, and the partly filled set is still stored under the
                // identifier afterwards.
                Log.e("ConstraintSet", "Error parsing XML resource", e);
            } catch (IOException e) {
                Log.e("ConstraintSet", "Error parsing XML resource", e);
            }
            ((SparseArray) second).put(identifier, constraintSet);
            break;
        }
    }

    /**
     * Restores saved state once per registry. It attaches first if needed, refuses once the
     * owner's lifecycle state is STARTED or later, and refuses a second restore. The nested bundle
     * under the registry key becomes restoredState, or null when the bundle is null or lacks the
     * key. restored is set in every case, so even an empty restore counts.
     */
    public void performRestore(Bundle savedState) {
        savedstate.StateRegistryImpl registry = (savedstate.StateRegistryImpl) first;
        if (!registry.attached) {
            registry.performAttach();
        }
        t_2 owner = registry.owner;
        if (owner.h().c.compareTo(androidx.lifecycle.o_2.STARTED) >= 0) {
            String message = "performRestore cannot be called when owner is " + owner.h().c;
            throw new IllegalStateException(message.toString());
        }
        if (registry.restored) {
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        }
        registry.restoredState = savedState != null
                && savedState.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")
                ? bundles.BundleHelper.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", savedState)
                : null;
        registry.restored = true;
    }

    /**
     * Builds one bundle from leftover restored state plus a fresh saveState() from each registered
     * provider. putAll runs before the provider loop, so a provider's bundle replaces restored
     * data under the same key. Nothing is written when the result is empty, and outBundle is then
     * left unchanged.
     */
    public void performSave(Bundle outBundle) {
        savedstate.StateRegistryImpl registry = (savedstate.StateRegistryImpl) first;
        Bundle components = com.facebook.appevents.i_2.b(Arrays.copyOf(new tuples.ValuePair[0], 0));
        Bundle restoredState = registry.restoredState;
        if (restoredState != null) {
            components.putAll(restoredState);
        }
        // Iterating under registry.lock stops any other code that takes the same lock from
        // changing the providers map during the loop.
        synchronized (registry.lock) {
            for (Map.Entry entry : (Set<Map.Entry>) registry.providers.entrySet()) {
                String key = (String) entry.getKey();
                Bundle state = ((stateprovider.StateProvider) entry.getValue()).saveState();
                components.putBundle(key, state);
            }
        }
        if (!components.isEmpty()) {
            outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", components);
        }
    }

    /**
     * Releases one hold on the write lock for safeKey, changing the count under this holder's
     * monitor. Example: a count of 2 drops to 1 and the lock stays mapped; a count of 1 drops to
     * 0, and the lock is removed and offered to the pool. A key that is not mapped fails the null
     * check, and a count already below 1 throws.
     */
    public void release(String safeKey) {
        diskcache.WriteLock writeLock;
        synchronized (this) {
            Object lock = ((HashMap) first).get(safeKey);
            glideutil.Checks.checkNotNull(lock, "Argument must not be null");
            writeLock = (diskcache.WriteLock) lock;
            int interestedThreads = writeLock.interestedThreads;
            if (interestedThreads < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + safeKey
                        + ", interestedThreads: " + writeLock.interestedThreads);
            }
            if ((writeLock.interestedThreads = interestedThreads - 1) == 0) {
                diskcache.WriteLock removed = (diskcache.WriteLock) ((HashMap) first).remove(safeKey);
                if (!removed.equals(writeLock)) {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + writeLock
                            + ", but actually removed: " + removed + ", safeKey: " + safeKey);
                }
                // Keeps up to ten released locks for reuse.
                common.SharedHolder pool = (common.SharedHolder) second;
                synchronized ((ArrayDeque) pool.second) {
                    // Once ten locks are pooled, the removed lock is not offered and is no longer
                    // referenced from the pool.
                    if (((ArrayDeque) pool.second).size() < 10) {
                        ((ArrayDeque) pool.second).offer(removed);
                    }
                }
            }
        }
        // Unlocking happens after the synchronized block, so this holder's monitor is not held
        // while the underlying lock is released. The object unlocked is the one taken from the
        // map, even if it has since been pooled.
        writeLock.lock.unlock();
    }

    /**
     * The stop is not performed on the caller's thread. It is wrapped together with the processor,
     * id and reason and posted to the task executor's task thread.
     */
    public void stopWork(work.WorkSpecId workSpecId, int reason) {
        ej stopRunnable = new ej((work.Processor) first, workSpecId, false, reason);
        ((TaskExecutor) second).executeOnTaskThread(stopRunnable);
    }

    /**
     * Decides what happens to the connection once the exchange is idle. A reusable connection is
     * marked 1 and, if the codec state is already 0, goes back to the pool at once. A non-reusable
     * one is marked 2 and, in state 0, moves to state 6 and has its socket closed. In any other
     * state only the mark is set. Any exception, including a checked IOException from close, is
     * rethrown unchanged through sneakyThrow.
     */
    @Override
    public void releaseConnectionOnIdle() {
        try {
            boolean reusable = canReuseConnection();
            httpcodec.HttpCodec codec = (httpcodec.HttpCodec) second;
            if (reusable) {
                codec.onIdle = 1;
                if (codec.state == 0) {
                    // onIdle is reset before recycle, so the pooled codec carries no pending idle
                    // mark.
                    codec.onIdle = 0;
                    httpinternal.InternalAccess.instance.recycle((http.SocketPool) codec.pool,
                            (http.PooledConnection) codec.connection);
                    return;
                }
            } else {
                codec.onIdle = 2;
                if (codec.state == 0) {
                    // State 6 is the value canReuseConnection treats as not reusable, so later
                    // checks on this codec return false.
                    codec.state = 6;
                    ((http.PooledConnection) codec.connection).socket.close();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Flushes whatever request bytes the codec's sink still holds.
     */
    @Override
    public void finishRequest() {
        ((OutputSink) ((httpcodec.HttpCodec) second).sink).flush();
    }

    /**
     * Asks the local client first and chains FallbackContinuation on the IMMEDIATE executor. The
     * continuation receives this holder, which also holds the shared remote client in second.
     */
    @Override
    public taskapi.PendingTask getAppSetIdInfo() {
        taskapi.PendingTask task = ((appset.LocalAppSetClient) first).getAppSetIdInfo();
        appsettask.FallbackContinuation continuation = new appsettask.FallbackContinuation(this);
        return task.continueWithTask(taskapi.TaskExecutors.IMMEDIATE, continuation);
    }

    /**
     * Reports a fetch failure only when the job's current loadData is this exact request object,
     * compared by identity; a failure from a request the job has moved on from is ignored.
     */
    @Override
    public void d(Exception e) {
        ImageLoadJob job = (ImageLoadJob) second;
        ImageRequest request = (ImageRequest) first;
        ImageRequest currentRequest = job.loadData;
        if (currentRequest != null && currentRequest == request) {
            imageload.ImageCallback callback = job.callback;
            imageload.CacheKey originalKey = job.originalKey;
            com.bumptech.glide.load.data.e_2 fetcher = request.fetcher;
            callback.onDataFetcherFailed(originalKey, e, fetcher, fetcher.c());
        }
    }

    /**
     * Chooses a sink by request framing. Chunked transfer needs state 1 and moves it to 2.
     * Otherwise contentLength must not be -1, a check made before the state check; a fixed-length
     * sink of that size is then returned after the same move from 1 to 2.
     */
    @Override
    public io.DataSink createRequestBody(http.Request request, long contentLength) {
        boolean chunked = "chunked".equalsIgnoreCase(request.headers.get("Transfer-Encoding"));
        httpcodec.HttpCodec codec = (httpcodec.HttpCodec) second;
        if (chunked) {
            if (codec.state != 1) {
                throw new IllegalStateException("state: " + codec.state);
            }
            codec.state = 2;
            return new httpcodec.ChunkedSink(codec);
        }
        if (contentLength == -1L) {
            throw new IllegalStateException("Cannot stream a request body without chunked encoding or a known content length!");
        }
        if (codec.state != 1) {
            throw new IllegalStateException("state: " + codec.state);
        }
        codec.state = 2;
        return new httpcodec.FixedLengthSink(codec, contentLength);
    }

    /**
     * Writes the request line and headers once per exchange: sentRequestMillis must still be -1,
     * and it is set to the current time before anything is written. Example: a GET for a plain
     * http URL through an HTTP proxy writes the method, the full URL and the version; the same
     * request over https, or sent directly, writes only the path form built by requestPath.
     */
    @Override
    public void writeRequestHeaders(http.Request request) {
        httpcodec.HttpExchange exchange = (httpcodec.HttpExchange) first;
        if (exchange.sentRequestMillis != -1L) {
            throw new IllegalStateException();
        }
        exchange.sentRequestMillis = System.currentTimeMillis();
        Proxy.Type proxyType = exchange.connection.route.proxy.type();
        http.Protocol protocol = exchange.connection.protocol;
        StringBuilder builder = new StringBuilder();
        builder.append(request.method);
        builder.append(' ');
        http.HttpUrl url = request.url;
        // Plain requests through an HTTP proxy carry the full URL.
        if (!url.scheme.equals("https") && proxyType == Proxy.Type.HTTP) {
            builder.append(url);
        } else {
            builder.append(httputil.RequestLines.requestPath(url));
        }
        // Only HTTP_1_0 writes "HTTP/1.0"; every other protocol value is written as HTTP/1.1.
        String requestLine = builder.append(' ').append(protocol == http.Protocol.HTTP_1_0 ? "HTTP/1.0" : "HTTP/1.1")
                .toString();
        ((httpcodec.HttpCodec) second).writeRequest(requestLine, request.headers);
    }

    /**
     * Handles fetched data, again only for the exact current request. Non-null data whose source
     * the cache strategy accepts is kept in dataToCache, and the job is rescheduled with 2 instead
     * of delivering the data. Null or uncacheable data goes straight to onDataFetcherReady with
     * the source key and the job's original key.
     */
    @Override
    public void g(Object data) {
        ImageLoadJob job = (ImageLoadJob) second;
        ImageRequest request = (ImageRequest) first;
        ImageRequest currentRequest = job.loadData;
        if (currentRequest != null && currentRequest == request) {
            imageload.CacheStrategy cacheStrategy = job.helper.cacheStrategy;
            if (data != null && cacheStrategy.isDataCacheable(request.fetcher.c())) {
                job.dataToCache = data;
                job.callback.reschedule(2);
                return;
            }
            imageload.ImageCallback callback = job.callback;
            keys.ImageKey sourceKey = request.sourceKey;
            com.bumptech.glide.load.data.e_2 fetcher = request.fetcher;
            callback.onDataFetcherReady(sourceKey, data, fetcher, fetcher.c(), job.originalKey);
        }
    }

    /**
     * Picks a response source. No body gives an empty fixed-length source. Chunked responses and
     * bodies of unknown length need codec state 4 and move it to 5. A known Content-Length gives a
     * fixed-length source with no state check here. The chosen source is buffered and paired with
     * the response headers.
     */
    @Override
    public httpcodec.StreamResponseBody openResponseBody(Response response) {
        boolean hasBody = httpcodec.HttpExchange.hasBody(response);
        common.SharedHolder headers = (common.SharedHolder) response.headers;
        httpcodec.HttpCodec codec = (httpcodec.HttpCodec) second;
        httpcodec.AbstractSource source;
        if (!hasBody) {
            source = codec.newFixedLengthSource(0L);
        } else if ("chunked".equalsIgnoreCase(response.header("Transfer-Encoding"))) {
            if (codec.state != 4) {
                throw new IllegalStateException("state: " + codec.state);
            }
            codec.state = 5;
            source = new httpcodec.ChunkedSource(codec, (httpcodec.HttpExchange) first);
        } else {
            long contentLength = httpcodec.HeaderUtils.contentLength(headers);
            if (contentLength != -1L) {
                source = codec.newFixedLengthSource(contentLength);
            } else {
                if (codec.state != 4) {
                    throw new IllegalStateException("state: " + codec.state);
                }
                codec.state = 5;
                source = new httpcodec.UnknownLengthSource(codec);
            }
        }
        return new httpcodec.StreamResponseBody(headers, iobuffer.IoUtils.buffer(source));
    }

    /**
     * Writes a complete, already built body in one go. The codec must be in state 1 and moves to
     * 3, unlike the streaming path in createRequestBody, which moves to 2. The content is copied
     * into a new buffer first, so the sink is given the copy and not requestBody.content itself.
     */
    @Override
    public void writeRequestBody(httpcodec.ReplayableSink requestBody) {
        httpcodec.HttpCodec codec = (httpcodec.HttpCodec) second;
        if (codec.state != 1) {
            throw new IllegalStateException("state: " + codec.state);
        }
        codec.state = 3;
        io.DataBuffer buffer = new io.DataBuffer();
        io.DataBuffer content = requestBody.content;
        content.copyTo(buffer, 0L, content.size);
        long size = buffer.size;
        ((OutputSink) codec.sink).write(buffer, size);
    }

    @Override
    public Response readResponseHeaders() {
        return ((httpcodec.HttpCodec) second).readResponse();
    }

    /**
     * Traces of 1024 frames or fewer pass through untouched. Longer ones go through the first
     * strategy in first, and if the result still exceeds 1024 the fallback filter in second trims
     * it further. Example: 3000 frames cut to 1500 by the strategy then go to the fallback, while
     * a cut to 800 is returned as it is.
     */
    @Override
    public StackTraceElement[] trimStackTrace(StackTraceElement[] stackTrace) {
        if (stackTrace.length <= 1024) {
            return stackTrace;
        }
        stacktrace.StackTraceFilter[] strategies = (stacktrace.StackTraceFilter[]) first;
        StackTraceElement[] trimmed = stackTrace;
        for (int i = 0; i < 1; i++) {
            stacktrace.StackTraceFilter strategy = strategies[i];
            if (trimmed.length <= 1024) {
                break;
            }
            trimmed = strategy.trimStackTrace(stackTrace);
        }
        if (trimmed.length > 1024) {
            return ((FallbackStackTraceFilter) second).trimStackTrace(trimmed);
        }
        return trimmed;
    }

    /**
     * A connection counts as reusable only when neither the request nor the response carries
     * "Connection: close", compared without case, and the codec has not been moved to state 6.
     */
    @Override
    public boolean canReuseConnection() {
        httpcodec.HttpExchange exchange = (httpcodec.HttpExchange) first;
        return !"close".equalsIgnoreCase(exchange.userRequest.headers.get("Connection"))
                && !"close".equalsIgnoreCase(exchange.getResponse().header("Connection"))
                && ((httpcodec.HttpCodec) second).state != 6;
    }

    @Override
    public void disconnect(httpcodec.HttpExchange exchange) throws IOException {
        httpcodec.HttpCodec codec = (httpcodec.HttpCodec) second;
        httpinternal.InternalAccess.instance.closeIfOwnedBy((http.PooledConnection) codec.connection, exchange);
    }

    /**
     * Records the charset mode for a property type name under the VCARD component, creating the
     * inner map on first use. A repeated typeName overwrites the earlier mode. Requires the map
     * placed in second by variant 21.
     */
    public void putVCardEntry(String typeName, vcardsyntax.CharsetMode charsetMode) {
        String componentName = "VCARD".toUpperCase();
        HashMap typeMap = (HashMap) second;
        Map componentTypes = (Map) typeMap.get(componentName);
        if (componentTypes == null) {
            componentTypes = new HashMap<>();
            typeMap.put(componentName, componentTypes);
        }
        componentTypes.put(typeName, charsetMode);
    }

    /**
     * Creates an empty marker file, named by first, in the store's files directory. An existing
     * file is left as it is, because the false result of createNewFile is ignored, and I/O errors
     * are logged rather than thrown.
     */
    public void createMarker() {
        String markerName = (String) first;
        try {
            filestore.FileStore fileStore = (filestore.FileStore) second;
            new File((File) fileStore.filesDir, markerName).createNewFile();
            return;
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", "Error creating marker: ".concat(markerName), e);
            return;
        }
    }

    /**
     * Walks child indexes from fromIndex toward toIndex, excluding toIndex. A child passing
     * preferredFlags is returned at once. A child passing acceptableFlags is remembered, each
     * later match replacing the earlier one, and returned when the walk ends. A flag value of zero
     * skips that test. Example: from 3 to 0 visits 3, 2 and 1; equal indexes visit nothing and
     * return null.
     */
    public View findViewWithinBounds(int fromIndex, int toIndex, int preferredFlags, int acceptableFlags) {
        BoundsCallback callback = (BoundsCallback) first;
        int parentStart = callback.getParentStart();
        int parentEnd = callback.getParentEnd();
        int step = toIndex > fromIndex ? 1 : -1;
        View acceptableMatch = null;
        for (; fromIndex != toIndex; fromIndex += step) {
            View child = callback.getChildAt(fromIndex);
            int childStart = callback.getChildStart(child);
            int childEnd = callback.getChildEnd(child);
            BoundsCheck check = (BoundsCheck) second;
            check.parentStart = parentStart;
            check.parentEnd = parentEnd;
            check.childStart = childStart;
            check.childEnd = childEnd;
            if (preferredFlags != 0) {
                check.flags = preferredFlags;
                if (check.passes()) {
                    return child;
                }
            }
            if (acceptableFlags != 0) {
                check.flags = acceptableFlags;
                if (check.passes()) {
                    acceptableMatch = child;
                }
            }
        }
        return acceptableMatch;
    }

    /**
     * Resolves a backend name to a new factory instance. The name-to-class map is built from
     * service metadata on the first call and cached in second, even when it is the empty map left
     * by a failure, so metadata is read at most once per holder. An unknown name, or any of the
     * reflection failures caught below, gives null.
     */
    public CctBackendFactory getBackendFactory(String name) {
        if ((Map) second == null) {
            Context context = (Context) first;
            BaseBundle metadata;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                    metadata = null;
                } else {
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context,
                            TransportBackendDiscovery.class), 128);
                    if (serviceInfo != null) {
                        metadata = serviceInfo.metaData;
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                        metadata = null;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.w("BackendRegistry", "Application info not found.");
                metadata = null;
            }
            Map backends;
            if (metadata == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                backends = Collections.EMPTY_MAP;
            } else {
                // Maps every backend name listed under a "backend:" key to the class name after the prefix.
                HashMap backendMap = new HashMap<>();
                for (String key : metadata.keySet()) {
                    Object value = metadata.get(key);
                    // Example: key "backend:pkg.Factory" with value "a, b," maps both a and b to
                    // "pkg.Factory". substring(8) strips the eight-character prefix, and the
                    // trailing empty part that split keeps because of -1 is skipped by the isEmpty
                    // check.
                    if (value instanceof String && key.startsWith("backend:")) {
                        String[] backendNames = ((String) value).split(",", -1);
                        for (String backendName : backendNames) {
                            String trimmedName = backendName.trim();
                            if (!trimmedName.isEmpty()) {
                                backendMap.put(trimmedName, key.substring(8));
                            }
                        }
                    }
                }
                backends = backendMap;
            }
            second = backends;
        }
        String className = (String) ((Map) second).get(name);
        if (className == null) {
            return null;
        }
        try {
            // The class needs an accessible no-argument constructor; asSubclass checks the class
            // against CctBackendFactory before any instance is built.
            return (CctBackendFactory) Class.forName(className).asSubclass(CctBackendFactory.class)
                    .getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            Log.w("BackendRegistry", "Class " + className + " is not found.", e);
        } catch (IllegalAccessException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
        } catch (InstantiationException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
        } catch (NoSuchMethodException e) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), e);
        } catch (InvocationTargetException e) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), e);
        }
        return null;
    }

    /**
     * Turns rollout metadata into a snapshot of assignments, building one per rollout entry, each
     * stamped with the container's template version. Only the first affected key is used, with a
     * warning when there are more, and optString gives "" when the key list is empty. A missing
     * rolloutId, variantId or key array raises JSONException, which is wrapped in
     * FirebaseRemoteConfigClientException and ends the whole conversion.
     */
    public rollouts.RolloutsSnapshot toRolloutsState(config.ConfigContainer container)
            throws FirebaseRemoteConfigClientException {
        JSONArray rolloutMetadata = container.rolloutMetadata;
        long templateVersion = container.templateVersion;
        HashSet assignments = new HashSet<>();
        int i = 0;
        while (i < rolloutMetadata.length()) {
            try {
                JSONObject rollout = rolloutMetadata.getJSONObject(i);
                String rolloutId = rollout.getString("rolloutId");
                JSONArray parameterKeys = rollout.getJSONArray("affectedParameterKeys");
                if (parameterKeys.length() > 1) {
                    Log.w("FirebaseRemoteConfig",
                            String.format("Rollout has multiple affected parameter keys.Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s",
                            rolloutId, parameterKeys));
                }
                String parameterKey = parameterKeys.optString(0, "");
                // Both caches are read with getBlocking inside the loop, once per rollout, so a
                // long metadata array means repeated blocking reads.
                config.ConfigContainer activeConfig = ((config.ConfigCache) first).getBlocking();
                String defaultValue = null;
                String parameterValue;
                if (activeConfig != null) {
                    try {
                        // A key absent from the active config throws JSONException here, which
                        // counts as no value and leads to the default-config lookup.
                        parameterValue = activeConfig.configs.getString(parameterKey);
                    } catch (JSONException e) {
                        parameterValue = null;
                    }
                } else {
                    parameterValue = null;
                }
                // Falls back to the default config, then to an empty value.
                if (parameterValue == null) {
                    config.ConfigContainer defaultConfig = ((config.ConfigCache) second).getBlocking();
                    if (defaultConfig != null) {
                        try {
                            defaultValue = defaultConfig.configs.getString(parameterKey);
                        } catch (JSONException e) {}
                    }
                    if (defaultValue != null) {
                        parameterValue = defaultValue;
                    } else {
                        parameterValue = "";
                    }
                }
                int assignmentFormat = rollouts.RolloutAssignment.FORMAT;
                rollouts.RolloutBuilder builder = new rollouts.RolloutBuilder();
                if (rolloutId == null) {
                    throw new NullPointerException("Null rolloutId");
                }
                builder.rolloutId = rolloutId;
                String variantId = rollout.getString("variantId");
                if (variantId == null) {
                    throw new NullPointerException("Null variantId");
                }
                builder.variantId = variantId;
                if (parameterKey == null) {
                    throw new NullPointerException("Null parameterKey");
                }
                builder.parameterKey = parameterKey;
                builder.parameterValue = parameterValue;
                builder.templateVersion = templateVersion;
                builder.setFields |= 1;
                assignments.add(builder.build());
                i++;
            } catch (JSONException e) {
                throw new FirebaseRemoteConfigClientException("Exception parsing rollouts metadata to create RolloutsState.",
                        e);
            }
        }
        return new rollouts.RolloutsSnapshot(assignments);
    }

    /**
     * Same pattern as queryPhoneNumbers, on the postal URI: an id gives a plain raw_contact_id
     * match, and no id gives only the account clause.
     */
    public SparseArray queryPostalAddresses(Integer rawContactId) {
        SparseArray result = new SparseArray<>();
        Uri uri = ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_URI;
        String[] projection = {"raw_contact_id", "data1", "data2", "data3"};
        String selection = rawContactId == null ? buildSelection(this, false, 7) : "raw_contact_id = ?";
        String[] selectionArgs = rawContactId == null ? buildSelectionArgs(null, null)
                : new String[]{rawContactId.toString()};
        contacts.CursorHandler handler = new contacts.CursorHandler(result, 1);
        t1_2.X((Context) first, uri, projection, selection, selectionArgs, handler, 16);
        return result;
    }

    /**
     * Returns an empty array without querying unless t1_2.N(first, 5) holds. Membership rows are
     * filtered by contact_id rather than raw_contact_id, since useRawContactId is false, and the
     * handler receives both the groups list and the result.
     */
    public SparseArray queryGroupMembers(ArrayList groups, Integer contactId) {
        SparseArray result = new SparseArray<>();
        if (!t1_2.N((Context) first, 5)) {
            return result;
        }
        Uri uri = ContactsContract.Data.CONTENT_URI;
        String[] projection = {"contact_id", "data1"};
        String selection = buildWhereClause(true, contactId != null, false);
        String[] selectionArgs = buildSelectionArgs("vnd.android.cursor.item/group_membership", contactId);
        DispatchLambda handler = new DispatchLambda(23, groups, result);
        t1_2.X((Context) first, uri, projection, selection, selectionArgs, handler, 16);
        return result;
    }

    /**
     * Same pattern as queryPhoneNumbers, on the email URI, with its own handler argument.
     */
    public SparseArray queryEmails(Integer rawContactId) {
        SparseArray result = new SparseArray<>();
        Uri uri = ContactsContract.CommonDataKinds.Email.CONTENT_URI;
        String[] projection = {"raw_contact_id", "data1", "data2", "data3"};
        String selection = rawContactId == null ? buildSelection(this, false, 7) : "raw_contact_id = ?";
        String[] selectionArgs = rawContactId == null ? buildSelectionArgs(null, null)
                : new String[]{rawContactId.toString()};
        contacts.CursorHandler handler = new contacts.CursorHandler(result, 5);
        t1_2.X((Context) first, uri, projection, selection, selectionArgs, handler, 16);
        return result;
    }

    /**
     * On a load error, logs the URL held in first together with the error text, then completes the
     * future in second with null, so whoever waits on it gets null rather than an exception.
     */
    @Override
    public void w(zzapv error) {
        String description = error.toString();
        adslog.AdLogger.log("Failed to load URL: " + (String) first + "\n" + description);
        ((app.network.ResponseFuture) second).complete(null);
    }

    /**
     * Data-table query for contact events; it reads data2 as well as data1, with selection and
     * arguments built as in queryNicknames.
     */
    public SparseArray queryEvents(Integer rawContactId) {
        SparseArray result = new SparseArray<>();
        Uri uri = ContactsContract.Data.CONTENT_URI;
        String[] projection = {"raw_contact_id", "data1", "data2"};
        String selection = buildSelection(this, rawContactId != null, 4);
        String[] selectionArgs = buildSelectionArgs("vnd.android.cursor.item/contact_event", rawContactId);
        contacts.CursorHandler handler = new contacts.CursorHandler(result, 3);
        t1_2.X((Context) first, uri, projection, selection, selectionArgs, handler, 16);
        return result;
    }

    /**
     * Data-table query for instant-messenger rows, reading data5 and data6 besides data1, with the
     * same id-or-account selection as queryNicknames.
     */
    public SparseArray queryInstantMessengers(Integer rawContactId) {
        SparseArray result = new SparseArray<>();
        Uri uri = ContactsContract.Data.CONTENT_URI;
        String[] projection = {"raw_contact_id", "data1", "data5", "data6"};
        String selection = buildSelection(this, rawContactId != null, 4);
        String[] selectionArgs = buildSelectionArgs("vnd.android.cursor.item/im", rawContactId);
        contacts.CursorHandler handler = new contacts.CursorHandler(result, 6);
        t1_2.X((Context) first, uri, projection, selection, selectionArgs, handler, 16);
        return result;
    }

    /**
     * Reads one long value by key. The result is null when no row matches or the column holds SQL
     * NULL. The cursor is closed and the query's f() is called in the finally block, including
     * when the read throws.
     */
    public Long getLongPreference(String key) {
        L_2 query = L_2.a(1, "SELECT long_value FROM Preference where `key`=?");
        query.n(1, key);
        RoomDatabase database = (WorkDatabase_Impl) first;
        database.assertNotSuspendingTransaction();
        Long result = null;
        Cursor cursor = database.query(query, null);
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? Long.valueOf(cursor.getLong(0)) : result;
        } finally {
            cursor.close();
            query.f();
        }
    }

    /**
     * Leaves both slots null; a caller must assign them before using any method that casts them.
     */
    public MultiHolder() {}

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable, checked or not, is thrown as it
        // is. The RuntimeException return type only lets callers write throw sneakyThrow(...); the
        // method never returns normally.
        throw (T) thrown;
    }
}
