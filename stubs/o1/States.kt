package o1

/** WorkManager's Operation.State.SUCCESS and FAILURE (a the cause) under shrunk names. */
class v_2 : a6.u0_2()

class t_2(@JvmField val a: Throwable) : a6.u0_2()
