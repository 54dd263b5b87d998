package adapters;

import android.view.View;

import P0.p0_2;
import app.contacts.ui.SelectableListAdapter;
import kotlin.jvm.functions.Function2;

/**
 * A row of a selectable list: binds the item into the row and handles taps (open the item, or
 * while rows are selected, select it) and long presses (select it).
 */
public final class ItemCallbacks extends p0_2 {
    public final SelectableListAdapter adapter;

    public ItemCallbacks(SelectableListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
    }

    public void bind(Object item, boolean allowClick, boolean allowLongClick, Function2 binder) {
        if (allowClick) {
            a.setOnClickListener(v -> select(item));
        }
        if (allowLongClick) {
            a.setOnLongClickListener(v -> {
                adapter.toggleSelection(b());
                return true;
            });
        }
        a.setSelected(adapter.selectedKeys.contains(adapter.getItemSelectionKey(b())));
        binder.invoke(a, b());
    }

    public void select(Object item) {
        if (adapter.selectedKeys.isEmpty()) {
            adapter.itemClick.invoke(item);
        } else {
            adapter.toggleSelection(b());
        }
    }
}
