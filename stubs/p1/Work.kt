package p1

/*
 * WorkManager internals under shrunk names: d_2 the Processor (k its lock, j its execution
 * listeners), b an ExecutionListener (d onExecuted), r_2 a WorkerWrapper (Q its result future),
 * i_2 a StartStopToken.
 */
interface b {
    fun d(id: x1.h_2, needsReschedule: Boolean)
}

class d_2 {
    @JvmField val k = Any()
    @JvmField val j = ArrayList<b>()
}

class r_2 {
    @JvmField val Q = z1.c_2()
}

class i_2(@JvmField val id: x1.h_2)
