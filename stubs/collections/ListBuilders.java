package collections;

import java.util.List;

/** Stands in for kotlin.collections.CollectionsKt.listOf under the name the code calls. */
public final class ListBuilders {
    private ListBuilders() {}

    public static <T> List<T> listOf(T[] items) { return kotlin.collections.CollectionsKt.listOf(items); }
}
