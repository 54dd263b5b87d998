package app.scheduling;

/** Stands in for WorkManager's Scheduler under the name the reschedule task uses. */
public interface Scheduler extends androidx.work.impl.Scheduler {
}
