package text;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Stands in for kotlin.text.StringsKt under the name the code calls (also extended by
 * app.text.StringUtilsKt and strings.StringUtilsKt). split takes Kotlin's limit and default mask
 * last; removeSuffix takes one character.
 */
public class StringUtilsKt {
    protected StringUtilsKt() {}

    public static List split(CharSequence text, String[] delimiters, int limit, int mask) { return StringsKt.split(text, delimiters, false, limit); }
    public static String substringBeforeLast(String text, char delimiter) { return StringsKt.substringBeforeLast(text, delimiter, text); }
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) { return StringsKt.contains(text, other, ignoreCase); }
    public static CharSequence trim(CharSequence text) { return StringsKt.trim(text); }
    public static String removeSuffix(String text, char suffix) { return StringsKt.removeSuffix(text, String.valueOf(suffix)); }
}
