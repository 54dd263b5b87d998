package h8;

import kotlin.coroutines.CoroutineContext;

/** Stands in for kotlin.coroutines.CoroutineContext.Key under a shrunk name. */
public interface h_2<E extends CoroutineContext.Element> extends CoroutineContext.Key<E> {
}
