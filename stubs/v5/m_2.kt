package v5

/** Stands in for Tink's PrimitiveWrapper under a shrunk name: c its input primitive class. */
interface m_2 {
    fun c(): Class<*>
}
