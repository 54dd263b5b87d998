/*
 * Gives message reads and writes over one Room database, each wrapped in a call to
 * AppUtils.performTransaction with a function object that does the work on the connection it is
 * handed. Reads pass a MessageQuery with the flags true, false, while writes pass false, true and
 * reach the dispatch actions built in the constructor.
 */
package app.messages2;

import androidx.room.RoomDatabase;

import app.activityactions.DispatchLambda;

import app.misc.ServiceHelper;

import app.util.AppUtils;

import models.Message;

import java.util.List;

public final class MessageDao {
    public final ServiceHelper converters = new ServiceHelper(20);
    public final MessageDispatchAction messageInsertAdapter;
    public final RoomDatabase database;
    public final MessageDispatchAction messageEditAdapter;

    public MessageDao(RoomDatabase database) {
        this.database = database;
        // Both dispatch actions wrap this DAO and differ only by mode, 0 for the insert and 1 for
        // the edit; MessageWriteAction and DispatchLambda reach them through these fields.
        this.messageInsertAdapter = new MessageDispatchAction(this, 0);
        this.messageEditAdapter = new MessageDispatchAction(this, 1);
    }

    public final List getMessagesByType(long type) {
        MessageQuery query = new MessageQuery(type, this, 1);
        // The third MessageQuery argument picks the query, 1 here and 4 for the recycle bin, and
        // the untyped result is cast to a raw List.
        return (List) AppUtils.performTransaction(database, true, false, query);
    }

    public final List getRecycleBinMessages(long threadId) {
        MessageQuery query = new MessageQuery(threadId, this, 4);
        return (List) AppUtils.performTransaction(database, true, false, query);
    }

    public final void insertMessages(Message... messages) {
        t8.h_2.f(messages, "message");
        // The array form goes through DispatchLambda with code 19, while a single message goes
        // through MessageWriteAction in mode 0, which calls messageInsertAdapter.insert.
        DispatchLambda action = new DispatchLambda(19, this, messages);
        AppUtils.performTransaction(database, false, true, action);
    }

    public final void insertMessage(Message message) {
        t8.h_2.f(message, "message");
        MessageWriteAction write = new MessageWriteAction(this, message, 0);
        AppUtils.performTransaction(database, false, true, write);
    }
}
