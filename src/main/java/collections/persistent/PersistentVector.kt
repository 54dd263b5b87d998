/*
 * Stores list elements in a trie of 32-entry arrays under root plus a separate tail array holding
 * the last elements. get checks the index, then either returns from tail or walks down from root,
 * lowering shift by 5 per level. listIterator hands the same root, tail, size and trie height to
 * PersistentVectorIterator.
 */
package collections.persistent

import checks.Preconditions
import com.google.android.gms.internal.measurement.T1_2

/**
 * Trie-based persistent vector realization.
 */
internal class PersistentVector(
    val root: Array<Any?>,
    val tail: Array<Any?>,
    override val size: Int,
    val shift: Int
) : BasePersistentList<Any?>() {

  /**
   * Sizes of 32 or less fail here, so a size of exactly 32 throws.
   */
  init {
    require(size > 32) {
      "Trie-based persistent vector should have at least 33 elements, got $size"
    }
  }

  override fun get(index: Int): Any? {
    Preconditions.checkElementIndex(index, size)
    val node = findLeafNode(index)
    // Nodes hold 32 entries, indexed by the low 5 bits
    return node[index and 31]
  }

  override fun listIterator(index: Int): ListIterator<Any?> {
    Preconditions.checkPositionIndex(index, size)
    // The height counts the leaf level, so shift 5 gives 2 levels and shift 10 gives 3.
    return PersistentVectorIterator(index, size, (shift / 5) + 1, root, tail)
  }

  private fun findLeafNode(index: Int): Array<Any?> {
    // Indexes below this value live in the trie and the rest in tail: size 70 gives 69 rounded
    // down to a multiple of 32, which is 64, so indexes 64 to 69 come from tail.
    val rootSize = (size - 1) and 31.inv()
    return if (rootSize <= index) tail else findLeafNodeFromTrie(index)
  }

  private fun findLeafNodeFromTrie(index: Int): Array<Any?> {
    var shift = shift
    var node = root
    // Each pass descends one level and lowers shift by 5, stopping at the leaf array when shift
    // reaches 0.
    while (shift > 0) {
      val subIdx = T1_2.m(index, shift)
      node = node[subIdx] as Array<Any?>
      shift -= 5
    }
    return node
  }
}
