package z1

/** WorkManager's AbstractFuture parts under shrunk names: c_2 a future (A its value slot), a_2 the value of a cancelled one. */
open class c_2 {
    @JvmField @Volatile var A: Any? = null
}

class a_2(@JvmField val interrupted: Boolean, @JvmField val cause: Throwable?)
