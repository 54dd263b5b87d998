package e8;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Stands in for kotlin.collections.CollectionsKt under a shrunk name: I is removeAll(predicate). */
public final class o_2 {
    private o_2() {}

    public static boolean I(List list, Function1 predicate) { return kotlin.collections.CollectionsKt.removeAll(list, predicate); }
}
