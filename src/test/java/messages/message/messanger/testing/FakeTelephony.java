/*
 * Emulates the phone's SMS and MMS store for tests, with one provider instance answering the sms,
 * mms and mms-sms authorities over a single in-memory SQLite database. Each query, update and
 * delete first turns its uri into a table, a where clause and arguments via target, and the
 * caller's selection is added after those. Every write then calls changed, which recomputes each
 * thread's count, date, snippet and read flag and notifies observers. Threads are found or made
 * from sorted canonical-address ids, so the same recipients in any order share one thread.
 */
package messages.message.messanger.testing;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.provider.Telephony;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowContentResolver;

/**
 * The system's Telephony provider for tests: sms, mms and mms-sms (conversations, canonical
 * addresses, threadID) over an in-memory SQLite database with the Telephony column names the app
 * reads. Threads keep their date, snippet, message count and read state from their messages, as the
 * real provider's triggers do. {@link #install()} registers it; {@link #addSms} seeds a message.
 */
public final class FakeTelephony extends ContentProvider {
    /**
     * A segment's index here is the box number stored in sms type or mms msg_box, from inbox 1 to
     * queued 6; index 0 means no box.
     */
    private static final String[] BOXES = {"", "inbox", "sent", "draft", "outbox", "failed", "queued"};
    private SQLiteDatabase db;

    public static FakeTelephony install() {
        android.content.pm.ProviderInfo info = new android.content.pm.ProviderInfo();
        // The same instance is registered under all three authorities, so sms, mms and
        // conversation requests share one database.
        info.authority = "sms;mms;mms-sms";
        FakeTelephony provider = Robolectric.buildContentProvider(FakeTelephony.class).create(info).get();
        for (String authority : new String[]{"sms", "mms", "mms-sms"}) {
            ShadowContentResolver.registerProviderInternal(authority, provider);
        }
        return provider;
    }

    /** Adds an SMS from or to address (type: Telephony.Sms.MESSAGE_TYPE_*) and returns its thread id. */
    public static long addSms(Context context, String address, String body, long dateMillis, int type, boolean read) {
        // This goes through the resolver to this provider's threadID query, which finds or creates
        // the address's thread, so install must run first.
        long threadId = Telephony.Threads.getOrCreateThreadId(context, address);
        ContentValues values = new ContentValues();
        values.put("thread_id", threadId);
        values.put("address", address);
        values.put("body", body);
        values.put("date", dateMillis);
        values.put("type", type);
        values.put("read", read ? 1 : 0);
        // Sms.CONTENT_URI names no box, so the type comes only from the values, and since
        // thread_id is set, insert does not look it up again.
        context.getContentResolver().insert(Telephony.Sms.CONTENT_URI, values);
        return threadId;
    }

