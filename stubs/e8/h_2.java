package e8;

import java.util.List;

/** Stands in for kotlin.collections.ArraysKt under a shrunk name: A is toList. */
public final class h_2 {
    private h_2() {}

    public static List A(Object[] array) { return kotlin.collections.ArraysKt.toList(array); }
}
