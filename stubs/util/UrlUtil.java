package util;

/** Stands in for a string-template helper the shrinker moved here: concat puts rest after prefix. */
public final class UrlUtil {
    private UrlUtil() {}

    public static String concat(String prefix, Object rest) {
        return prefix + rest;
    }
}
