package i7;

import android.view.View;

import P0.ItemHolder;
import kotlin.jvm.functions.Function2;

/**
 * A row of a contact list: binds the contact into the row, a tap hands it on (or selects it while
 * rows are selected), a long press selects it.
 */
public final class ConfirmationDialog extends ItemHolder {
    public final BaseSelectableAdapter adapter;

    public ConfirmationDialog(BaseSelectableAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
    }

    public void bind(Object item, boolean allowClick, boolean allowLongClick, Function2 binder) {
        if (allowClick) {
            itemView.setOnClickListener(v -> confirm(item));
        }
        if (allowLongClick) {
            itemView.setOnLongClickListener(v -> {
                adapter.toggleSelection(getAdapterPosition());
                return true;
            });
        }
        binder.invoke(itemView, getAdapterPosition());
    }

    public void confirm(Object item) {
        if (adapter.selectedKeys.isEmpty()) {
            adapter.itemClick.invoke(item);
        } else {
            adapter.toggleSelection(getAdapterPosition());
        }
    }
}
