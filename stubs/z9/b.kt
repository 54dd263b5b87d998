package z9

/** Stands in for okio's Okio.buffer under a shrunk name. */
object b {
    @JvmStatic
    fun b(source: okio.Source): okio.BufferedSource = okio.Okio.buffer(source)
}
