package c4

/** Stands in for Glide's pool factories under a shrunk name: kind 15 makes SHA-256 digest holders. */
class a_2(private val kind: Int) {
    fun create(): Any = l2.d_2()
}
