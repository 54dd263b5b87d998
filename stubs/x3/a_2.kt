package x3

/** Stands in for datatransport's PriorityMapping under a shrunk name: b the Priority of a stored value. */
object a_2 {
    enum class Priority { DEFAULT, VERY_LOW, HIGHEST }

    @JvmStatic fun b(value: Int): Priority = Priority.entries.getOrNull(value) ?: throw IllegalArgumentException("Unknown Priority for value $value")
}
