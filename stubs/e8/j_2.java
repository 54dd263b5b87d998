package e8;

import java.util.ArrayList;

/** Stands in for kotlin.collections.CollectionsKt under a shrunk name: y is arrayListOf. */
public final class j_2 {
    private j_2() {}

    public static ArrayList y(Object... items) { return kotlin.collections.CollectionsKt.arrayListOf(items); }
}
