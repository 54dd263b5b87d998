package inject;

/** Stands in for datatransport's Provider of its WorkScheduler. */
public interface SchedulerProvider {
    Object get();
}
