/*
 * Maps one Message onto the parameters of the statement that mode selects and runs it. execute
 * calls Room's insert, which prepares the SQL from createQuery, fills it through bind and steps
 * it. Then the changed-row count is read from the same connection. The Gson used for the JSON
 * columns comes from dao.converters. MessageQuery parses those columns back through the same
 * dao.converters object.
 */
package app.messages2;

import androidx.room.EntityInsertAdapter;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.google.gson.Gson;

import models.Message;

/**
 * Writes Message rows: mode 0 inserts (or replaces) a message, mode 1 rewrites an existing one
 * by id. Participants and the attachment are stored as JSON.
 */
public final class MessageDispatchAction extends EntityInsertAdapter<Message> {
    public final MessageDao dao;
    public final int mode;

    public MessageDispatchAction(MessageDao dao, int mode) {
        this.dao = dao;
        this.mode = mode;
    }

    @Override
    public String createQuery() {
        // Any mode other than 0, not only 1, gives the UPDATE.
        if (mode == 0) {
            return "INSERT OR REPLACE INTO `messages` (`id`,`body`,`type`,`status`,`participants`,`date`,`read`,`thread_id`,`is_mms`,`attachment`,`sender_phone_number`,`sender_name`,`sender_photo_uri`,`subscription_id`,`is_scheduled`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
        // This has 16 placeholders: the 15 SET columns, then the id in WHERE. bind fills the 16th
        // only when mode is not 0, so createQuery and bind must keep testing mode the same way.
        return "UPDATE `messages` SET `id` = ?,`body` = ?,`type` = ?,`status` = ?,`participants` = ?,`date` = ?,`read` = ?,`thread_id` = ?,`is_mms` = ?,`attachment` = ?,`sender_phone_number` = ?,`sender_name` = ?,`sender_photo_uri` = ?,`subscription_id` = ?,`is_scheduled` = ? WHERE `id` = ?";
    }

    @Override
    public void bind(SQLiteStatement statement, Message message) {
        Gson gson = (Gson) dao.converters.first;
        statement.bindLong(1, message.id);
        statement.bindText(2, message.body);
        statement.bindLong(3, message.type);
        statement.bindLong(4, message.status);
        statement.bindText(5, gson.toJson(message.participants));
        statement.bindLong(6, message.date);
        // Booleans are stored as 1 or 0. readMessages turns any nonzero value back into true.
        statement.bindLong(7, message.read ? 1L : 0L);
        statement.bindLong(8, message.threadId);
        statement.bindLong(9, message.isMms ? 1L : 0L);
        // attachment is the one nullable column in the messages schema. A null attachment binds
        // SQL NULL rather than JSON text, so readMessages' isNull check gives null back.
        if (message.attachment == null) {
            statement.bindNull(10);
        } else {
            statement.bindText(10, gson.toJson(message.attachment));
        }
        statement.bindText(11, message.senderPhoneNumber);
        statement.bindText(12, message.senderName);
        statement.bindText(13, message.senderPhotoUri);
        statement.bindLong(14, message.subscriptionId);
        statement.bindLong(15, message.isScheduled ? 1L : 0L);
        // The id is both set and matched, so an updated row keeps its id.
        if (mode != 0) {
            statement.bindLong(16, message.id);
        }
    }

    /** Runs the statement for one message and returns how many rows it changed. */
    public int execute(SQLiteConnection connection, Message message) {
        // The count is read straight after the statement, on the same connection.
        insert(connection, message);
        return SQLiteConnectionUtil.getTotalChangedRows(connection);
    }
}
