package dispatch

/** Busy flags of the stats library: set while a config or stats request is on its way. */
object RequestState {
    @JvmField @Volatile var configRequestRunning = false
    @JvmField @Volatile var statsRequestRunning = false
}
