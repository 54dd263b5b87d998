/*
 * Holds the state of a suspended ConnectionScopeImpl.withConnection call, including the lock,
 * connection and result references, the coroutine context and the read-only flag.
 */
package app.sqlite;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class WithConnectionContinuation extends j8.c_2 {
    public Object block;

    public Object savedValue;

    public ConnectionLock lock;

    public t8.p connectionRef;

    public CoroutineContext coroutineContext;

    public t8.p resultRef;

    public boolean readOnly;

    public Object rawResult;

    public int resultFlags;

    public final ConnectionScopeImpl owner;

    public WithConnectionContinuation(ConnectionScopeImpl owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.rawResult = obj;
        // Marks the continuation as resumed before re-entering the suspend method.
        this.resultFlags |= Integer.MIN_VALUE;
        // Passes false and null in place of the original arguments; this continuation is what
        // carries the call's state into the resumed withConnection.
        return this.owner.withConnection(false, null, this);
    }
}
