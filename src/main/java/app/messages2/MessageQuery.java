/*
 * invoke takes a SQLiteConnection, chooses the SQL by mode and binds value as that SQL's only
 * parameter. It then turns the rows into Messages through readMessages. The statement is closed in
 * finally, so it is also released when binding or reading throws. readMessages is static and
 * relies only on column names, so the join queries select messages.* to give it the same columns
 * as a plain messages query. A query with no matching rows returns an empty list, not null.
 */
package app.messages2;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.misc.ServiceHelper;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import models.Message;

/**
 * Reads messages rows for one value: mode 0 the messages of a thread, 1 those of a type, 4 the
 * messages of a thread that are in the recycle bin, and the default (6) the recycle bin messages
 * put there before the given time (ms).
 */
public final class MessageQuery implements Function1 {
    public final long value;
    public final MessageDao dao;
    public final int mode;

    public MessageQuery(long value, MessageDao dao, int mode) {
        this.value = value;
        this.dao = dao;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object connection) {
        String sql;
        // Every mode besides 0, 1 and 4 reaches the default branch, for example 2, 3 or 5.
        switch (mode) {
            case 0:
                sql = "SELECT * FROM messages WHERE thread_id = ?";
                break;
            case 1:
                sql = "SELECT * FROM messages WHERE type = ?";
                break;
            case 4:
                // The inner join keeps only messages that have a recycle_bin_messages row with the
                // same id.
                sql = "SELECT messages.* FROM messages INNER JOIN recycle_bin_messages ON messages.id = recycle_bin_messages.id WHERE messages.thread_id = ?";
                break;
            default:
                // The comparison is strict: with value 1000, a message with deleted_ts 1000 is
                // left out and one with 999 is returned.
                sql = "SELECT messages.* FROM messages INNER JOIN recycle_bin_messages ON messages.id = recycle_bin_messages.id WHERE recycle_bin_messages.deleted_ts < ?";
        }
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare(sql);
        try {
            // The same long is read as a thread id, a type or a timestamp, depending on the mode's
            // SQL.
            statement.bindLong(1, value);
            return readMessages(statement, dao.converters);
        } finally {
            statement.close();
        }
    }

    /** Every row of a SELECT over the messages columns, as Messages. */
    public static ArrayList<Message> readMessages(SQLiteStatement statement, ServiceHelper converters) {
        // Column indexes are looked up by name once, before any row is stepped. A missing column
        // throws here, before the list is built.
        int id = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
        int body = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "body");
        int type = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
        int status = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
        int participants = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "participants");
        int date = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
        int read = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "read");
        int threadId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "thread_id");
        int isMms = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_mms");
        int attachment = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "attachment");
        int senderPhone = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sender_phone_number");
        int senderName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sender_name");
        int senderPhoto = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sender_photo_uri");
        int subscription = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subscription_id");
        int scheduled = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_scheduled");
        ArrayList<Message> list = new ArrayList<>();
        while (statement.step()) {
            // The three boolean columns count any nonzero value as true. A NULL attachment stays
            // null and is not passed to the parser.
            list.add(new Message(statement.getLong(id), statement.getText(body), (int) statement.getLong(type),
                    (int) statement.getLong(status), converters.parseParticipants(statement.getText(participants)),
                    (int) statement.getLong(date), statement.getLong(read) != 0, statement.getLong(threadId),
                    statement.getLong(isMms) != 0,
                    statement.isNull(attachment) ? null : converters.parseAttachment(statement.getText(attachment)),
                    statement.getText(senderPhone), statement.getText(senderName), statement.getText(senderPhoto),
                    (int) statement.getLong(subscription), statement.getLong(scheduled) != 0));
        }
        return list;
    }
}
