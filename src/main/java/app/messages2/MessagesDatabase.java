package app.messages2;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * The app's own store of conversations, drafts, cached and scheduled messages and the recycle bin
 * (Room; MessagesDatabase_Impl holds the schema). One instance per process.
 */
public abstract class MessagesDatabase extends RoomDatabase {
    private static volatile MessagesDatabase instance;

    public abstract ConversationDao getConversationDao();

    public abstract MessageDao getMessageDao();

    public abstract DraftDao getDraftDao();

    public static MessagesDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (MessagesDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), MessagesDatabase.class,
                            "messages.db").build();
                }
            }
        }
        return instance;
    }
}
