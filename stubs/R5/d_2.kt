package R5

/** Stands in for Play services' OnFailureListener under a shrunk name: b is onFailure. */
interface d_2 {
    fun b(e: Exception)
}
