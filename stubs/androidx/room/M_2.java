package androidx.room;

import kotlin.coroutines.CoroutineContext;

/** Stands in for Room's TransactionElement under a shrunk name: A its context key. */
public final class M_2 {
    public static final CoroutineContext.Key<?> A = TransactionElement.Key;

    private M_2() {}
}
