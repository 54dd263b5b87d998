package collections.persistent

/*
 * kotlinx.collections.immutable internals the trie vector copy extends and uses: BasePersistentList
 * (AbstractPersistentList: a read-only list) and PersistentVectorIterator (walks the trie and the
 * tail from index; height is the trie depth).
 */
abstract class BasePersistentList<E> : AbstractList<E>()

internal class PersistentVectorIterator(
    private var index: Int,
    private val size: Int,
    private val height: Int,
    private val root: Array<Any?>,
    private val tail: Array<Any?>
) : ListIterator<Any?> {
    private val tailStart = (size - 1) and 31.inv()

    @Suppress("UNCHECKED_CAST")
    private fun at(i: Int): Any? {
        if (i >= tailStart) return tail[i - tailStart]
        var node = root
        var shift = (height - 1) * 5
        while (shift > 0) {
            node = node[(i shr shift) and 31] as Array<Any?>
            shift -= 5
        }
        return node[i and 31]
    }

    override fun hasNext() = index < size

    override fun hasPrevious() = index > 0

    override fun next(): Any? = if (hasNext()) at(index++) else throw NoSuchElementException()

    override fun previous(): Any? = if (hasPrevious()) at(--index) else throw NoSuchElementException()

    override fun nextIndex() = index

    override fun previousIndex() = index - 1
}
