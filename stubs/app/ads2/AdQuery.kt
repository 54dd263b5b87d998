package app.ads2

/** Stands in for WorkManager's WorkSpec as the constraint-tracking copy uses it: the work's id and its needs. */
class AdQuery(@JvmField val id: String, @JvmField val constraints: Set<Any>)
