package F3

/** Stands in for the job library's singleton under a shrunk name: B the instance, c its registry. */
class p(@JvmField val c: J3.J_2) {
    companion object {
        @JvmField val B = p(J3.J_2())
    }
}
