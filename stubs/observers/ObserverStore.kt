package observers

import app.ads2.AdQuery
import app.observe.ObserverRegistration

/*
 * WorkManager's constraint tracking under the names its copy uses: ObserverStore the
 * WorkConstraintsTracker (observers its controllers), Observer a ConstraintController (matches:
 * whether a work needs its constraint; stateHolder its tracker), StateHolder a ConstraintTracker
 * (listeners under lock, currentState, readState, start/stopTracking).
 */
class ObserverStore(@JvmField val observers: List<Observer>)

abstract class Observer(@JvmField val stateHolder: StateHolder) {
    abstract fun matches(query: AdQuery): Boolean
}

abstract class StateHolder {
    @JvmField val lock = Any()
    @JvmField val listeners = LinkedHashSet<ObserverRegistration>()
    @JvmField var currentState: Any? = null

    abstract fun readState(): Any?

    abstract fun startTracking()

    abstract fun stopTracking()
}
