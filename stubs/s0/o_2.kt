package s0

/** Tink key builders merged by kind under a shrunk name: B parameters, C key bytes, D id; a builds the AES-EAX key, b the AES-GCM-SIV one. */
class o_2(@JvmField val kind: Int) {
    @JvmField var B: Any? = null
    @JvmField var C: Any? = null
    @JvmField var D: Int? = null

    fun a() = v5.b(B, C, D)

    fun b() = v5.b(B, C, D)
}
