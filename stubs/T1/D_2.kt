package T1

/** Stands in for javax.inject.Provider under a shrunk name: get gives the provided value. */
interface D_2 {
    fun get(): Any?
}
