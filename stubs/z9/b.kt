package z9

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

/** okio's Okio.buffer (b) and kotlinx.coroutines' runBlocking (o: runs a suspend block) merged under one shrunk name. */
object b {
    @JvmStatic
    fun b(source: okio.Source): okio.BufferedSource = okio.Okio.buffer(source)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun o(block: Function2<CoroutineScope, Continuation<Any?>, Any?>): Any? = runBlocking(block = block as suspend CoroutineScope.() -> Any?)
}
