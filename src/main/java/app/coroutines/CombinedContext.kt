/*
 * Immutable left-leaning list of coroutine context elements, in which element is the newest entry
 * and left holds the older ones, ending in a single Element. plus and minusKey keep each key at
 * most once and never leave EmptyCoroutineContext as left, which size and equals rely on.
 */
package app.coroutines

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(
    val element: CoroutineContext.Element,
    val left: CoroutineContext
) : CoroutineContext, Serializable {

    // Serialized as a flat array of all elements
    private fun writeReplace(): Any {
        // Elements are stored in fold order, oldest first; the check guards against the count and
        // the traversal disagreeing.
        val size = size()
        val elements = arrayOfNulls<CoroutineContext>(size)
        var index = 0
        fold(Unit) { _, element ->
            val idx = index++
            elements[idx] = element
            Unit
        }
        if (!(index == size)) {
            throw IllegalStateException("Check failed.".toString())
        }
        return SerializedContext(elements)
    }

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        return operation(left.fold(initial, operation), element)
    }

    fun size(): Int {
        // Starts at 2 for this node's element and the final non-combined left; for example,
        // Combined(C, Combined(B, A)) counts 2, then 3 on stepping into the inner node.
        var size = 2
        var current = this
        while (true) {
            val left = current.left
            if (left is CombinedContext) {
                current = left
                size++
            } else {
                return size
            }
        }
    }

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var current = this
        while (true) {
            // The search runs from the newest element, and the first one whose key matches is
            // returned.
            val result = current.element.get(key)
            if (result != null) {
                return result
            }
            val left = current.left
            if (left is CombinedContext) {
                current = left
            } else {
                return left.get(key)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is CombinedContext) {
            // Keys are unique within each context, so equal sizes plus every element of this found
            // equal in other mean both hold the same elements in any order.
            if (other.size() == size()) {
                var current: CombinedContext = this
                while (true) {
                    val element = current.element
                    if (other[element.key] != element) {
                        break
                    }
                    val left = current.left
                    if (left !is CombinedContext) {
                        val leftElement = left as CoroutineContext.Element
                        return other[leftElement.key] == leftElement
                    } else {
                        current = left
                    }
                }
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // Summing makes the hash independent of order, which matches equals.
        return left.hashCode() + element.hashCode()
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        val element = this.element
        val result = element.get(key)
        val left = this.left
        // A key occurs once, so dropping this element ends the search. Otherwise the result shares
        // untouched nodes: this is returned when nothing was removed, and the bare element when
        // left becomes empty.
        if (result != null) {
            return left
        }
        val minusKey = left.minusKey(key)
        return if (minusKey === left) this  else if (minusKey === EmptyCoroutineContext)
            element else CombinedContext(
            element,
            minusKey
        )
    }

    override fun toString(): String {
        return "[" + fold("") { acc, element -> if (acc.isEmpty()) element.toString() else "$acc, $element" } + ']'
    }

    /**
     * Each incoming element first removes any element with its key and is then put on top, so the
     * argument wins: [A(k1), B(k2)] + A2(k1) gives [B, A2].
     */
    override fun plus(context: CoroutineContext): CoroutineContext {
        return if (context === EmptyCoroutineContext) {
            this
        } else context.fold<CoroutineContext>(this) { acc, element ->
            val removed = acc.minusKey(element.key)
            if (removed === EmptyCoroutineContext) element else CombinedContext(element, removed)
        }
    }
}
