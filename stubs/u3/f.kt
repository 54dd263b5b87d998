package u3

/** Stands in for datatransport's SQLiteEventStore.Function under a shrunk name. */
interface f {
    fun apply(db: Any?): Any?
}
