/*
 * Holds a theme row's PatternBinding and uses its root ConstraintLayout as the holder's item view.
 */
package app.contacts.ui;

import P0.p0_2;

import androidx.constraintlayout.widget.ConstraintLayout;

import ui.binding.PatternBinding;

public final class ThemeViewHolder extends p0_2
{
    public final PatternBinding binding;

    public ThemeViewHolder(PatternBinding binding)
    {
        super((ConstraintLayout)binding.root);
        this.binding = binding;
    }
}
