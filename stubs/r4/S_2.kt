package r4

/** Stands in for Tink's AesGcmKey builder under a shrunk name: B parameters, C key bytes, D id; d builds. */
class S_2 {
    @JvmField var B: Any? = null
    @JvmField var C: Any? = null
    @JvmField var D: Int? = null

    fun d() = v5.b(B, C, D)
}
