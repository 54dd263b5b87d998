package text;

/** Stands in for the string-template helper the shrinker drew out of WorkerTask: join puts rest after base. */
public final class UrlUtil {
    private UrlUtil() {}

    public static String join(String base, String rest) {
        return base + rest;
    }
}
