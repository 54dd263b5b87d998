package app.collect;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stands in for kotlin.collections.CollectionsKt (list builders) under the name the code calls. */
public final class ListUtils {
    private ListUtils() {}

    public static <T> List<T> listOf(T[] items) { return CollectionsKt.listOf(items); }
    public static <T> ArrayList<T> arrayListOf(T[] items) { return CollectionsKt.arrayListOf(items); }
    public static <T> ArrayList<T> toArrayList(T[] items) { return CollectionsKt.arrayListOf(items); }
    public static int lastIndex(List list) { return CollectionsKt.getLastIndex(list); }
    public static void throwIndexOverflow() { CollectionsKt.throwIndexOverflow(); }
}
