package v1

/** Stands in for WorkManager's ConstraintTracker under a shrunk name: e its current state. */
class e_2 {
    @JvmField var e: Any? = null
}
