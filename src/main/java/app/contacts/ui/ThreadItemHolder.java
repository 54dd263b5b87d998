package app.contacts.ui;

import androidx.viewbinding.ViewBinding;

import P0.p0_2;

/** A row of the attachments waiting in the compose area, with its binding. */
public final class ThreadItemHolder extends p0_2 {
    public final ViewBinding binding;

    public ThreadItemHolder(ViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
