package app.collect;

import java.util.List;

/** Stands in for kotlin.collections.EmptyList under another name: INSTANCE is Kotlin's empty list. */
public final class EmptyList {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyList() {}
}
