/*
 * Each TABLES entry pairs a table name with its CREATE statement, and the list goes to
 * SchemaDelegate when Room opens the database. The same four table names are listed again for the
 * invalidation tracker and for clearAllTables. A table added in one place therefore has to be
 * added in all three. Each DAO getter creates its DAO once per database object and hands the same
 * instance to every later caller.
 */
package app.messages2;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegateMarker;

import app.db.SchemaDelegate;

/** The schema of the messages database and its DAOs, in the form Room's generated code takes. */
public final class MessagesDatabase_Impl extends MessagesDatabase {
    /**
     * IF NOT EXISTS lets these statements run against a database that already has the tables.
     * Every column is NOT NULL except messages.attachment, which MessageDispatchAction binds as
     * NULL when a message has no attachment.
     */
    static final String[][] TABLES = {
        {"conversations", "CREATE TABLE IF NOT EXISTS `conversations` (`thread_id` INTEGER NOT NULL, `snippet` TEXT NOT NULL, `date` INTEGER NOT NULL, `read` INTEGER NOT NULL, `title` TEXT NOT NULL, `photo_uri` TEXT NOT NULL, `is_group_conversation` INTEGER NOT NULL, `phone_number` TEXT NOT NULL, `is_scheduled` INTEGER NOT NULL, `uses_custom_title` INTEGER NOT NULL, `archived` INTEGER NOT NULL, PRIMARY KEY(`thread_id`))"},
        {"drafts", "CREATE TABLE IF NOT EXISTS `drafts` (`thread_id` INTEGER NOT NULL, `body` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`thread_id`))"},
        {"recycle_bin_messages", "CREATE TABLE IF NOT EXISTS `recycle_bin_messages` (`id` INTEGER NOT NULL, `deleted_ts` INTEGER NOT NULL, PRIMARY KEY(`id`))"},
        {"messages", "CREATE TABLE IF NOT EXISTS `messages` (`id` INTEGER NOT NULL, `body` TEXT NOT NULL, `type` INTEGER NOT NULL, `status` INTEGER NOT NULL, `participants` TEXT NOT NULL, `date` INTEGER NOT NULL, `read` INTEGER NOT NULL, `thread_id` INTEGER NOT NULL, `is_mms` INTEGER NOT NULL, `attachment` TEXT, `sender_phone_number` TEXT NOT NULL, `sender_name` TEXT NOT NULL, `sender_photo_uri` TEXT NOT NULL, `subscription_id` INTEGER NOT NULL, `is_scheduled` INTEGER NOT NULL, PRIMARY KEY(`id`))"},
    };

    private volatile ConversationDao conversationDao;
    private volatile MessageDao messageDao;
    private volatile DraftDao draftDao;

    @Override
    protected RoomOpenDelegateMarker createOpenDelegate() {
        // The method reference hands this database's tracker setup to the delegate.
        return new SchemaDelegate(1, "5b0ab3f0e6a1c4d27a8e2f61c9d03b74", TABLES, this::internalInitInvalidationTracker);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Room's tracker watches these tables so that observers hear about writes to them.
        return new InvalidationTracker(this, "conversations", "drafts", "recycle_bin_messages", "messages");
    }

    @Override
    public void clearAllTables() {
        performClear(false, "conversations", "drafts", "recycle_bin_messages", "messages");
    }

    /**
     * The synchronized null check means concurrent first calls still share one DAO. The volatile
     * field makes the stored DAO visible to other threads.
     */
    @Override
    public synchronized ConversationDao getConversationDao() {
        if (conversationDao == null) conversationDao = new ConversationDao(this);
        return conversationDao;
    }

    @Override
    public synchronized MessageDao getMessageDao() {
        if (messageDao == null) messageDao = new MessageDao(this);
        return messageDao;
    }

    @Override
    public synchronized DraftDao getDraftDao() {
        if (draftDao == null) draftDao = new DraftDao(this);
        return draftDao;
    }
}
