package e8;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Stands in for kotlin.collections.CollectionsKt under a shrunk name: P first, Q firstOrNull,
 * R getOrNull (index first), b0 take (count first), e0 toList, f0 toMutableList.
 */
public final class i_2 {
    private i_2() {}

    public static Object P(List list) { return CollectionsKt.first(list); }
    public static Object Q(List list) { return CollectionsKt.firstOrNull(list); }
    public static Object R(int index, List list) { return CollectionsKt.getOrNull(list, index); }
    public static List b0(int count, Iterable items) { return CollectionsKt.take(items, count); }
    public static List e0(Iterable items) { return CollectionsKt.toList(items); }
    public static ArrayList f0(Collection items) { return new ArrayList(items); }
}
