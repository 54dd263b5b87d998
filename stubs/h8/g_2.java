package h8;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for kotlin.coroutines.CoroutineContext.Element under a shrunk name: R is fold, e0 get,
 * o minusKey, w plus.
 */
public interface g_2 extends CoroutineContext.Element {
    Object R(Object initial, Function2 operation);

    g_2 e0(h_2 key);

    CoroutineContext o(h_2 key);

    CoroutineContext w(CoroutineContext context);

    @Override
    default <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return (R) R(initial, operation);
    }

    @Override
    default <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        // A key not implementing h_2 throws ClassCastException here; Kotlin's Element.get gives
        // null for a non-matching key.
        return (E) e0((h_2) key);
    }

    @Override
    default CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return o((h_2) key);
    }

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        return w(context);
    }
}
