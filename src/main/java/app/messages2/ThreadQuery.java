/*
 * Turns one id and a mode into a block that runs on an SQLiteConnection. Each case prepares one
 * statement, binds the id as its only parameter, steps it, and closes it in a finally block. Modes
 * 0 and 7 return the first matching Conversation or Draft, or null. Mode 6 returns a change count.
 * Every other mode returns Unit.
 */
package app.messages2;

import androidx.sqlite.SQLiteConnection;

import app.ads2.AppHelpers;
import androidx.room.util.SQLiteConnectionUtil;
import app.util2.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import models.Conversation;
import models.Draft;

import androidx.sqlite.SQLiteStatement;

// Runs one of several single-statement queries, selected by mode, with the given id bound as the only argument
public final class ThreadQuery implements Function1 {
public final int ordinal;
public final long threadId;

public ThreadQuery(int mode, long threadId) {
this.ordinal = mode;
this.threadId = threadId;
}

@Override
public final Object invoke(Object value) {
Conversation conversation;
Draft draft;
// In modes 11, 12 and the default, this value is a message or recycle-bin id, not a thread id.
long rowId = threadId;
switch (ordinal) {
case 0:
conversation = null;
SQLiteConnection connection = (SQLiteConnection) value;
Intrinsics.checkNotNullParameter(connection, "_connection");
SQLiteStatement stmt = connection.prepare("SELECT * FROM conversations WHERE thread_id = ?");
try {
stmt.bindLong(1, rowId);
// Column positions are looked up by name, so the code does not depend on the column order of
// SELECT *.
int threadIdCol = AppHelpers.getColumnIndex(stmt, "thread_id");
int snippetCol = AppHelpers.getColumnIndex(stmt, "snippet");
int dateCol = AppHelpers.getColumnIndex(stmt, "date");
int readCol = AppHelpers.getColumnIndex(stmt, "read");
int titleCol = AppHelpers.getColumnIndex(stmt, "title");
int photoUriCol = AppHelpers.getColumnIndex(stmt, "photo_uri");
int isGroupCol = AppHelpers.getColumnIndex(stmt, "is_group_conversation");
int phoneNumberCol = AppHelpers.getColumnIndex(stmt, "phone_number");
int isScheduledCol = AppHelpers.getColumnIndex(stmt, "is_scheduled");
int usesCustomTitleCol = AppHelpers.getColumnIndex(stmt, "uses_custom_title");
int archivedCol = AppHelpers.getColumnIndex(stmt, "archived");
// Only the first row is read. If there is no row, null is returned.
if (stmt.step()) {
conversation = new Conversation(
stmt.getLong(threadIdCol),
stmt.getText(snippetCol),
(int) stmt.getLong(dateCol),
((int) stmt.getLong(readCol)) != 0,
stmt.getText(titleCol),
stmt.getText(photoUriCol),
((int) stmt.getLong(isGroupCol)) != 0,
stmt.getText(phoneNumberCol),
((int) stmt.getLong(isScheduledCol)) != 0,
((int) stmt.getLong(usesCustomTitleCol)) != 0,
((int) stmt.getLong(archivedCol)) != 0);
}
return conversation;
} finally {
// Closing in finally frees the statement even when binding or reading throws.
stmt.close();
}
// Modes 1 to 5 each change or delete rows in conversations for this thread.
case 1:
SQLiteConnection connection2 = (SQLiteConnection) value;
Intrinsics.checkNotNullParameter(connection2, "_connection");
SQLiteStatement stmt2 = connection2.prepare("UPDATE conversations SET archived = 1 WHERE thread_id = ?");
try {
stmt2.bindLong(1, rowId);
stmt2.step();
return Unit.INSTANCE;
} finally {
stmt2.close();
}
case 2:
SQLiteConnection connection3 = (SQLiteConnection) value;
Intrinsics.checkNotNullParameter(connection3, "_connection");
SQLiteStatement stmt3 = connection3.prepare("UPDATE conversations SET read = 0 WHERE thread_id = ?");
try {
stmt3.bindLong(1, rowId);
stmt3.step();
return Unit.INSTANCE;
} finally {
stmt3.close();
}
case 3:
SQLiteConnection connection4 = (SQLiteConnection) value;
Intrinsics.checkNotNullParameter(connection4, "_connection");
SQLiteStatement stmt4 = connection4.prepare("UPDATE conversations SET read = 1 WHERE thread_id = ?");
try {
stmt4.bindLong(1, rowId);
stmt4.step();
return Unit.INSTANCE;
} finally {
stmt4.close();
}
case 4:
SQLiteConnection connection5 = (SQLiteConnection) value;
Intrinsics.checkNotNullParameter(connection5, "_connection");
SQLiteStatement stmt5 = connection5.prepare("DELETE FROM conversations WHERE thread_id = ?");
try {
stmt5.bindLong(1, rowId);
stmt5.step();
return Unit.INSTANCE;
} finally {
stmt5.close();
}
case 5:
SQLiteConnection connection6 = (SQLiteConnection) value;
Intrinsics.checkNotNullParameter(connection6, "_connection");
SQLiteStatement stmt6 = connection6.prepare("UPDATE conversations SET archived = 0 WHERE thread_id = ?");
try {
stmt6.bindLong(1, rowId);
stmt6.step();
return Unit.INSTANCE;
} finally {
stmt6.close();
}
case 6:
SQLiteConnection connection7 = (SQLiteConnection) value;
Intrinsics.checkNotNullParameter(connection7, "_connection");
SQLiteStatement stmt7 = connection7.prepare("DELETE FROM drafts WHERE thread_id = ?");
try {
stmt7.bindLong(1, rowId);
stmt7.step();
// The returned value is what getTotalChangedRows reports for this connection, read after the
// delete has run.
return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(connection7));
} finally {
stmt7.close();
}
case 7:
draft = null;
SQLiteConnection connection9 = (SQLiteConnection) value;
Intrinsics.checkNotNullParameter(connection9, "_connection");
SQLiteStatement stmt9 = connection9.prepare("SELECT * FROM drafts WHERE thread_id = ?");
try {
stmt9.bindLong(1, rowId);
int threadIdCol2 = AppHelpers.getColumnIndex(stmt9, "thread_id");
int bodyCol = AppHelpers.getColumnIndex(stmt9, "body");
int dateCol2 = AppHelpers.getColumnIndex(stmt9, "date");
if (stmt9.step()) {
// The Draft constructor takes threadId, date and body, in a different order from the table's
// columns.
draft = new Draft(stmt9.getLong(threadIdCol2), stmt9.getLong(dateCol2), stmt9.getText(bodyCol));
}
return draft;
} finally {
stmt9.close();
}
case 8:
SQLiteConnection connection10 = (SQLiteConnection) value;
Intrinsics.checkNotNullParameter(connection10, "_connection");
// Mode 8 matches by thread_id, while mode 11 matches a single message by id.
SQLiteStatement stmt10 = connection10.prepare("UPDATE messages SET read = 1 WHERE thread_id = ?");
try {
stmt10.bindLong(1, rowId);
stmt10.step();
return Unit.INSTANCE;
} finally {
stmt10.close();
}
case 9:
SQLiteConnection connection11 = (SQLiteConnection) value;
Intrinsics.checkNotNullParameter(connection11, "_connection");
SQLiteStatement stmt11 = connection11.prepare("DELETE FROM messages WHERE thread_id = ?");
try {
stmt11.bindLong(1, rowId);
stmt11.step();
return Unit.INSTANCE;
} finally {
stmt11.close();
}
case 10:
SQLiteConnection connection12 = (SQLiteConnection) value;
Intrinsics.checkNotNullParameter(connection12, "_connection");
// The subquery looks up ids in messages. For a thread, it must run before mode 9 deletes those
// messages, or it finds nothing to remove.
SQLiteStatement stmt12 = connection12.prepare("DELETE FROM recycle_bin_messages WHERE id IN (SELECT id FROM messages WHERE thread_id = ?)");
try {
stmt12.bindLong(1, rowId);
stmt12.step();
return Unit.INSTANCE;
} finally {
stmt12.close();
}
case 11:
SQLiteConnection connection13 = (SQLiteConnection) value;
Intrinsics.checkNotNullParameter(connection13, "_connection");
SQLiteStatement stmt13 = connection13.prepare("UPDATE messages SET read = 1 WHERE id = ?");
try {
stmt13.bindLong(1, rowId);
stmt13.step();
return Unit.INSTANCE;
} finally {
stmt13.close();
}
case 12:
SQLiteConnection connection14 = (SQLiteConnection) value;
Intrinsics.checkNotNullParameter(connection14, "_connection");
SQLiteStatement stmt14 = connection14.prepare("DELETE FROM recycle_bin_messages WHERE id = ?");
try {
stmt14.bindLong(1, rowId);
stmt14.step();
return Unit.INSTANCE;
} finally {
stmt14.close();
}
// Reached for negative modes and for any mode from 13 up. It deletes one message by id.
default:
SQLiteConnection connection15 = (SQLiteConnection) value;
Intrinsics.checkNotNullParameter(connection15, "_connection");
SQLiteStatement stmt15 = connection15.prepare("DELETE FROM messages WHERE id = ?");
try {
stmt15.bindLong(1, rowId);
stmt15.step();
return Unit.INSTANCE;
} finally {
stmt15.close();
}
}
}
}
