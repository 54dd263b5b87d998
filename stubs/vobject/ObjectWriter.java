package vobject;

import vcardsyntax.CharsetMode;
import vobjectrules.EscapeMode;

/** Stands in for vinnie's VObjectWriter settings: the syntax style and how values are escaped. */
public final class ObjectWriter {
    public CharsetMode syntaxStyle;
    public EscapeMode escapeMode;

    public ObjectWriter(CharsetMode syntaxStyle) {
        this.syntaxStyle = syntaxStyle;
    }
}
