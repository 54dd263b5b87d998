package coroutines;

import kotlin.coroutines.CoroutineContext;

/** Stands in for kotlin.coroutines.CoroutineContext.Element under a shrunk name. */
public interface CoroutineElement extends CoroutineContext.Element {
}
