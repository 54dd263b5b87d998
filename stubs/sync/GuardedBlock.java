package sync;

/** Stand-in for Firebase transport's SynchronizationGuard.CriticalSection. */
public interface GuardedBlock {
    Object flush();
}
