package C5

/*
 * Tink's primitive registry parts under shrunk names: p a registry (a constructors, b wrappers),
 * n_2 a primitive constructor (a its key class), o_2 the index of one (key class, primitive class).
 */
class p(@JvmField val a: Map<Any?, Any?>, @JvmField val b: Map<Any?, Any?>)

open class n_2(@JvmField val a: Class<*>)

data class o_2(val a: Class<*>?, val b: Class<*>?)
