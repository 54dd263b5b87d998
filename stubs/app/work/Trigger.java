package app.work;

/** Stands in for WorkManager's work spec id holder a reschedule cancels by. */
public final class Trigger {
    public final String id;

    public Trigger(String id) {
        this.id = id;
    }
}
