package app.collect;

import java.util.Iterator;

/** Stands in for kotlin.collections.EmptyIterator under another name. */
public final class EmptyIterator {
    public static final Iterator INSTANCE = kotlin.collections.CollectionsKt.emptyList().iterator();

    private EmptyIterator() {}
}
