package app.collect;

/** Stands in for Kotlin's mapCapacity (a hash set or map's initial capacity for n elements) under a shrunk name. */
public final class CollectionSizes {
    private CollectionSizes() {}

    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
