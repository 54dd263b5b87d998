/*
 * Only holds the two clocks, scheduler, uploader and initializer handed to it.
 */
package runtime;

import scheduler.WorkScheduler;
import timesource.EventClock;
import upload.EventUploader;
import upload.StartupInitializer;
import uptime.UptimeClock;

/** Stand-in for datatransport's TransportRuntime: its clocks, scheduler, uploader and initializer. */
public final class EventRuntime {
    public final EventClock eventClock;
    public final UptimeClock uptimeClock;
    public final WorkScheduler scheduler;
    public final EventUploader uploader;
    public final StartupInitializer initializer;

    public EventRuntime(EventClock eventClock, UptimeClock uptimeClock, WorkScheduler scheduler, EventUploader uploader, StartupInitializer initializer) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.scheduler = scheduler;
        this.uploader = uploader;
        this.initializer = initializer;
    }
}
