package urls;

/** Stands in for a data-class hash step the shrinker drew out: (hash + the long's hash) * multiplier. */
public final class UrlUtil {
    private UrlUtil() {}

    public static int addLongHash(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
