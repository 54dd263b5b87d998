/*
 * Gives the SQL and the parameter binding for four tables, to be used through Room's
 * EntityInsertAdapter. A row whose key already exists is replaced rather than rejected.
 * createQuery and bind both switch on the same ordinal, so the placeholders and bound values
 * always line up.
 */
package app.messages2;

import androidx.room.EntityInsertAdapter;

import app.util2.Intrinsics;

import contacts.Group;

import models.Conversation;
import models.Draft;
import models.RecycleBinEntry;

import androidx.sqlite.SQLiteStatement;

// Insert-or-replace statements for conversations, drafts, recycle bin entries and groups, selected by ordinal
public final class EntityUpsertAdapter extends EntityInsertAdapter {
/**
 * 0 means conversations, 1 drafts and 2 recycle_bin_messages. Any other value means groups.
 */
public final int ordinal;

public EntityUpsertAdapter(int page) {
this.ordinal = page;
}

@Override
public final String createQuery() {
    switch (ordinal) {
    case 0:
return "INSERT OR REPLACE INTO `conversations` (`thread_id`,`snippet`,`date`,`read`,`title`,`photo_uri`,`is_group_conversation`,`phone_number`,`is_scheduled`,`uses_custom_title`,`archived`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    case 1:
return "INSERT OR REPLACE INTO `drafts` (`thread_id`,`body`,`date`) VALUES (?,?,?)";
    case 2:
return "INSERT OR REPLACE INTO `recycle_bin_messages` (`id`,`deleted_ts`) VALUES (?,?)";
    // Also reached for negative ordinals and for any ordinal from 3 up.
    default:
return "INSERT OR REPLACE INTO `groups` (`id`,`title`,`contacts_count`) VALUES (?,?,?)";
    }
}

@Override
public final void bind(SQLiteStatement preparedStatement, Object obj) {
    switch (ordinal) {
    case 0:
        Conversation conversation = (Conversation) obj;
        Intrinsics.checkNotNullParameter(preparedStatement, "statement");
        Intrinsics.checkNotNullParameter(conversation, "entity");
        preparedStatement.bindLong(1, conversation.threadId);
        preparedStatement.bindText(2, conversation.snippet);
        preparedStatement.bindLong(3, conversation.date);
        // Booleans are stored as 1 or 0. For example, read true binds 1L.
        preparedStatement.bindLong(4, conversation.read ? 1L : 0L);
        preparedStatement.bindText(5, conversation.title);
        preparedStatement.bindText(6, conversation.photoUri);
        preparedStatement.bindLong(7, conversation.isGroupConversation ? 1L : 0L);
        preparedStatement.bindText(8, conversation.phoneNumber);
        preparedStatement.bindLong(9, conversation.isScheduled ? 1L : 0L);
        preparedStatement.bindLong(10, conversation.usesCustomTitle ? 1L : 0L);
        preparedStatement.bindLong(11, conversation.archived ? 1L : 0L);
        return;
    case 1:
        Draft draft = (Draft) obj;
        Intrinsics.checkNotNullParameter(preparedStatement, "statement");
        Intrinsics.checkNotNullParameter(draft, "entity");
        preparedStatement.bindLong(1, draft.threadId);
        preparedStatement.bindText(2, draft.body);
        // Parameters follow the query order thread_id, body, date, not the field order of the
        // Draft constructor.
        preparedStatement.bindLong(3, draft.date);
        return;
    case 2:
        RecycleBinEntry recycle = (RecycleBinEntry) obj;
        Intrinsics.checkNotNullParameter(preparedStatement, "statement");
        Intrinsics.checkNotNullParameter(recycle, "entity");
        preparedStatement.bindLong(1, recycle.id);
        preparedStatement.bindLong(2, recycle.deletedTs);
        return;
    default:
        Group group = (Group) obj;
        Intrinsics.checkNotNullParameter(preparedStatement, "statement");
        Intrinsics.checkNotNullParameter(group, "entity");
        // A null id binds SQL NULL; unboxing it would throw NullPointerException.
        Long id = group.id;
        if (id == null) {
            preparedStatement.bindNull(1);
        } else {
            preparedStatement.bindLong(1, id.longValue());
        }
        preparedStatement.bindText(2, group.title);
        preparedStatement.bindLong(3, group.contactsCount);
        return;
    }
}
}
