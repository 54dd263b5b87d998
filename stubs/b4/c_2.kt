package b4

/** Stands in for Play services' Api.Client under a shrunk name: e its minimum Play services version. */
interface c_2 {
    fun e(): Int
}
