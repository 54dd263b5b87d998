package n4

import androidx.core.util.Pools

/** Stands in for a Glide object pool under a shrunk name: i acquires (making one when empty), o releases. */
class e_2(size: Int, private val factory: c4.a_2) {
    private val pool = Pools.SynchronizedPool<Any>(size)

    fun i(): Any = pool.acquire() ?: factory.create()

    fun o(item: Any) { pool.release(item) }
}
