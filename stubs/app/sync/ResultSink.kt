package app.sync

import app.ads2.AdQuery

/** Stands in for WorkManager's OnConstraintsStateChangedListener: the states of a work's constraints. */
interface ResultSink {
    fun onStates(query: AdQuery, states: List<Any?>)
}
