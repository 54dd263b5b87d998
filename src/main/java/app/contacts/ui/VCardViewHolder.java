package app.contacts.ui;

import P0.p0_2;
import ui.binding.FingerprintBinding;

/** A contact card row of the vCard list. */
public final class VCardViewHolder extends p0_2 {
    public final VCardAdapter adapter;
    public final FingerprintBinding binding;

    public VCardViewHolder(VCardAdapter adapter, FingerprintBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }

    /**
     * A tap on the card: it opens (its properties listed under it) or closes, when the list holds
     * more than one card.
     */
    public void handle(models.VCardItem item) {
        int position = adapter.getItems().indexOf(item);
        int count = item.getProperties().size();
        item.setExpanded(!item.isExpanded());
        if (item.isExpanded()) {
            adapter.getItems().addAll(position + 1, item.getProperties());
            adapter.notifyItemRangeInserted(position + 1, count);
        } else {
            adapter.getItems().subList(position + 1, position + 1 + count).clear();
            adapter.notifyItemRangeRemoved(position + 1, count);
        }
        adapter.notifyItemChanged(position);
    }
}
