package app.collect;

import java.util.Collection;

/** Stands in for kotlin.collections.CollectionsKt.collectionSizeOrDefault under the name the code calls. */
public final class IterableUtils {
    private IterableUtils() {}

    public static int collectionSizeOrDefault(Iterable items, int fallback) {
        return items instanceof Collection ? ((Collection) items).size() : fallback;
    }

    public static int sizeOrDefault(Iterable items, int fallback) {
        return collectionSizeOrDefault(items, fallback);
    }
}
