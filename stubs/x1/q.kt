package x1

/** Stands in for datatransport's TransportContext builder under a shrunk name: K backend name, D priority, C extras; o builds. */
class q {
    @JvmField var A: String? = null
    @JvmField var D: Any? = null
    @JvmField var C: ByteArray? = null

    fun K(backendName: String?) { A = backendName }

    fun o(): Context = Context(A, D, C)

    data class Context(val backendName: String?, val priority: Any?, val extras: ByteArray?)
}
