package H8;

import coroutines.CoroutineUtilsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** Stands in for kotlinx.coroutines' CoroutineScope() (b) and launch (n, default mask last) under a shrunk name. */
public final class w_2 {
    private w_2() {}

    public static CoroutineScope b(CoroutineContext context) {
        return CoroutineUtilsKt.createScope(context);
    }

    public static Job n(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return CoroutineUtilsKt.launch(scope, context, block, mask);
    }
}
