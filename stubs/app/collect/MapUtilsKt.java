package app.collect;

import java.util.Map;

/** Stands in for kotlin.collections.MapsKt under the name the code calls. */
public final class MapUtilsKt {
    private MapUtilsKt() {}

    public static int mapCapacity(int expectedSize) { return kotlin.collections.MapsKt.mapCapacity(expectedSize); }
    public static Map mapOf(kotlin.Pair[] pairs) { return kotlin.collections.MapsKt.mapOf(pairs); }
    public static Map toMap(Iterable pairs) { return kotlin.collections.MapsKt.toMap(pairs); }
}
