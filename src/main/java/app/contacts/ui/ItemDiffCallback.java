package app.contacts.ui;

import androidx.recyclerview.widget.DiffUtil;

import models.Conversation;
import models.ThreadItem;

/**
 * How a list tells its rows apart, by kind: 0 the attachments waiting in the compose area (same
 * URI), 1 conversations (same thread), any other kind rows that are equal.
 */
public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    public final int kind;

    public ItemDiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (kind) {
            case 0:
                return java.util.Objects.equals(((ThreadItem) oldItem).uri, ((ThreadItem) newItem).uri);
            case 1:
                return ((Conversation) oldItem).threadId == ((Conversation) newItem).threadId;
            default:
                return oldItem.equals(newItem);
        }
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}
