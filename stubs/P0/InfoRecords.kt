package P0

/*
 * RecyclerView's ViewInfoStore parts under shrunk names: V_2 an ItemHolderInfo, z0_2 an InfoRecord
 * (a its flags, b the pre-layout and c the post-layout info) with its pool d (c releases, a() obtains).
 */
open class V_2

class z0_2 {
    @JvmField var a = 0
    @JvmField var b: V_2? = null
    @JvmField var c: V_2? = null

    class Pool {
        private val records = ArrayDeque<z0_2>()

        @Synchronized fun c(record: z0_2) { if (records.size < 20) records.addLast(record) }

        @Synchronized fun take(): z0_2? = records.removeLastOrNull()
    }

    companion object {
        @JvmField val d = Pool()

        @JvmStatic fun a(): z0_2 = d.take() ?: z0_2()
    }
}
