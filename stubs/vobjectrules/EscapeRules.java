package vobjectrules;

import java.util.HashMap;
import java.util.Map;

import vcardsyntax.CharsetMode;

/**
 * Stands in for vinnie's escaping rules: by syntax style, then by caret encoding, then by strict
 * mode, the escape mode (old style escapes nothing; new style escapes with backslashes or carets).
 */
public final class EscapeRules {
    public static final Map<CharsetMode, Map<Boolean, Map<Boolean, EscapeMode>>> RULES = new HashMap<>();

    static {
        for (CharsetMode mode : CharsetMode.values()) {
            Map<Boolean, Map<Boolean, EscapeMode>> byCaret = new HashMap<>();
            for (boolean caret : new boolean[]{false, true}) {
                Map<Boolean, EscapeMode> byStrict = new HashMap<>();
                EscapeMode escape = mode == CharsetMode.OLD ? EscapeMode.NONE : caret ? EscapeMode.CARET : EscapeMode.BACKSLASH;
                byStrict.put(false, escape);
                byStrict.put(true, escape);
                byCaret.put(caret, byStrict);
            }
            RULES.put(mode, byCaret);
        }
    }

    private EscapeRules() {}
}
