package e8;

import java.util.Comparator;
import java.util.List;

/** Stands in for kotlin.collections.CollectionsKt under a shrunk name: G is sortWith. */
public final class n_2 {
    private n_2() {}

    public static void G(List list, Comparator comparator) { kotlin.collections.CollectionsKt.sortWith(list, comparator); }
}
