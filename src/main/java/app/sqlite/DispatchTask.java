/*
 * Runs one of many unrelated deferred actions chosen by kind, each branch casting argument to the
 * type it expects. Several low kinds build and return an object such as a connection, a compiled
 * statement or an open helper; the rest act on an activity, adapter, dialog or view and return
 * Unit. Kind 18, the largest, lists a directory for a file picker from one of three sources and
 * reports the entries through a PickerStateCallback. Every throwable is rethrown unchanged through
 * sneakyThrow, so checked exceptions escape the Function0 invoke signature.
 */
package app.sqlite;

import callbacks.ActivityCallback;
import app.activityactions.HostActivity;
import app.activityactions.PathAccessCallback;
import app.contacts.ui.BaseThreadListAdapter;
import app.dialogs.FilePicker;
import app.dialogs.PickerStateCallback;
import app.dialogs.TabbedDialog;
import app.messages2.MessageDao;
import app.messages2.MessageQuery;
import app.statusbar.ActivityContext;
import app.ads2.AppHelpers;
import app.ads2.ContextHolder;
import app.util.DocumentUtils;
import app.util.BackgroundExecutor;
import app.messages.ThreadTask;
import app.messages.FileItem;
import models.Conversation;
import models.Message;
import avatars.AvatarBuilder;
import app.tasks.DispatchRunnable;

import V8.P_2;
import V8.Q_2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.lifecycle.N_2;
import androidx.lifecycle.Y;
import androidx.room.RoomDatabase;

import com.google.android.gms.internal.measurement.T1_2;
import com.google.android.gms.internal.measurement.t1_2;
import com.message.commons.views.Breadcrumbs;

import java.io.File;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;

import messages.message.messanger.activities.ConversationDetailsActivity;
import messages.message.messanger.activities.GetPremiumActivity;
import messages.message.messanger.activities.NewConversationActivity;
import messages.message.messanger.activities.SettingsActivity;

public final class DispatchTask implements Function0 {
    /**
     * Selects the branch of invoke; 0 through 20 have their own cases and any other value falls to
     * the default breadcrumb update.
     */
    public int kind;
    /**
     * Cast inside each branch to the type that branch expects; an argument of the wrong type for
     * the kind throws ClassCastException, which invoke rethrows.
     */
    public Object argument;

