package F8

/** Stands in for a dagger instance factory under a shrunk name: A the instance (a Context). */
class d_2(@JvmField val A: Any?)
