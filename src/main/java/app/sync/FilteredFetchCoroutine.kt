/*
 * Turns the state trackers of matching observers into one stream of combined states and feeds each
 * new combination to a sink. Each matching observer gets a callback flow that registers a listener
 * on its tracker under the tracker's lock, and the first listener starts tracking. The flows are
 * combined into a list, consecutive repeats are dropped, and FetchCollector receives the rest.
 */
package app.sync

import app.ads2.AdQuery
import app.observe.ObserverRegistration
import callbacks.ObserverRemoval
import collectors.FetchCollector
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import observers.ObserverStore
import trackers.StateTags
import work.Logger

/**
 * Combines the state of every observer in [store] that matches [filter]
 * and passes each distinct combined state to [sink].
 */
internal suspend fun filteredFetch(store: ObserverStore, filter: AdQuery, sink: ResultSink) {
    val flows = store.observers
        .filter { it.matches(filter) }
        .map { item ->
            callbackFlow<Any?> {
                val registration = ObserverRegistration(item, this)
                val tracker = item.stateHolder
                // Holding the lock makes the add, the size check and the initial read one step, so
                // two registrations racing each other cannot both start tracking.
                synchronized(tracker.lock) {
                    if (tracker.listeners.add(registration)) {
                        // the first listener reads the initial state and starts tracking
                        if (tracker.listeners.size == 1) {
                            tracker.currentState = tracker.readState()
                            Logger.get().debug(
                                StateTags.TAG,
                                tracker.javaClass.simpleName + ": initial state = " + tracker.currentState
                            )
                            tracker.startTracking()
                        }
                        // Each newly added registration is handed the current state right away,
                        // not only when a later change arrives.
                        registration.onStateChanged(tracker.currentState)
                    }
                }
                // awaitClose keeps the flow open until collection ends, then runs the
                // ObserverRemoval callback.
                awaitClose(ObserverRemoval(4, item, registration))
            }
        }
    // combine emits only after every flow has a value, and distinctUntilChanged compares whole
    // lists, so a combination equal to the last one delivered is skipped.
    combine(flows) { states -> states.toList() }
        .distinctUntilChanged()
        .collect(FetchCollector(3, sink, filter))
}
