/*
 * A single Function1 whose behaviour is picked by an integer kind fixed at construction, so one
 * class serves many small unrelated callbacks. These are predicates, key functions, stream
 * decoders, a JSON descriptor builder, and database callbacks. The database callbacks prepare SQL
 * on the given connection, map rows to model objects and close the statement. Each invoke switches
 * on kind and casts the argument to the type that case expects, then returns a boxed value or
 * Unit. A wrong argument type for a kind fails with ClassCastException, and every kind above 21
 * reaches the default case.
 */
package app.sequence;

import android.util.Base64;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.ads2.AppHelpers;

import app.builders.MutableListBuilder;

import contacts.Group;

import kotlin.Unit;

import app.descriptors.DescriptorBuilder;

import app.files.FileEntry;
import app.files.FileItem;

import app.json.DeferredDescriptor;
import app.json.DescriptorSupplier;
import app.json.JsonValue;

import app.jsonwriter.StringQuoter;

import chat.ChatRowModel;
import models.Conversation;
import models.Draft;
import models.Message;
import chat.ProgressRow;
import models.ThreadSummary;

import app.random.RandomSource;

import app.text.TextCharsets;

import app.util2.Intrinsics;

import com.bumptech.glide.ByteStreams;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class ResultMapper implements Function1 {
    /**
     * Selects the branch of invoke. It is final, so a given instance behaves the same way on every
     * call.
     */
    public final int kind;

    public ResultMapper(int i) {
        this.kind = i;
    }

    /**
     * Most cases reject a null argument through checkNotNullParameter before using it. Case 5 has
     * no such check and returns false for null, since instanceof on null is false.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(obj, "it");
                // Draws from the default random source and adds 65536; the argument is
                // null-checked but otherwise unused. For example, a draw of 5 returns 65541.
                return Integer.valueOf(RandomSource.DEFAULT.nextInt() + 65536);
            case 1:
                DescriptorBuilder buildSerialDescriptor = (DescriptorBuilder) obj;
                Intrinsics.checkNotNullParameter(buildSerialDescriptor, "$this$buildSerialDescriptor");
                // Registers five named elements in the order primitive, null, literal, object,
                // array. Each element's descriptor is a DeferredDescriptor over a
                // DescriptorSupplier whose index, 0 to 4, follows this same order.
                DescriptorSupplier primitiveSupplier = new DescriptorSupplier(0);
                DescriptorBuilder.element(buildSerialDescriptor, "JsonPrimitive", new DeferredDescriptor(primitiveSupplier));
                DescriptorSupplier nullSupplier = new DescriptorSupplier(1);
                DescriptorBuilder.element(buildSerialDescriptor, "JsonNull", new DeferredDescriptor(nullSupplier));
                DescriptorSupplier literalSupplier = new DescriptorSupplier(2);
                DescriptorBuilder.element(buildSerialDescriptor, "JsonLiteral", new DeferredDescriptor(literalSupplier));
                DescriptorSupplier objectSupplier = new DescriptorSupplier(3);
                DescriptorBuilder.element(buildSerialDescriptor, "JsonObject", new DeferredDescriptor(objectSupplier));
                DescriptorSupplier arraySupplier = new DescriptorSupplier(4);
                DescriptorBuilder.element(buildSerialDescriptor, "JsonArray", new DeferredDescriptor(arraySupplier));
                return Unit.INSTANCE;
            case 2:
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "<destruct>");
                // Renders one object member as the key written by StringQuoter.printQuoted, a
                // colon, then the value's toString, with no spaces between them.
                String str = (String) entry.getKey();
                JsonValue value = (JsonValue) entry.getValue();
                StringBuilder sb = new StringBuilder();
                StringQuoter.printQuoted(str, sb);
                sb.append(':');
                sb.append(value);
                return sb.toString();
            case 3:
                SQLiteStatement it = (SQLiteStatement) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // Advances the statement by one row and reports whether a row was available; the
                // row's values are ignored.
                return Boolean.valueOf(it.step());
            case 4:
                SQLiteStatement statement = (SQLiteStatement) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                MutableListBuilder builder = new MutableListBuilder();
                // Reads column 0 of each row as a long narrowed to int and collects the values in
                // row order. AppHelpers.build turns the builder into the returned result, and a
                // query with no rows adds nothing.
                while (statement.step()) {
                    builder.add(Integer.valueOf((int) statement.getLong(0)));
                }
                return AppHelpers.build(builder);
            case 5:
                // Row-type test that is true only for ProgressRow instances.
                return Boolean.valueOf(((ChatRowModel) obj) instanceof ProgressRow);
            case 6:
                Message it2 = (Message) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                // True for a scheduled message whose time has already passed by the device clock.
                // For example, dateMillis 1000 against a current time of 2000 gives true, while an
                // unscheduled message is false whatever its date.
                return Boolean.valueOf(it2.isScheduled && it2.dateMillis() < System.currentTimeMillis());
            case 7:
                String it3 = (String) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                // Returns the string unchanged once the null check passes.
                return it3;
            case 8:
                InputStream stream = (InputStream) obj;
                Intrinsics.checkNotNullParameter(stream, "stream");
                // Reads the whole stream into memory and decodes the bytes as UTF-8 text.
                return new String(ByteStreams.readBytes(stream), TextCharsets.UTF_8);
            case 9:
                InputStream stream2 = (InputStream) obj;
                Intrinsics.checkNotNullParameter(stream2, "stream");
                // Reads the whole stream and Base64-encodes it with flag 0, Android's DEFAULT.
                // That flag pads the output and inserts line breaks every 76 characters.
                String encodeToString = Base64.encodeToString(ByteStreams.readBytes(stream2), 0);
                Intrinsics.checkNotNullExpressionValue(encodeToString, "encodeToString(...)");
                return encodeToString;
            case 10:
                FileItem it4 = (FileItem) obj;
                Intrinsics.checkNotNullParameter(it4, "it");
                // Keeps plain files and rejects directories.
                return Boolean.valueOf(!it4.isDirectory);
            case 11:
                FileItem it5 = (FileItem) obj;
                Intrinsics.checkNotNullParameter(it5, "it");
                // Locale.ROOT gives the same lowercase form whatever the device locale, so the
                // result is a stable comparison key.
                String lowerCase = it5.name.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                return lowerCase;
            case 12:
                SQLiteConnection _connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                // Loads every conversation with read = 0. Column indexes are resolved by name
                // once, before stepping, so a missing column throws before any row is read and the
                // loop then reads by index.
                String sql = "SELECT * FROM conversations WHERE read = 0";
                SQLiteStatement stmt = _connection.prepare(sql);
                try {
                    int i = AppHelpers.columnIndexOrThrow(stmt, "thread_id");
                    int i2 = AppHelpers.columnIndexOrThrow(stmt, "snippet");
                    int i3 = AppHelpers.columnIndexOrThrow(stmt, "date");
                    int i4 = AppHelpers.columnIndexOrThrow(stmt, "read");
                    int i5 = AppHelpers.columnIndexOrThrow(stmt, "title");
                    int i6 = AppHelpers.columnIndexOrThrow(stmt, "photo_uri");
                    int i7 = AppHelpers.columnIndexOrThrow(stmt, "is_group_conversation");
                    int i8 = AppHelpers.columnIndexOrThrow(stmt, "phone_number");
                    int i9 = AppHelpers.columnIndexOrThrow(stmt, "is_scheduled");
                    int i10 = AppHelpers.columnIndexOrThrow(stmt, "uses_custom_title");
                    int i11 = AppHelpers.columnIndexOrThrow(stmt, "archived");
                    ArrayList arrayList = new ArrayList();
                    while (stmt.step()) {
                        // Integer flag columns become booleans by comparison with 0, so any
                        // nonzero value counts as true. The date is read as a long and narrowed to
                        // int.
                        Conversation it6 = new Conversation(stmt.getLong(i), stmt.getText(i2), (int) stmt.getLong(i3), ((int) stmt.getLong(i4)) != 0, stmt.getText(i5), stmt.getText(i6), ((int) stmt.getLong(i7)) != 0, stmt.getText(i8), ((int) stmt.getLong(i9)) != 0, ((int) stmt.getLong(i10)) != 0, ((int) stmt.getLong(i11)) != 0);
                        arrayList.add(it6);
                    }
                    return arrayList;
                } finally {
                    // Runs whether the method returns or throws, so the prepared statement is
                    // closed on every path.
                    stmt.close();
                }
            case 13:
                SQLiteConnection _connection2 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection2, "_connection");
                // Selects conversations that have at least one message with a matching
                // recycle_bin_messages row. new_snippet holds the body of the newest such message,
                // followed by every conversations column from the star.
                String sql2 = "SELECT (SELECT body FROM messages LEFT OUTER JOIN recycle_bin_messages ON messages.id = recycle_bin_messages.id WHERE recycle_bin_messages.id IS NOT NULL AND messages.thread_id = conversations.thread_id ORDER BY messages.date DESC LIMIT 1) as new_snippet, * FROM conversations WHERE (SELECT COUNT(*) FROM messages LEFT OUTER JOIN recycle_bin_messages ON messages.id = recycle_bin_messages.id WHERE recycle_bin_messages.id IS NOT NULL AND messages.thread_id = conversations.thread_id) > 0";
                SQLiteStatement stmt2 = _connection2.prepare(sql2);
                try {
                    int i12 = AppHelpers.columnIndexOrThrow(stmt2, "new_snippet");
                    int i13 = AppHelpers.columnIndexOrThrow(stmt2, "thread_id");
                    int i14 = AppHelpers.columnIndexOrThrow(stmt2, "snippet");
                    int i15 = AppHelpers.columnIndexOrThrow(stmt2, "date");
                    int i16 = AppHelpers.columnIndexOrThrow(stmt2, "read");
                    int i17 = AppHelpers.columnIndexOrThrow(stmt2, "title");
                    int i18 = AppHelpers.columnIndexOrThrow(stmt2, "photo_uri");
                    int i19 = AppHelpers.columnIndexOrThrow(stmt2, "is_group_conversation");
                    int i20 = AppHelpers.columnIndexOrThrow(stmt2, "phone_number");
                    int i21 = AppHelpers.columnIndexOrThrow(stmt2, "is_scheduled");
                    int i22 = AppHelpers.columnIndexOrThrow(stmt2, "uses_custom_title");
                    int i23 = AppHelpers.columnIndexOrThrow(stmt2, "archived");
                    ArrayList arrayList2 = new ArrayList();
                    while (stmt2.step()) {
                        // new_snippet is read with an isNull check because the subquery can yield
                        // NULL, for instance when the newest matching message has a null body.
                        String snippet = stmt2.isNull(i12) ? null : stmt2.getText(i12);
                        Conversation conversation = new Conversation(stmt2.getLong(i13), stmt2.getText(i14), (int) stmt2.getLong(i15), ((int) stmt2.getLong(i16)) != 0, stmt2.getText(i17), stmt2.getText(i18), ((int) stmt2.getLong(i19)) != 0, stmt2.getText(i20), ((int) stmt2.getLong(i21)) != 0, ((int) stmt2.getLong(i22)) != 0, ((int) stmt2.getLong(i23)) != 0);
                        ThreadSummary it7 = new ThreadSummary(snippet, conversation);
                        arrayList2.add(it7);
                    }
                    return arrayList2;
                } finally {
                    stmt2.close();
                }
            case 14:
                SQLiteConnection _connection3 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection3, "_connection");
                // Same shape as the previous query, but it keeps archived = 1 conversations and
                // takes new_snippet from the newest message with no recycle_bin_messages row. An
                // archived conversation with no messages, or with all of them recycled, gets a
                // null new_snippet.
                String sql3 = "SELECT (SELECT body FROM messages LEFT OUTER JOIN recycle_bin_messages ON messages.id = recycle_bin_messages.id WHERE recycle_bin_messages.id IS NULL AND messages.thread_id = conversations.thread_id ORDER BY messages.date DESC LIMIT 1) as new_snippet, * FROM conversations WHERE archived = 1";
                SQLiteStatement stmt3 = _connection3.prepare(sql3);
                try {
                    int i24 = AppHelpers.columnIndexOrThrow(stmt3, "new_snippet");
                    int i25 = AppHelpers.columnIndexOrThrow(stmt3, "thread_id");
                    int i26 = AppHelpers.columnIndexOrThrow(stmt3, "snippet");
                    int i27 = AppHelpers.columnIndexOrThrow(stmt3, "date");
                    int i28 = AppHelpers.columnIndexOrThrow(stmt3, "read");
                    int i29 = AppHelpers.columnIndexOrThrow(stmt3, "title");
                    int i30 = AppHelpers.columnIndexOrThrow(stmt3, "photo_uri");
                    int i31 = AppHelpers.columnIndexOrThrow(stmt3, "is_group_conversation");
                    int i32 = AppHelpers.columnIndexOrThrow(stmt3, "phone_number");
                    int i33 = AppHelpers.columnIndexOrThrow(stmt3, "is_scheduled");
                    int i34 = AppHelpers.columnIndexOrThrow(stmt3, "uses_custom_title");
                    int i35 = AppHelpers.columnIndexOrThrow(stmt3, "archived");
                    ArrayList arrayList3 = new ArrayList();
                    while (stmt3.step()) {
                        String snippet2 = stmt3.isNull(i24) ? null : stmt3.getText(i24);
                        Conversation conversation2 = new Conversation(stmt3.getLong(i25), stmt3.getText(i26), (int) stmt3.getLong(i27), ((int) stmt3.getLong(i28)) != 0, stmt3.getText(i29), stmt3.getText(i30), ((int) stmt3.getLong(i31)) != 0, stmt3.getText(i32), ((int) stmt3.getLong(i33)) != 0, ((int) stmt3.getLong(i34)) != 0, ((int) stmt3.getLong(i35)) != 0);
                        ThreadSummary it8 = new ThreadSummary(snippet2, conversation2);
                        arrayList3.add(it8);
                    }
                    return arrayList3;
                } finally {
                    stmt3.close();
                }
            case 15:
                SQLiteConnection _connection4 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection4, "_connection");
                // Identical to the previous query except that it keeps conversations with archived
                // = 0.
                String sql4 = "SELECT (SELECT body FROM messages LEFT OUTER JOIN recycle_bin_messages ON messages.id = recycle_bin_messages.id WHERE recycle_bin_messages.id IS NULL AND messages.thread_id = conversations.thread_id ORDER BY messages.date DESC LIMIT 1) as new_snippet, * FROM conversations WHERE archived = 0";
                SQLiteStatement stmt4 = _connection4.prepare(sql4);
                try {
                    int i36 = AppHelpers.columnIndexOrThrow(stmt4, "new_snippet");
                    int i37 = AppHelpers.columnIndexOrThrow(stmt4, "thread_id");
                    int i38 = AppHelpers.columnIndexOrThrow(stmt4, "snippet");
                    int i39 = AppHelpers.columnIndexOrThrow(stmt4, "date");
                    int i40 = AppHelpers.columnIndexOrThrow(stmt4, "read");
                    int i41 = AppHelpers.columnIndexOrThrow(stmt4, "title");
                    int i42 = AppHelpers.columnIndexOrThrow(stmt4, "photo_uri");
                    int i43 = AppHelpers.columnIndexOrThrow(stmt4, "is_group_conversation");
                    int i44 = AppHelpers.columnIndexOrThrow(stmt4, "phone_number");
                    int i45 = AppHelpers.columnIndexOrThrow(stmt4, "is_scheduled");
                    int i46 = AppHelpers.columnIndexOrThrow(stmt4, "uses_custom_title");
                    int i47 = AppHelpers.columnIndexOrThrow(stmt4, "archived");
                    ArrayList arrayList4 = new ArrayList();
                    while (stmt4.step()) {
                        String snippet3 = stmt4.isNull(i36) ? null : stmt4.getText(i36);
                        Conversation conversation3 = new Conversation(stmt4.getLong(i37), stmt4.getText(i38), (int) stmt4.getLong(i39), ((int) stmt4.getLong(i40)) != 0, stmt4.getText(i41), stmt4.getText(i42), ((int) stmt4.getLong(i43)) != 0, stmt4.getText(i44), ((int) stmt4.getLong(i45)) != 0, ((int) stmt4.getLong(i46)) != 0, ((int) stmt4.getLong(i47)) != 0);
                        ThreadSummary it9 = new ThreadSummary(snippet3, conversation3);
                        arrayList4.add(it9);
                    }
                    return arrayList4;
                } finally {
                    stmt4.close();
                }
            case 16:
                SQLiteConnection _connection5 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection5, "_connection");
                SQLiteStatement stmt5 = _connection5.prepare("SELECT * FROM drafts");
                try {
                    int i48 = AppHelpers.columnIndexOrThrow(stmt5, "thread_id");
                    int i49 = AppHelpers.columnIndexOrThrow(stmt5, "body");
                    int i50 = AppHelpers.columnIndexOrThrow(stmt5, "date");
                    ArrayList arrayList5 = new ArrayList();
                    while (stmt5.step()) {
                        // The arguments go thread_id, date, body, which is not the order the
                        // columns were looked up above.
                        Draft it10 = new Draft(stmt5.getLong(i48), stmt5.getLong(i50), stmt5.getText(i49));
                        arrayList5.add(it10);
                    }
                    return arrayList5;
                } finally {
                    stmt5.close();
                }
            case 17:
                SQLiteConnection _connection6 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection6, "_connection");
                SQLiteStatement stmt6 = _connection6.prepare("SELECT COUNT(*) FROM recycle_bin_messages");
                try {
                    // COUNT(*) returns one row even for an empty table, giving 0. The fallback 0
                    // covers only a step that yields no row.
                    return stmt6.step() ? Integer.valueOf((int) stmt6.getLong(0)) : 0;
                } finally {
                    stmt6.close();
                }
            case 18:
                SQLiteConnection _connection7 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection7, "_connection");
                // Deletes every row of messages; a single step runs the statement, and the Unit
                // return only signals completion.
                SQLiteStatement stmt7 = _connection7.prepare("DELETE FROM messages");
                try {
                    stmt7.step();
                    return Unit.INSTANCE;
                } finally {
                    stmt7.close();
                }
            case 19:
                com.message.commons.models.BlockedNumber it11 = (com.message.commons.models.BlockedNumber) obj;
                Intrinsics.checkNotNullParameter(it11, "it");
                // Maps a blocked number entry to its number field.
                return it11.number;
            case 20:
                SQLiteConnection _connection8 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection8, "_connection");
                SQLiteStatement stmt8 = _connection8.prepare("DELETE FROM contacts WHERE id = ?");
                try {
                    // Binds the first placeholder, since SQLite parameters are 1-based, to the
                    // fixed id 1000000, so only that contacts row is removed. When no row matches,
                    // nothing is deleted and no error is raised.
                    stmt8.bindLong(1, 1000000);
                    stmt8.step();
                    return Unit.INSTANCE;
                } finally {
                    stmt8.close();
                }
            case 21:
                SQLiteConnection _connection9 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection9, "_connection");
                SQLiteStatement stmt9 = _connection9.prepare("SELECT * FROM groups");
                try {
                    int i51 = AppHelpers.columnIndexOrThrow(stmt9, "id");
                    int i52 = AppHelpers.columnIndexOrThrow(stmt9, "title");
                    int i53 = AppHelpers.columnIndexOrThrow(stmt9, "contacts_count");
                    ArrayList arrayList6 = new ArrayList();
                    while (stmt9.step()) {
                        // A NULL id becomes a null Long rather than the 0 that getLong would
                        // return.
                        Group group = new Group(stmt9.isNull(i51) ? null : Long.valueOf(stmt9.getLong(i51)), stmt9.getText(i52), (int) stmt9.getLong(i53));
                        arrayList6.add(group);
                    }
                    return arrayList6;
                } finally {
                    stmt9.close();
                }
            default:
                SQLiteConnection _connection10 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection10, "_connection");
                SQLiteStatement stmt10 = _connection10.prepare("DELETE FROM groups WHERE id = ?");
                try {
                    // Reached for any kind above 21; it deletes the groups row whose id is the
                    // fixed value 10000.
                    stmt10.bindLong(1, 10000L);
                    stmt10.step();
                    return Unit.INSTANCE;
                } finally {
                    stmt10.close();
                }
        }
    }
}
