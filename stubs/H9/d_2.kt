package H9

/** Stands in for one of WorkManager's Room insertion adapters under a shrunk name (kind 5: Preference). */
class d_2(@JvmField val database: Any?, @JvmField val kind: Int)
