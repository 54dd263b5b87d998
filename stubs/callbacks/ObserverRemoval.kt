package callbacks

import app.observe.ObserverRegistration
import observers.Observer

/** Small library lambdas merged by kind; kind 4 removes a constraint listener, stopping its tracker after the last. */
class ObserverRemoval(private val kind: Int, private val observer: Observer, private val registration: ObserverRegistration) : () -> Unit {
    override fun invoke() {
        val tracker = observer.stateHolder
        synchronized(tracker.lock) {
            if (tracker.listeners.remove(registration) && tracker.listeners.isEmpty()) {
                tracker.stopTracking()
            }
        }
    }
}
