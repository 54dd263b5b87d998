package p3

/** Stands in for datatransport's SynchronizationGuard.CriticalSection under a shrunk name: run is execute. */
interface b {
    fun run(): Any?
}
