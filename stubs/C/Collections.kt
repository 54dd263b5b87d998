package C

import androidx.collection.SimpleArrayMap

/*
 * androidx.collection internals under shrunk names: m_2 a SimpleArrayMap (d indexOfKey, j valueAt,
 * h removeAt), j_2 a LongSparseArray's storage (f size, g valueAt, C_3 the values, A whether deleted
 * slots wait for compaction), k_2.a the marker of a deleted slot.
 */
class m_2(capacity: Int) : SimpleArrayMap<Any?, Any?>(capacity) {
    fun d(key: Any?): Int = indexOfKey(key)

    fun j(index: Int): Any? = valueAt(index)

    fun h(index: Int): Any? = removeAt(index)
}

class j_2 {
    @JvmField var C_3: Array<Any?> = arrayOfNulls(10)
    @JvmField var A = false
    private var size = 0

    fun f(): Int = size

    fun g(index: Int): Any? = C_3[index]
}

object k_2 {
    @JvmField val a = Any()
}
