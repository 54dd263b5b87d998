package app.coroutines

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Stands in for kotlin.coroutines' CombinedContext.Serialized: the elements, joined again on reading. */
class SerializedContext(private val elements: Array<CoroutineContext?>) : Serializable {
    private fun readResolve(): Any = elements.fold(EmptyCoroutineContext as CoroutineContext) { acc, e -> acc + e!! }
}
