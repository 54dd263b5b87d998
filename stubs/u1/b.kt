package u1

/** Stands in for WorkManager's ConstraintListener under a shrunk name: a is onConstraintChanged. */
interface b {
    fun a(state: Any?)
}
