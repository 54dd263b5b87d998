package coroutine.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** Stands in for Kotlin's CompletedContinuation: the marker left once a continuation is released. */
public final class ContinuationReleased implements Continuation {
    public static final ContinuationReleased INSTANCE = new ContinuationReleased();

    private ContinuationReleased() {}

    @Override
    public CoroutineContext getContext() {
        throw new IllegalStateException("This continuation is already complete");
    }

    @Override
    public void resumeWith(Object result) {
        throw new IllegalStateException("This continuation is already complete");
    }

    @Override
    public String toString() {
        return "This continuation is already complete";
    }
}
