/*
 * Attaches a coroutine context to a continuation and caches its intercepted form. getContext
 * returns the context given at construction, or the completion's context when only a completion is
 * passed, and fails if that is null. intercepted looks up the interceptor element once and wraps
 * this continuation in a DispatchedContinuation, or uses this itself when there is none.
 * releaseIntercepted later detaches any reusable continuation from that wrapper and replaces the
 * cache with ContinuationReleased.INSTANCE, so the expected order is intercepted first, then
 * release.
 */
package coroutine.internal;

import coroutines.ContinuationInterceptor;
import coroutines.ContinuationInterceptorKey;
import coroutines.CoroutineElement;

import dispatch.DispatchedContinuation;
import dispatch.Symbols;

import jobs.ReusableContinuation;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;

import app.util2.Intrinsics;

public abstract class CoroutineContinuation extends ContinuationImpl {

    /**
     * Null when built from a null completion without an explicit context; getContext then fails
     * its not-null check.
     */
    private final CoroutineContext _context;
    /**
     * Filled lazily by intercepted; after releaseIntercepted it holds the non-null released
     * marker, so a later intercepted call returns that marker instead of wrapping again.
     */
    private transient Continuation intercepted;

    public CoroutineContinuation(Continuation continuation) {
        this(continuation, continuation != null ? continuation.getContext() : null);
    }

    public CoroutineContinuation(
        Continuation continuation, CoroutineContext coroutineContext
    ) {
        super(continuation);
        this._context = coroutineContext;
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext context = this._context;
        Intrinsics.checkNotNull(context);
        return context;
    }

    public final Continuation intercepted() {
        Continuation continuation = this.intercepted;
        if (continuation == null) {
            ContinuationInterceptor interceptor = (ContinuationInterceptor)getContext().get(ContinuationInterceptorKey.KEY);
            // The interceptor is cast to CoroutineDispatcher, so an interceptor of any other type
            // fails here with a ClassCastException.
            continuation = interceptor != null
                ? new DispatchedContinuation((CoroutineDispatcher)interceptor, this)
                : this;
            this.intercepted = continuation;
        }
        return continuation;
    }

    @Override
    public void releaseIntercepted() {
        Continuation continuation = this.intercepted;
        // With no interception yet, or when this continuation was its own intercepted form, there
        // is nothing to detach, but the cache is still marked released below.
        if (continuation != null && continuation != this) {
            // The context must still hold the interceptor; the not-null check throws otherwise.
            CoroutineElement element = getContext().get(ContinuationInterceptorKey.KEY);
            Intrinsics.checkNotNull(element);
            ContinuationInterceptor interceptor = (ContinuationInterceptor)element;
            DispatchedContinuation dispatched = (DispatchedContinuation)continuation;
            AtomicReferenceFieldUpdater updater;
            // wait until the reusable continuation is no longer claimed
            do {
                updater = DispatchedContinuation.REUSABLE_UPDATER;
            } while (updater.get(dispatched) == Symbols.REUSABLE_CLAIMED);
            // The state is read again after the spin; only a ReusableContinuation is detached, and
            // any other state is left as it is.
            Object state = updater.get(dispatched);
            ReusableContinuation reusable;
            if (state instanceof ReusableContinuation) {
                reusable = (ReusableContinuation)state;
            } else {
                reusable = null;
            }
            if (reusable != null) {
                reusable.detach();
            }
        }
        this.intercepted = ContinuationReleased.INSTANCE;
    }
}
