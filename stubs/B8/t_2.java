package B8;

import kotlin.text.StringsKt;

/** Stands in for kotlin.text.StringsKt under a shrunk name: K startsWith, F endsWith. */
public final class t_2 {
    private t_2() {}

    public static boolean K(String text, String prefix, boolean ignoreCase) { return StringsKt.startsWith(text, prefix, ignoreCase); }
    public static boolean F(String text, String suffix, boolean ignoreCase) { return StringsKt.endsWith(text, suffix, ignoreCase); }
}
