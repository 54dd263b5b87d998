package app.observe

import kotlinx.coroutines.channels.ProducerScope
import observers.Observer

/** Stands in for WorkManager's ConstraintListener as the tracking copy registers it: each state goes to the flow. */
class ObserverRegistration(@JvmField val observer: Observer, private val scope: ProducerScope<Any?>) {
    fun onStateChanged(state: Any?) {
        scope.trySend(state)
    }
}
