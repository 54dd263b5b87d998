package coroutines;

import kotlin.coroutines.CoroutineContext;

/** Stands in for ContinuationInterceptor.Key, the context key of the interceptor. */
public final class ContinuationInterceptorKey {
    @SuppressWarnings("unchecked")
    public static final CoroutineContext.Key<CoroutineElement> KEY =
            (CoroutineContext.Key) kotlin.coroutines.ContinuationInterceptor.Key;

    private ContinuationInterceptorKey() {}
}
