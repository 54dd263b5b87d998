package work

/** WorkManager's Logger under the name the constraint-tracking copy imports. */
typealias Logger = androidx.work.Logger
