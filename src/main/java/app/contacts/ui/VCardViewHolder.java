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
}
