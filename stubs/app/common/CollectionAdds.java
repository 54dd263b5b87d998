package app.common;

/** Stands in for a string-template helper the shrinker drew out: prefix + first + middle + second. */
public final class CollectionAdds {
    private CollectionAdds() {}

    public static String join(String prefix, String middle, int first, int second) {
        return prefix + first + middle + second;
    }
}
