package listeners;

import app.contacts.ui.BaseThreadListAdapter;

/**
 * Kind 4: the conversation list's selection listener. When a selection ends (no row selected)
 * the screen is told to reload its list, so rows show their state again.
 */
public final class AdapterListener {
    public final BaseThreadListAdapter adapter;
    public final int kind;

    public AdapterListener(BaseThreadListAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    public void onSelectionChanged() {
        if (adapter.selectedKeys.isEmpty()) {
            adapter.onRefresh.invoke();
        }
    }
}
