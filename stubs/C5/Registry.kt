package C5

/*
 * Tink's primitive registry parts under shrunk names: p a registry (a constructors, b wrappers),
 * n_2 a primitive constructor (a its key class), o_2 the index of one (key class, primitive class).
 */
class p(@JvmField val a: Map<Any?, Any?>, @JvmField val b: Map<Any?, Any?>)

open class n_2(@JvmField val a: Class<*>)

data class o_2(val a: Class<*>?, val b: Class<*>?)

/** Tink's ProtoKeySerialization (B type URL, D value, F output prefix, G id requirement), also handed to Firebase registrars. */
class q(@JvmField val B: Any?, @JvmField val D: Any?, @JvmField val F: Any?, @JvmField val G: Any?)

/** Tink's key parser: a parses a serialization. */
interface b {
    @Throws(java.security.GeneralSecurityException::class)
    fun a(serialization: q): v5.b
}
