package vcardsyntax;

import com.github.mangstadt.vinnie.SyntaxStyle;

/** Stands in for vinnie's SyntaxStyle under a shrunk name (OLD: vCard 2.1, NEW: 3.0 and 4.0). */
public enum CharsetMode {
    OLD, NEW;

    public SyntaxStyle real() {
        return SyntaxStyle.valueOf(name());
    }
}
