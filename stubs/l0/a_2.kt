package l0

/** Stands in for DataStore's Closer (a ReadScope's base) under a shrunk name. */
interface a_2 {
    fun close()
}
