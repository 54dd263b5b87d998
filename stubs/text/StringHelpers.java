package text;

/**
 * Stands in for the string-building helpers the shrinker drew out of Kotlin string templates
 * (also extended by strings.StringHelpers): concat puts the number after the text.
 */
public class StringHelpers {
    protected StringHelpers() {}

    public static String concat(int number, String text) { return text + number; }
    public static String withSuffix(String text, String suffix) { return text + suffix; }
    public static String withPrefix(String prefix, String text) { return prefix + text; }
    public static String replace(String text, String oldValue, String newValue) { return kotlin.text.StringsKt.replace(text, oldValue, newValue, false); }
}
