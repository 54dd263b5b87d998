package scheduler;

/** Stand-in for datatransport's WorkScheduler: nothing is scheduled here (no upload service). */
public class WorkScheduler {
    public void schedule(Object transportContext, int attemptNumber) {
    }
}
