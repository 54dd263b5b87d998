package app.collect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Stands in for kotlin.collections.CollectionsKt under the name the code calls. joinToString takes
 * Kotlin's default mask last (null prefix or postfix means none); getOrNull takes the index first;
 * toMutableList, toArrayList, copyOf and sorted give an ArrayList.
 */
public final class CollectionUtils {
    private CollectionUtils() {}

    public static Object first(Iterable items) { return CollectionsKt.first(items); }
    public static Object firstOrNull(Iterable items) { return CollectionsKt.firstOrNull(items); }
    public static Object getOrNull(int index, List list) { return CollectionsKt.getOrNull(list, index); }
    public static List toList(Iterable items) { return CollectionsKt.toList(items); }
    public static ArrayList toMutableList(Iterable items) { return items instanceof Collection ? new ArrayList((Collection) items) : (ArrayList) CollectionsKt.toCollection(items, new ArrayList()); }
    public static ArrayList toArrayList(Collection items) { return new ArrayList(items); }
    public static ArrayList copyOf(Collection items) { return new ArrayList(items); }
    public static Set toSet(Iterable items) { return CollectionsKt.toSet(items); }
    public static List sortedWith(Iterable items, Comparator comparator) { return CollectionsKt.sortedWith(items, comparator); }
    public static ArrayList sorted(Iterable items) { return new ArrayList(CollectionsKt.sorted(items)); }
    public static List plus(Collection first, Iterable second) { return CollectionsKt.plus(first, second); }

    /**
     * The mask is ignored here, so a null separator is not replaced by Kotlin's default ", " and
     * fails Kotlin's null check, unlike the library's default-argument call.
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix,
                -1, "...", transform);
    }
}
