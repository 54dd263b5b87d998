/*
 * Wraps a ConnectionWrapper as a coroutine context element, so code running in that context can
 * find the connection under the shared static KEY. getKey returns that one KEY for every instance,
 * and the lookup, removal and combining calls delegate to T1_2 helpers.
 */
package app.sqlite;

import com.google.android.gms.internal.measurement.T1_2;

import app.coroutines.ContextKey;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine context element carrying a {@link ConnectionWrapper}.
 */
public final class ConnectionContext implements h8.g_2 {
    public static final ContextKey KEY = new ContextKey(17);

    public final ConnectionWrapper connectionWrapper;

    public ConnectionContext(ConnectionWrapper connectionWrapper) {
        t8.h_2.f(connectionWrapper, "connectionWrapper");
        this.connectionWrapper = connectionWrapper;
    }

    @Override
    public final Object R(Object initial, Function2 operation) {
        // Folding applies operation exactly once, to the initial value and this element, since the
        // element stands alone as a context.
        return operation.invoke(initial, this);
    }

    @Override
    public final h8.g_2 e0(h8.h_2 key) {
        return T1_2.d(this, key);
    }

    @Override
    public h8.h_2 getKey() {
        return KEY;
    }

    @Override
    public final CoroutineContext o(h8.h_2 key) {
        return T1_2.r(this, key);
    }

    @Override
    public final CoroutineContext w(CoroutineContext context) {
        return T1_2.s(this, context);
    }
}
