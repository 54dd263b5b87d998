package dispatch;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Stands in for kotlinx.coroutines' DispatchedContinuation: resuming hands the continuation to the
 * dispatcher. The reusable slot holds a jobs.ReusableContinuation while one is attached.
 */
public final class DispatchedContinuation implements Continuation {
    public static final AtomicReferenceFieldUpdater<DispatchedContinuation, Object> REUSABLE_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(DispatchedContinuation.class, Object.class, "reusable");

    public final CoroutineDispatcher dispatcher;
    public final Continuation continuation;
    volatile Object reusable;

    public DispatchedContinuation(CoroutineDispatcher dispatcher, Continuation continuation) {
        this.dispatcher = dispatcher;
        this.continuation = continuation;
    }

    @Override
    public CoroutineContext getContext() {
        return continuation.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        CoroutineContext context = getContext();
        if (dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, () -> continuation.resumeWith(result));
        } else {
            // With no dispatch needed this resumes directly on the caller's stack;
            // kotlinx.coroutines runs it through the thread's unconfined event loop.
            continuation.resumeWith(result);
        }
    }
}
