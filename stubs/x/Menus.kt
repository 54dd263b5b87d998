package x

/** A library's item owner under shrunk names: n_2 (w0 its info, whose c list s_2 is made on first use; k adds a q). */
class q

class s_2 {
    @JvmField val items = ArrayList<q>()

    fun k(item: q) { items.add(item) }
}

class n_2 {
    @JvmField val w0 = Info()

    class Info {
        @JvmField var c: s_2? = null
    }
}
