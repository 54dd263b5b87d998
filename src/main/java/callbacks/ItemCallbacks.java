package callbacks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.contacts.ui.MessageAdapter;

/**
 * A row of a conversation. A tap on a message selects or unselects it while messages are
 * selected, else a scheduled one shows its menu; a long press selects it (longPress).
 */
public final class ItemCallbacks extends RecyclerView.ViewHolder {
    public final MessageAdapter adapter;

    public ItemCallbacks(MessageAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
    }

    public void select(Object item) {
        if (!adapter.selectedIds.isEmpty()) {
            adapter.toggleSelection(item);
        } else if (((models.Message) item).isScheduled) {
            adapter.host.showScheduledMessageMenu((models.Message) item);
        }
    }

    /** Selects or unselects the row's message (a long press on it or on one of its parts). */
    public void longPress() {
        int position = getAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            adapter.toggleSelection(adapter.getCurrentList().get(position));
        }
    }
}
