package app.tasks;

import app.events.EventHolder;
import app.events.EventItem;
import app.transport.EventScheduler;

/** Stand-in for datatransport's persist-and-schedule section (kind 5): keeps the decorated event for its context. */
public final class TaskCallback implements Runnable {
    public final EventScheduler scheduler;
    public final EventItem context;
    public final EventHolder event;
    public final int kind;

    public TaskCallback(EventScheduler scheduler, EventItem context, EventHolder event, int kind) {
        this.scheduler = scheduler;
        this.context = context;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only records the event in a map; no upload work is scheduled.
        scheduler.persisted.put(context, event);
    }
}
