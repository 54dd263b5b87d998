/*
 * Immutable holder that keeps a single PatternTab reference.
 */
package app.ui;

import com.message.commons.views.PatternTab;

public final class PatternTabHolder {
    public final PatternTab tab;
    public PatternTabHolder(PatternTab tab) {
        this.tab = tab;
    }
}