    @Override
    public boolean onCreate() {
        // A null database name makes the helper open an in-memory database, so each install starts
        // empty.
        db = new SQLiteOpenHelper(getContext(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE sms (_id INTEGER PRIMARY KEY AUTOINCREMENT, thread_id INTEGER, address TEXT,"
                        + " person INTEGER, body TEXT, subject TEXT, date INTEGER, date_sent INTEGER DEFAULT 0,"
                        + " read INTEGER DEFAULT 0, seen INTEGER DEFAULT 0, type INTEGER, status INTEGER DEFAULT -1,"
                        + " sub_id INTEGER DEFAULT -1, locked INTEGER DEFAULT 0, error_code INTEGER DEFAULT 0)");
                db.execSQL("CREATE TABLE mms (_id INTEGER PRIMARY KEY AUTOINCREMENT, thread_id INTEGER, date INTEGER,"
                        + " date_sent INTEGER DEFAULT 0, msg_box INTEGER, read INTEGER DEFAULT 0, seen INTEGER DEFAULT 0,"
                        + " sub INTEGER, m_type INTEGER, ct_t TEXT, sub_id INTEGER DEFAULT -1, st INTEGER, locked INTEGER DEFAULT 0)");
                db.execSQL("CREATE TABLE addr (_id INTEGER PRIMARY KEY AUTOINCREMENT, msg_id INTEGER, address TEXT,"
                        + " type INTEGER, charset INTEGER)");
                db.execSQL("CREATE TABLE part (_id INTEGER PRIMARY KEY AUTOINCREMENT, mid INTEGER, ct TEXT, name TEXT,"
                        + " cl TEXT, text TEXT, _data TEXT)");
                db.execSQL("CREATE TABLE canonical_addresses (_id INTEGER PRIMARY KEY AUTOINCREMENT, address TEXT)");
                // Threads start read and dated 0 until changed recomputes them.
                db.execSQL("CREATE TABLE threads (_id INTEGER PRIMARY KEY AUTOINCREMENT, date INTEGER DEFAULT 0,"
                        + " message_count INTEGER DEFAULT 0, recipient_ids TEXT, snippet TEXT, snippet_cs INTEGER DEFAULT 0,"
                        + " read INTEGER DEFAULT 1, archived INTEGER DEFAULT 0, type INTEGER DEFAULT 0,"
                        + " error INTEGER DEFAULT 0, has_attachment INTEGER DEFAULT 0)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase();
        return true;
    }

    /** Table, row selection and (for a message box) the box of a uri. */
    private static final class Target {
        String table;
        String where;
        /**
         * Empty rather than null, so concat can always take it first.
         */
        String[] args = new String[0];
        String boxColumn;
        int box;
    }

    private static Target target(Uri uri) {
        Target t = new Target();
        List<String> path = new ArrayList<>(uri.getPathSegments());
        String authority = uri.getAuthority();
        if ("mms-sms".equals(authority)) {
            String first = path.isEmpty() ? "" : path.get(0);
            // Any other mms-sms path, conversations included, maps to threads, and its second
            // segment is the row id.
            t.table = first.startsWith("canonical-address") ? "canonical_addresses" : "threads";
            if (path.size() > 1) {
                t.where = "_id = ?";
                t.args = new String[]{path.get(1)};
            }
            return t;
        }
        boolean sms = "sms".equals(authority);
        t.table = sms ? "sms" : "mms";
        t.boxColumn = sms ? "type" : "msg_box";
        // The box segment is removed, so the steps below see the id first.
        if (!path.isEmpty() && java.util.Arrays.asList(BOXES).contains(path.get(0))) {
            t.box = java.util.Arrays.asList(BOXES).indexOf(path.remove(0));
        }
        if (!path.isEmpty() && path.get(0).equals("part")) {
            t.table = "part";
            path.remove(0);
        }
        if (!path.isEmpty()) {
            t.where = "_id = ?";
            t.args = new String[]{path.get(0)};
            // A segment after the message id names a child table, and the id then selects by that
            // table's message column instead of _id.
            if (path.size() > 1) {
                t.table = path.get(1);
                t.where = path.get(1).equals("addr") ? "msg_id = ?" : "mid = ?";
            }
        } else if (t.box != 0) {
            t.where = t.boxColumn + " = ?";
            t.args = new String[]{String.valueOf(t.box)};
        }
        return t;
    }

    private static String and(String a, String b) {
        // Parentheses keep an OR in either clause from widening the other; when both are empty the
        // result is b.
        return TextUtils.isEmpty(a) ? b : TextUtils.isEmpty(b) ? a : "(" + a + ") AND (" + b + ")";
    }

    /**
     * Target arguments go first, matching and, where the target clause comes before the caller's;
     * a may not be null, b may.
     */
    private static String[] concat(String[] a, String[] b) {
        List<String> all = new ArrayList<>(java.util.Arrays.asList(a));
        if (b != null) all.addAll(java.util.Arrays.asList(b));
        return all.toArray(new String[0]);
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Telephony.Threads.getOrCreateThreadId asks here with one recipient parameter per
        // address, and gets the thread's id back as a one-row cursor.
        if ("threadID".equals(uri.getLastPathSegment())) {
            return db.rawQuery("SELECT _id FROM threads WHERE _id = ?",
                    new String[]{String.valueOf(threadFor(uri.getQueryParameters("recipient")))});
        }
        Target t = target(uri);
        String order = sortOrder;
        String limit = null;
        // "date DESC LIMIT 1" splits into order "date DESC" and limit "1", because
        // SQLiteDatabase.query takes the limit separately; 7 is the length of " LIMIT ".
        if (order != null && order.toUpperCase().contains(" LIMIT ")) {
            int at = order.toUpperCase().indexOf(" LIMIT ");
            limit = order.substring(at + 7).trim();
            order = order.substring(0, at);
        }
        return db.query(t.table, projection, and(t.where, selection), concat(t.args, selectionArgs), null, null, order, limit);
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        Target t = target(uri);
        values = new ContentValues(values);
        if (t.box != 0 && !values.containsKey(t.boxColumn)) {
            values.put(t.boxColumn, t.box);
        }
        if (t.table.equals("addr") || t.table.equals("part")) {
            values.put(t.table.equals("addr") ? "msg_id" : "mid", t.args.length > 0 ? t.args[0] : null);
        }
        // An sms without a thread goes to its single address's thread, which is created when
        // missing.
        if (t.table.equals("sms") && !values.containsKey("thread_id") && values.getAsString("address") != null) {
            values.put("thread_id", threadFor(java.util.Collections.singletonList(values.getAsString("address"))));
        }
        addColumns(t.table, values);
        long id = db.insert(t.table, null, values);
        changed(uri);
        return ContentUris.withAppendedId(new Uri.Builder().scheme("content").authority(uri.getAuthority())
                .appendEncodedPath(t.table.equals("part") ? "part" : "").build(), id);
    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        Target t = target(uri);
        // Unlike insert, no box value is written; the uri's id or box only narrows the rows.
        addColumns(t.table, values);
        int rows = db.update(t.table, values, and(t.where, selection), concat(t.args, selectionArgs));
        changed(uri);
        return rows;
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        Target t = target(uri);
        String where = and(t.where, selection);
        String[] args = concat(t.args, selectionArgs);
        if (t.table.equals("threads")) {
            // The messages of the chosen threads are removed first, through the same clause on
            // threads. This must happen before the threads are deleted, because the subquery reads
            // them.
            String ids = "thread_id IN (SELECT _id FROM threads" + (where == null ? "" : " WHERE " + where) + ")";
            db.delete("sms", ids, args);
            db.delete("mms", ids, args);
        }
        int rows = db.delete(t.table, where, args);
        changed(uri);
        return rows;
    }

    /** An MMS part's data, in a file of its own. */
    @Override
    public android.os.ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
        java.io.File file = new java.io.File(getContext().getCacheDir(), "mms-part-" + uri.getLastPathSegment());
        return android.os.ParcelFileDescriptor.open(file, android.os.ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /** The thread of exactly these recipients, made (with their canonical addresses) when missing. */
    private long threadFor(List<String> recipients) {
        // Sorting makes the key independent of recipient order: canonical ids 3 and 1 give "1 3"
        // either way.
        TreeSet<Long> ids = new TreeSet<>();
        for (String address : recipients) {
            try (Cursor c = db.rawQuery("SELECT _id FROM canonical_addresses WHERE address = ?", new String[]{address})) {
                ContentValues values = new ContentValues();
                values.put("address", address);
                // An address already present reuses its id; a new one is inserted, and its row id
                // is used.
                ids.add(c.moveToFirst() ? c.getLong(0) : db.insert("canonical_addresses", null, values));
            }
        }
        String recipientIds = TextUtils.join(" ", ids);
        try (Cursor c = db.rawQuery("SELECT _id FROM threads WHERE recipient_ids = ?", new String[]{recipientIds})) {
            if (c.moveToFirst()) {
                return c.getLong(0);
            }
        }
        ContentValues values = new ContentValues();
        values.put("recipient_ids", recipientIds);
        // Stands until changed replaces it with the thread's latest sms date.
        values.put("date", System.currentTimeMillis());
        return db.insert("threads", null, values);
    }

    /** Columns a write names that the table lacks are added, as the real schema has many more. */
    private void addColumns(String table, ContentValues values) {
        for (String key : values.keySet()) {
            // A zero-row select yields the table's current column names without reading data.
            try (Cursor c = db.rawQuery("SELECT * FROM " + table + " LIMIT 0", null)) {
                if (c.getColumnIndex(key) >= 0) continue;
            }
            try {
                // The new column has no declared type, and double quotes are stripped from its
                // name before quoting it.
                db.execSQL("ALTER TABLE " + table + " ADD COLUMN \"" + key.replace("\"", "") + "\"");
            } catch (android.database.sqlite.SQLiteException cachedColumns) {
                // the cached column query did not see a column added by an earlier write
            }
        }
    }

    /** Keeps each thread's summary in step with its messages, then tells observers. */
    private void changed(Uri uri) {
        // Covers every thread on each write. message_count counts both sms and mms, but date,
        // snippet and read come from sms only. A thread with no sms keeps its old date, gets a
        // null snippet and reads as read.
        db.execSQL("UPDATE threads SET"
                + " message_count = (SELECT COUNT(*) FROM sms WHERE thread_id = threads._id)"
                + " + (SELECT COUNT(*) FROM mms WHERE thread_id = threads._id),"
                + " date = COALESCE((SELECT MAX(date) FROM sms WHERE thread_id = threads._id), date),"
                + " snippet = (SELECT body FROM sms WHERE thread_id = threads._id ORDER BY date DESC LIMIT 1),"
                + " read = NOT EXISTS (SELECT 1 FROM sms WHERE thread_id = threads._id AND read = 0)");
        getContext().getContentResolver().notifyChange(uri, null);
    }
}
