package v5

/** Stands in for Tink's Key under a shrunk name: its parameters, secret key bytes and id requirement. */
open class b(@JvmField val parameters: Any?, @JvmField val secret: Any?, @JvmField val id: Int?)
