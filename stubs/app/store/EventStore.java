package app.store;

/** Stand-in for datatransport's SynchronizationGuard: runs a critical section against the event store (in memory). */
public final class EventStore {
    public synchronized void runGuarded(Runnable criticalSection) {
        criticalSection.run();
    }
}
