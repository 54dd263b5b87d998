package J5

/** Stands in for Tink's Bytes.copyFrom under a shrunk name. */
object a_2 {
    @JvmStatic fun a(bytes: ByteArray): ByteArray = bytes.copyOf()
}
