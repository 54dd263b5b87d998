package B8;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Stands in for kotlin.text.StringsKt under a shrunk name: N contains, b0 split (delimiters,
 * ignoreCase off, no limit; the last two arguments are Kotlin's default mask), c0 startsWith(char).
 */
public final class m_2 {
    private m_2() {}

    public static boolean N(CharSequence text, CharSequence other, boolean ignoreCase) { return StringsKt.contains(text, other, ignoreCase); }
    public static List b0(CharSequence text, String[] delimiters, int limit, int mask) { return StringsKt.split(text, delimiters, false, limit); }
    public static boolean c0(CharSequence text, char c) { return StringsKt.startsWith(text, c, false); }
}
