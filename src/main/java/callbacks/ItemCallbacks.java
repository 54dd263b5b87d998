package callbacks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.contacts.ui.MessageAdapter;

/**
 * A row of a conversation. A tap on a message selects or unselects it while messages are
 * selected; a long press starts selecting (select).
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
        }
    }

    public void longPress(Object item) {
        adapter.toggleSelection(item);
    }
}
