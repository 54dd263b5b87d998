package w5

/*
 * Tink's AEAD parameters under shrunk names: f a variant (c-e AES-EAX, f-h AES-GCM, i-k AES-GCM-SIV,
 * l-n ChaCha20-Poly1305, o-q XChaCha20-Poly1305: TINK, CRUNCHY, NO_PREFIX), g_2 AesEaxParameters,
 * j_2 AesGcmParameters, m_2 AesGcmSivParameters; o_2.b and s_2.b make the (X)ChaCha20-Poly1305 keys.
 */
class f(@JvmField val name: String) {
    companion object {
        @JvmField val c = f("TINK"); @JvmField val d = f("CRUNCHY"); @JvmField val e = f("NO_PREFIX")
        @JvmField val f = f("TINK"); @JvmField val g = f("CRUNCHY"); @JvmField val h = f("NO_PREFIX")
        @JvmField val i = f("TINK"); @JvmField val j = f("CRUNCHY"); @JvmField val k = f("NO_PREFIX")
        @JvmField val l = f("TINK"); @JvmField val m = f("CRUNCHY"); @JvmField val n = f("NO_PREFIX")
        @JvmField val o = f("TINK"); @JvmField val p = f("CRUNCHY"); @JvmField val q = f("NO_PREFIX")
    }
}

data class g_2(val keySize: Int, val ivSize: Int, val tagSize: Int, val variant: f)

data class j_2(val keySize: Int, val ivSize: Int, val tagSize: Int, val variant: f)

data class m_2(val keySize: Int, val variant: f)

object o_2 {
    @JvmStatic fun b(variant: f, secret: Any?, id: Int?) = v5.b(variant, secret, id)
}

object s_2 {
    @JvmStatic fun b(variant: f, secret: Any?, id: Int?) = v5.b(variant, secret, id)
}
