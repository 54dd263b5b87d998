package app.contacts.ui;

import P0.p0_2;
import ui.binding.PatternBinding;

/** A property row (number, address, date...) of the vCard list. */
public final class VCardPropertyViewHolder extends p0_2 {
    public final VCardAdapter adapter;
    public final PatternBinding binding;

    public VCardPropertyViewHolder(VCardAdapter adapter, PatternBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