    public DispatchTask(Object argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    public Object invoke() {
        try {
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            Object target = argument;
            switch (kind) {
                case 0:
                    // Passes SQLite's in-memory database name, so the returned connection is
                    // backed by no file on disk.
                    return ((ContextHolder) target).open(":memory:");
                // Cases 1 to 5 and 10 hand their argument straight to library helpers and return
                // what those produce, except case 4, which returns Unit.
                case 1:
                    {
                        R8.e_2 serializer = (R8.e_2) target;
                        return new T8.b(android.support.v4.media.session.b.b("kotlinx.serialization.Polymorphic", T8.c_2.b, new T8.g_2[0], new R8.a_2(serializer, 1)), serializer.a);
                    }
                case 2:
                    {
                        T8.h_2 descriptor = (T8.h_2) target;
                        return Q_2.d(descriptor, descriptor.i);
                    }
                case 3:
                    return android.support.v4.media.session.b.b("kotlin.Unit", T8.k_2.e, new T8.g_2[0], new R8.a_2((P_2) target, 3));
                case 4:
                    {
                        androidx.lifecycle.t_2 owner = (W0.e_2) target;
                        owner.h().a(new W0.b(owner, 0));
                        return unit;
                    }
                case 5:
                    return N_2.e((Y) target);
                case 6:
                    ((Runnable) target).run();
                    return unit;
                case 7:
                    // The callable's result is returned as is; a checked exception it throws
                    // reaches the outer catch and is rethrown without wrapping.
                    return ((Callable) target).call();
                case 8:
                    {
                        C5.f statement = (C5.f) target;
                        // Compiles the SQL produced by statement.d() against the RoomDatabase held
                        // in statement.a, so the returned statement is bound to that database.
                        return ((RoomDatabase) statement.a).compileStatement(statement.d());
                    }
                case 9:
                    {
                        b1.h_2 openHelper = (b1.h_2) target;
                        SQLiteOpenHelper helper;
                        // The name is used unchanged when it is null or flag D is false; only a
                        // non-null name with D set is moved under the no-backup files directory.
                        if (openHelper.B == null || !openHelper.D) {
                            Context context = openHelper.A;
                            M1.d_2 holder = new M1.d_2(16);
                            M4.e_2 callback = openHelper.C;
                            boolean allowDataLoss = openHelper.E;
                            helper = new b1.g_2(context, openHelper.B, holder, callback, allowDataLoss);
                        } else {
                            Context context = openHelper.A;
                            t8.h_2.f(context, "context");
                            File noBackupFilesDir = context.getNoBackupFilesDir();
                            t8.h_2.e(noBackupFilesDir, "getNoBackupFilesDir(...)");
                            // For example a name of notes.db becomes the absolute path of notes.db
                            // inside the no-backup files directory, a directory Android leaves out
                            // of backups.
                            String absolutePath = new File(noBackupFilesDir, openHelper.B).getAbsolutePath();
                            M1.d_2 holder = new M1.d_2(16);
                            M4.e_2 callback = openHelper.C;
                            boolean allowDataLoss = openHelper.E;
                            helper = new b1.g_2(openHelper.A, absolutePath, holder, callback, allowDataLoss);
                        }
                        // Write-ahead logging is set from G after construction in both branches,
                        // before the helper is returned.
                        helper.setWriteAheadLoggingEnabled(openHelper.G);
                        return helper;
                    }
                case 10:
                    return t8.h_2.h((Object[]) target);
                case 11:
                    {
                        int flag = ConversationDetailsActivity.FLAG_NONE;
                        ConversationDetailsActivity activity = (ConversationDetailsActivity) target;
                        Conversation found = AppHelpers.getConversationsDao(activity).getConversation(activity.threadId);
                        // Stored on the activity before the participant lookup, which reads it
                        // back through activity.conversation for scheduled threads.
                        activity.conversation = found;
                        ArrayList participants;
                        // Scheduled conversations take participants from a message found by a
                        // query on the thread; if no message is found or its participant list is
                        // null, an empty list is used instead.
                        if (found != null && found.isScheduled) {
                            MessageDao messageDao = AppHelpers.getMessagesDao(activity);
                            Conversation conversation = activity.conversation;
                            t8.h_2.c(conversation);
                            long threadId = conversation.threadId;
                            MessageQuery query = new MessageQuery(threadId, messageDao, 0);
                            Message message = (Message) e8.i_2.Q((List) s9.a_2.m(messageDao.database, true, false, query));
                            if (message == null || (participants = message.participants) == null) {
                                participants = new ArrayList<>();
                            }
                        } else {
                            participants = AppHelpers.getThreadParticipants(activity, activity.threadId, null);
                        }
                        activity.participants = participants;
                        // Both conversation and participants are assigned before DispatchRunnable
                        // is posted to the UI thread, so they are in place by the time it runs.
                        activity.runOnUiThread(new DispatchRunnable(activity, 18));
                        return unit;
                    }
                case 12:
                    {
                        int flag = GetPremiumActivity.FLAG_NONE;
                        GetPremiumActivity activity = (GetPremiumActivity) target;
                        // Builds a launch intent for this app's own package; when the package
                        // manager returns null, nothing is started and the app still exits below.
                        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
                        if (intent != null) {
                            intent.addFlags(335544320);
                            activity.startActivity(intent);
                        }
                        // finishAffinity closes the task's activities and System.exit then ends
                        // the process, so any launch intent started above brings the app up in a
                        // new process.
                        activity.finishAffinity();
                        System.exit(0);
                        // Reached only if System.exit returns; the throw also tells the compiler
                        // this case cannot fall through.
                        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
                    }
                case 13:
                    {
                        int defaultThreadId = NewConversationActivity.defaultThreadId;
                        NewConversationActivity activity = (NewConversationActivity) target;
                        // Only queues the work on BackgroundExecutor and returns at once; the
                        // ThreadTask receives an AvatarBuilder and an ActivityCallback for this
                        // activity.
                        BackgroundExecutor.execute(new ThreadTask(20, new AvatarBuilder(activity), new ActivityCallback(activity, 0)));
                        return unit;
                    }
                case 14:
                    {
                        int defaultValue = SettingsActivity.defaultInt;
                        AppHelpers.runSettingsTask((SettingsActivity) target);
                        return unit;
                    }
                case 15:
                    {
                        BaseThreadListAdapter adapter = (BaseThreadListAdapter) target;
                        // Reloads titles using the adapter's own threadTitles field as input.
                        adapter.loadThreadTitles(adapter.threadTitles);
                        return unit;
                    }
                case 16:
                    {
                        androidx.appcompat.app.AppCompatActivity activity = (ActivityContext) target;
                        Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                        try {
                            // Asks for a document tree with request code 1001, so the result
                            // arrives in the activity's onActivityResult under that code.
                            activity.startActivityForResult(intent, 1001);
                        } catch (Exception e) {
                            intent.setType("*/*");
                            try {
                                activity.startActivityForResult(intent, 1001);
                            } catch (ActivityNotFoundException notFound) {
                                t1_2.e0(activity, 2131952369, 1);
                            } catch (Exception failure) {
                                t1_2.e0(activity, 2131952392, 0);
                            }
                        }
                        return unit;
                    }
                case 17:
                    {
                        HostActivity host = (HostActivity) target;
                        try {
                            MessageDao messageDao = AppHelpers.getMessagesDao(host);
                            // 30 days in milliseconds
                            long thirtyDays = 2592000000L;
                            // The cutoff is now minus 30 days; at a clock of 3,000,000,000,000 ms
                            // it is 2,997,408,000,000, which query kind 6 receives as its value.
                            long currentTimeMillis = System.currentTimeMillis() - thirtyDays;
                            MessageQuery query = new MessageQuery(currentTimeMillis, messageDao, 6);
                            for (Message message : (List<Message>) s9.a_2.m(messageDao.database, true, false, query)) {
                                // Each matched message is deleted through AppHelpers with its id
                                // and isMms flag; an exception from the query or any deletion ends
                                // the pass quietly, and messages already deleted stay deleted.
                                AppHelpers.deleteMessage(host, message.id, message.isMms);
                            }
                        } catch (Exception ignored) {
                        }
                        return unit;
                    }
                case 18:
                    {
                        FilePicker picker = (FilePicker) target;
                        String path = picker.path;
                        PickerStateCallback callback = new PickerStateCallback(picker, 2);
                        ActivityContext activity = picker.activity;
                        // Three sources are tried in order: paths needing document access go
                        // through a permission request, OTG paths are walked through a document
                        // tree, and all others are read from the file system with times from
                        // MediaStore.
                        if (DocumentUtils.needsDocumentAccess(activity, path)) {
                            // The path and result callback are handed to PathAccessCallback; this
                            // branch does not call callback.onResult itself.
                            activity.requestPathAccess(path, new PathAccessCallback(picker, path, callback, 6));
                        } else if (DocumentUtils.isOtgPath(activity, path)) {
                            boolean showHidden = picker.showHidden;
                            // Stays empty if the tree cannot be opened, and is still passed to the
                            // callback below so the picker always gets a result on this branch.
                            ArrayList items = new ArrayList<>();
                            String treeUri = t1_2.s(activity).getOtgTreeUri();
                            q0.a_2 document;
                            try {
                                document = q0.a_2.c(activity.getApplicationContext(), Uri.parse(treeUri));
                            } catch (Exception e) {
                                // A tree URI that fails to parse or open makes the stored OTG real
                                // path, tree URI and partition all empty strings, and leaves
                                // document null.
                                t1_2.c0(activity, e);
                                ((SharedPreferences) t1_2.s(activity).prefs).edit().putString("otg_real_path_2", "").apply();
                                t1_2.s(activity).setOtgTreeUri("");
                                t1_2.s(activity).setOtgPartition("");
                                document = null;
                            }
                            if (document != null) {
                                List parts = B8.m_2.b0(path, new String[]{"/"}, 0, 6);
                                List segments;
                                // Drop trailing empty segments
                                trimTrailing: {
                                    if (!parts.isEmpty()) {
                                        ListIterator iterator = parts.listIterator(parts.size());
                                        while (iterator.hasPrevious()) {
                                            if (((String) iterator.previous()).length() != 0) {
                                                // nextIndex() after previous() is the index of the
                                                // last non-empty part; if parts were otg:, DCIM and
                                                // an empty string, the scan stops at DCIM at index 1
                                                // and 2 leading segments are kept.
                                                segments = e8.i_2.b0(iterator.nextIndex() + 1, parts);
                                                break trimTrailing;
                                            }
                                        }
                                    }
                                    segments = e8.q.A;
                                }
                                for (String segment : (List<String>) segments) {
                                    // path does not change inside the loop, so this either stops
                                    // the walk on the first segment, listing the tree root, or
                                    // never fires.
                                    if (path.equals(t1_2.E(activity))) {
                                        break;
                                    }
                                    // The otg: marker and empty segments are skipped; a segment
                                    // with no matching child leaves document at its parent, so
                                    // later segments are looked up from there.
                                    if (!t8.h_2.a(segment, "otg:") && !t8.h_2.a(segment, "")) {
                                        q0.a_2 child = document.b(segment);
                                        if (child != null) {
                                            document = child;
                                        }
                                    }
                                }
                                q0.a_2[] children = document.g();
                                t8.h_2.e(children, "listFiles(...)");
                                ArrayList readable = new ArrayList<>();
                                for (q0.a_2 child : children) {
                                    if (child.a()) {
                                        readable.add(child);
                                    }
                                }
                                // Child URIs are expected to start with this prefix; with
                                // partition ABCD a child URI ending in
                                // /document/ABCD%3ADCIM%2Fa.jpg leaves DCIM%2Fa.jpg, which decodes
                                // to DCIM/a.jpg and is joined with a slash to the value of
                                // t1_2.E(activity).
                                String prefix = t1_2.s(activity).getOtgTreeUri() + "/document/" + t1_2.s(activity).getOtgPartition() + "%3A";
                                for (q0.a_2 child : (ArrayList<q0.a_2>) readable) {
                                    String name = child.d();
                                    // Entries with a null name are dropped, and when showHidden is
                                    // false so are names for which the dot test returns true.
                                    if (name == null || !showHidden && B8.t_2.K(name, ".", false)) {
                                        continue;
                                    }
                                    boolean isDirectory = child.f();
                                    String uriString = child.e().toString();
                                    t8.h_2.e(uriString, "toString(...)");
                                    String relative = uriString.substring(prefix.length());
                                    t8.h_2.e(relative, "substring(...)");
                                    String childPath = t1_2.E(activity) + "/" + URLDecoder.decode(relative, "UTF-8");
                                    long size;
                                    // Directories report size 0; files read the _size column
                                    // through j4.a_2.t, and both switch arms do the same lookup,
                                    // as do the two arms for last_modified below.
                                    if (isDirectory) {
                                        size = 0L;
                                    } else {
                                        switch (child.a) {
                                            case 0:
                                                size = j4.a_2.t(child.b, child.c, "_size");
                                                break;
                                            default:
                                                size = j4.a_2.t(child.b, child.c, "_size");
                                                break;
                                        }
                                    }
                                    // A directory's count is the full length of its listing, with
                                    // no hidden filter; files get 0.
                                    int childCount = isDirectory ? child.g().length : 0;
                                    long lastModified;
                                    switch (child.a) {
                                        case 0:
                                            lastModified = j4.a_2.t(child.b, child.c, "last_modified");
                                            break;
                                        default:
                                            lastModified = j4.a_2.t(child.b, child.c, "last_modified");
                                            break;
                                    }
                                    items.add(new FileItem(childPath, name, isDirectory, childCount, size, lastModified));
                                }
                                // Reports the collected entries and returns early, skipping the
                                // empty-result call that follows.
                                callback.onResult(items);
                                return unit;
                            }
                            // Reached only when opening the tree failed, so the callback receives
                            // the empty list.
                            callback.onResult(items);
                        } else {
                            HashMap modifiedTimes = new HashMap<>();
                            String[] projection = {"_display_name", "date_modified"};
                            Uri contentUri = MediaStore.Files.getContentUri("external");
                            // The two LIKE patterns select direct children only: for /sdcard/DCIM,
                            // /sdcard/DCIM/a.jpg matches the first pattern but not the second,
                            // while /sdcard/DCIM/x/b.jpg matches both and is excluded; rows with
                            // no mime type are left out too.
                            String[] selectionArgs = {path.concat("/%"), path.concat("/%/%")};
                            try {
                                Cursor cursor = activity.getContentResolver().query(contentUri, projection, "_data LIKE ? AND _data NOT LIKE ? AND mime_type IS NOT NULL", selectionArgs, null);
                                if (cursor != null) {
                                    try {
                                        if (cursor.moveToFirst()) {
                                            do {
                                                try {
                                                    // MediaStore keeps date_modified in seconds, so it
                                                    // is scaled to milliseconds, e.g. 1,600 becomes
                                                    // 1,600,000; zero values and rows that fail to read
                                                    // are skipped.
                                                    long modified = T1_2.g(cursor, "date_modified") * 1000;
                                                    if (modified != 0L) {
                                                        // Keys are path, a slash and the display name, so
                                                        // they line up with each file's absolute path below
                                                        // when path is absolute.
                                                        modifiedTimes.put(path + "/" + T1_2.i(cursor, "_display_name"), Long.valueOf(modified));
                                                    }
                                                } catch (Exception ignored) {
                                                }
                                            } while (cursor.moveToNext());
                                        }
                                    } catch (Throwable failure) {
                                        // The failure goes to the helper with the cursor and is
                                        // rethrown; an Exception then reaches the outer catch, so
                                        // the map keeps only the times read so far.
                                        com.bumptech.glide.d_2.e(cursor, failure);
                                        throw failure;
                                    }
                                    // Closed here only after the loop ends normally.
                                    cursor.close();
                                }
                            } catch (Exception ignored) {
                            }
                            ArrayList items = new ArrayList<>();
                            // listFiles returns null when path is not a readable directory, which
                            // leads to an empty result below.
                            File[] files = new File(path).listFiles();
                            List fileList;
                            if (files != null) {
                                fileList = e8.h_2.A(files);
                            } else {
                                fileList = null;
                            }
                            if (fileList == null) {
                                callback.onResult(items);
                            } else {
                                for (File file : (List<File>) fileList) {
                                    if (!picker.showHidden) {
                                        String name = file.getName();
                                        t8.h_2.e(name, "getName(...)");
                                        if (B8.m_2.c0(name, '.')) {
                                            continue;
                                        }
                                    }
                                    String absolutePath = file.getAbsolutePath();
                                    t8.h_2.c(absolutePath);
                                    String fileName = AppHelpers.getFilenameFromPath(absolutePath);
                                    long length = file.length();
                                    // Removing the entry means each MediaStore time is used at
                                    // most once.
                                    Long modified = (Long) modifiedTimes.remove(absolutePath);
                                    boolean isDirectory;
                                    // A file with a MediaStore time is taken as a regular file
                                    // without asking the file system, since the query admitted
                                    // only rows with a mime type; other entries ask isDirectory
                                    // and get time 0.
                                    if (modified != null) {
                                        isDirectory = false;
                                    } else {
                                        isDirectory = file.isDirectory();
                                    }
                                    if (modified == null) {
                                        modified = 0L;
                                    }
                                    int childCount;
                                    if (isDirectory) {
                                        boolean showHidden = picker.showHidden;
                                        String filePath = file.getPath();
                                        t8.h_2.e(filePath, "getPath(...)");
                                        // Directories needing document access are counted through
                                        // their document tree; Uri.EMPTY from DocumentUtils gives
                                        // a count of 0.
                                        if (DocumentUtils.needsDocumentAccess(activity, filePath)) {
                                            String documentPath = file.getPath();
                                            t8.h_2.e(documentPath, "getPath(...)");
                                            Uri uri = Uri.parse(DocumentUtils.getDocumentUriString(activity, documentPath));
                                            if (!t8.h_2.a(uri, Uri.EMPTY)) {
                                                String documentId = DocumentUtils.getDocumentId(activity, documentPath);
                                                childCount = DocumentUtils.getChildrenCount(activity, DocumentUtils.getTreeUriString(activity, documentPath), uri, documentId, showHidden);
                                            } else {
                                                childCount = 0;
                                            }
                                        } else {
                                            // Otherwise the children are listed directly, hidden
                                            // names excluded when showHidden is false; an
                                            // unreadable directory counts as 0.
                                            File[] childFiles = file.listFiles();
                                            if (childFiles != null) {
                                                ArrayList visible = new ArrayList<>();
                                                for (File childFile : childFiles) {
                                                    if (!showHidden) {
                                                        String childName = childFile.getName();
                                                        t8.h_2.e(childName, "getName(...)");
                                                        if (B8.m_2.c0(childName, '.')) {
                                                            continue;
                                                        }
                                                    }
                                                    visible.add(childFile);
                                                }
                                                childCount = visible.size();
                                            } else {
                                                childCount = 0;
                                            }
                                        }
                                    } else {
                                        childCount = 0;
                                    }
                                    long lastModified = modified;
                                    // Size is the raw File.length value, whatever isDirectory is.
                                    items.add(new FileItem(absolutePath, fileName, isDirectory, childCount, length, lastModified));
                                }
                                // Called once with all collected entries after the loop.
                                callback.onResult(items);
                            }
                        }
                        return unit;
                    }
                case 19:
                    ((TabbedDialog) target).updateTabs();
                    return unit;
                case 20:
                    {
                        android.widget.EditText editText = (android.widget.EditText) target;
                        // Moves the cursor to the end of the text; String.valueOf turns null text
                        // into the string null, giving position 4.
                        editText.setSelection(String.valueOf(editText.getText()).length());
                        return unit;
                    }
                default:
                    {
                        Breadcrumbs breadcrumbs = (Breadcrumbs) target;
                        // Records the left edge of the first breadcrumb view, or 0 when the layout
                        // has no children; every kind not matched above lands here, so an unknown
                        // kind casts its argument to Breadcrumbs.
                        breadcrumbs.firstItemLeft = breadcrumbs.itemsLayout.getChildCount() > 0 ? breadcrumbs.itemsLayout.getChildAt(0).getLeft() : 0;
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, leaves invoke unchanged and unwrapped, even
            // though Function0.invoke declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no ClassCastException occurs and the original
        // throwable propagates; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
