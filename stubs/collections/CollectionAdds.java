package collections;

/** Stands in for a data-class hash step the shrinker drew out: (hash + the value's hash, 0 for null) * multiplier. */
public final class CollectionAdds {
    private CollectionAdds() {}

    public static int addHash(int hash, Object value, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
