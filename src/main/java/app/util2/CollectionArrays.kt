/*
 * Copies a collection into an array the way Collection.toArray does, treating size only as a first
 * guess: the array grows when the iterator yields more elements and is trimmed when it yields
 * fewer. toArrayFrom returns a new Object array or the shared empty one, while toArrayInto reuses
 * the caller's array when it is large enough.
 */
package app.util2

object CollectionArrays {
    @JvmField
    val EMPTY_ARRAY: Array<Any?> = arrayOf()

    @JvmStatic
    fun toArrayFrom(me: Collection<*>): Array<Any?> {
        val size: Int = me.size
        // An empty collection, or one whose iterator yields nothing, returns the shared
        // EMPTY_ARRAY, so callers must not write into the result.
        if (size != 0) {
            val it = me.iterator()
            if (it.hasNext()) {
                var arr: Array<Any?> = arrayOfNulls(size)
                var len = 0
                while (true) {
                    val next = len + 1
                    arr[len] = it.next()
                    if (next >= arr.size) {
                        if (!it.hasNext()) return arr
                        // grow by about 1.5x, capped just below Int.MAX_VALUE
                        var newSize = (next * 3 + 1) ushr 1
                        // If next*3+1 overflows, the shifted value is at most next, and the size
                        // is capped at 2147483645. In the normal case, next = 4 grows the array to
                        // 13 ushr 1 = 6.
                        if (newSize <= next) {
                            newSize = 2147483645
                            if (next >= 2147483645) throw OutOfMemoryError()
                        }
                        arr = arr.copyOf(newSize)
                    } else if (!it.hasNext()) {
                        // Fewer elements than size: for example, size 5 with only 3 elements
                        // yielded returns a 3-element copy.
                        return arr.copyOf(next)
                    }
                    len = next
                }
            }
        }
        return EMPTY_ARRAY
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun toArrayInto(me: Collection<*>, into: Array<Any?>): Array<Any?> {
        val size: Int = me.size
        var len = 0
        if (size == 0) {
            if (into.size > 0) {
                into[0] = null
                return into
            }
        } else {
            val it = me.iterator()
            if (it.hasNext()) {
                var r: Array<Any?> = if (size <= into.size) {
                    into
                } else {
                    // A larger array is created with into's component type, so the result has the
                    // same runtime type as into.
                    java.lang.reflect.Array.newInstance(into.javaClass.componentType, size) as Array<Any?>
                }
                while (true) {
                    val next = len + 1
                    r[len] = it.next()
                    if (next >= r.size) {
                        if (!it.hasNext()) return r
                        // grow by about 1.5x, capped just below Int.MAX_VALUE
                        var newSize = (next * 3 + 1) ushr 1
                        if (newSize <= next) {
                            newSize = 2147483645
                            if (next >= 2147483645) throw OutOfMemoryError()
                        }
                        r = r.copyOf(newSize)
                    } else if (!it.hasNext()) {
                        // When the caller's array is reused and has room, the slot after the last
                        // element is nulled to mark the end, as Collection.toArray(T[]) does;
                        // otherwise the filled part is copied out.
                        if (r === into) {
                            into[next] = null // we do have place because next < r.size
                            return into
                        }
                        return r.copyOf(next)
                    }
                    len = next
                }
            }
            // size was nonzero but the iterator yielded nothing, so into is treated as holding
            // zero elements, with slot 0 nulled when it exists.
            if (into.size > 0) {
                into[0] = null
            }
        }
        return into
    }
}
