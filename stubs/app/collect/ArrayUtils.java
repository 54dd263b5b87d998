package app.collect;

import kotlin.collections.ArraysKt;

/** Stands in for kotlin.collections.ArraysKt under the name the code calls (getOrNull: index first). */
public final class ArrayUtils {
    private ArrayUtils() {}

    public static boolean contains(Object[] array, Object element) { return ArraysKt.contains(array, element); }
    public static Object getOrNull(int index, Object[] array) { return ArraysKt.getOrNull(array, index); }
}
