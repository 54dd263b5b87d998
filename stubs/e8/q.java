package e8;

import java.util.List;

/** Stands in for kotlin.collections.EmptyList under a shrunk name: A is the empty list. */
public final class q {
    public static final List A = kotlin.collections.CollectionsKt.emptyList();

    private q() {}
}
