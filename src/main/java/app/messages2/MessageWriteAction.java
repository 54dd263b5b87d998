/*
 * Adapts a single-message write to the function form that AppUtils.performTransaction runs,
 * holding the DAO and the message until the connection arrives.
 */
package app.messages2;

import androidx.sqlite.SQLiteConnection;

import d8.x_2;

import kotlin.jvm.functions.Function1;

import models.Message;

/**
 * Runs one DAO call on the connection it is given: mode 0 inserts the message, and any other mode
 * runs the edit action.
 */
public final class MessageWriteAction implements Function1 {
    public final MessageDao dao;
    public final Message message;

    public MessageWriteAction(MessageDao dao, Message message, int mode) {
        this.mode = mode;
        this.dao = dao;
        this.message = message;
    }

    @Override
    public final Object invoke(Object o) {
        int i = mode;
        SQLiteConnection connection = (SQLiteConnection) o;
        switch (i) {
            case 0:
                t8.h_2.f(connection, "_connection");
                dao.messageInsertAdapter.insert(connection, message);
                // The insert gives no result here, so the static x_2.a is returned in its place.
                return x_2.a;
            default:
                {
                    t8.h_2.f(connection, "_connection");
                    MessageDao dao = this.dao;
                    Message message = this.message;
                    // Unlike the insert branch, this one returns whatever the edit action's
                    // execute gives back.
                    return dao.messageEditAdapter.execute(connection, message);
                }
        }
    }
    public final int mode;
}
