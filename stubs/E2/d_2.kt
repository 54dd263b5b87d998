package E2

/** Stands in for Glide's FactoryPools under a shrunk name: a(size, factory) a thread-safe pool. */
object d_2 {
    @JvmStatic
    fun a(size: Int, factory: c4.a_2): n4.e_2 = n4.e_2(size, factory)
}
