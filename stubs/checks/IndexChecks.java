package checks;

import kotlin.collections.AbstractList;

/** Stands in for the index checks of Kotlin's AbstractList under a shrunk name; hands on to the real ones. */
public final class IndexChecks {
    private IndexChecks() {}

    public static void checkElementIndex(int index, int size) {
        AbstractList.Companion.checkElementIndex$kotlin_stdlib(index, size);
    }

    public static void checkRangeIndexes(int fromIndex, int toIndex, int size) {
        AbstractList.Companion.checkRangeIndexes$kotlin_stdlib(fromIndex, toIndex, size);
    }
}
