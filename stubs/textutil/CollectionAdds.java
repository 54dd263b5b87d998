package textutil;

/** Stands in for a string-concatenation helper the shrinker moved here. */
public final class CollectionAdds {
    private CollectionAdds() {}

    public static String concat(String prefix, Object rest) {
        return prefix + rest;
    }
}
