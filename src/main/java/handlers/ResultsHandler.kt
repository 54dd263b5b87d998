package handlers

/** Takes a finished list of results on the main thread (DispatchRunnable kind 12). */
fun interface ResultsHandler {
    fun handleResults(results: ArrayList<*>)
}
