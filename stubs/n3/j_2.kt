package n3

/** Stands in for datatransport's TransportContext.builder() under a shrunk name. */
object j_2 {
    @JvmStatic fun a() = x1.q()
}
