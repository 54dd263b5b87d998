/*
 * Runs database work for conversations through AppUtils.performTransaction. Each method wraps one
 * block: a DispatchLambda, a ThreadQuery or a ResultMapper. Writes pass (false, true) and reads
 * pass (true, false). Three of the list methods share one pipeline: query ThreadSummary rows,
 * filter them with AppHelpers.outsideRecycleBin, then convert each row to a Conversation.
 * getAllThreads returns the raw query result.
 */
package app.messages2;

import androidx.room.RoomDatabase;

import app.activityactions.DispatchLambda;
import app.ads2.AppHelpers;
import app.collect.IterableUtils;
import app.sequence.ResultMapper;
import app.util.AppUtils;

import models.Conversation;
import models.ThreadSummary;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ConversationDao {
public final EntityUpsertAdapter insertAdapter;
public final RoomDatabase database;
public ConversationDao(RoomDatabase database) {
this.database = database;
// Ordinal 0 selects the INSERT OR REPLACE statement for the conversations table.
this.insertAdapter = new EntityUpsertAdapter(0);
}
/**
 * Returns the Number the block yields, converted to long.
 */
public final long insertConversation(final Conversation conversation) {
DispatchLambda block = new DispatchLambda(15, ConversationDao.this, conversation);
return ((Number) AppUtils.performTransaction(
database,
false,
true,
block
)).longValue();
}
/**
 * ThreadQuery mode 4 deletes only the conversations row for this thread. Messages and drafts are
 * left untouched.
 */
public final void deleteConversation(final long threadId) {
ThreadQuery block = new ThreadQuery(4, threadId);
AppUtils.performTransaction(
database,
false,
true,
block
);
}
/**
 * ThreadQuery mode 0 returns null when no row matches threadId.
 */
public final Conversation getConversation(final long threadId) {
ThreadQuery block = new ThreadQuery(0, threadId);
return (Conversation) AppUtils.performTransaction(
database,
true,
false,
block
);
}
public final ArrayList getAllConversations() {
ResultMapper block = new ResultMapper(14);
List<ThreadSummary> result = (List<ThreadSummary>) AppUtils.performTransaction(
database,
true,
false,
block
);
// Filtering happens after the query, so the list can shrink before conversion.
result = AppHelpers.outsideRecycleBin(database, result);
// Pre-sizes the output from the filtered list's size, or 10 if no size is known.
ArrayList list = new ArrayList(IterableUtils.collectionSizeOrDefault(result, 10));
Iterator iterator = result.iterator();
while (iterator.hasNext()) {
ThreadSummary item = (ThreadSummary) iterator.next();
list.add(item.toConversation());
}
return list;
}
/**
 * Both bounds are boxed Long values and are passed as given, including null, to DispatchLambda 14.
 */
public final ArrayList getConversationsInRange(final Long startHash, final Long endHash) {
DispatchLambda block = new DispatchLambda(14, startHash, endHash);
List<ThreadSummary> result = (List<ThreadSummary>) AppUtils.performTransaction(
database,
true,
false,
block
);
result = AppHelpers.outsideRecycleBin(database, result);
ArrayList list = new ArrayList(IterableUtils.collectionSizeOrDefault(result, 10));
Iterator iterator = result.iterator();
while (iterator.hasNext()) {
ThreadSummary item = (ThreadSummary) iterator.next();
list.add(item.toConversation());
}
return list;
}
public final ArrayList getConversationList() {
ResultMapper block = new ResultMapper(15);
List<ThreadSummary> result = (List<ThreadSummary>) AppUtils.performTransaction(
database,
true,
false,
block
);
result = AppHelpers.outsideRecycleBin(database, result);
ArrayList list = new ArrayList(IterableUtils.collectionSizeOrDefault(result, 10));
Iterator iterator = result.iterator();
while (iterator.hasNext()) {
ThreadSummary item = (ThreadSummary) iterator.next();
list.add(item.toConversation());
}
return list;
}
/**
 * Unlike the other list methods, this skips recycle-bin filtering and Conversation conversion.
 */
public final List getAllThreads() {
ResultMapper block = new ResultMapper(12);
return (List) AppUtils.performTransaction(
database,
true,
false,
block
);
}
}
