package upload;

/** Stand-in for datatransport's WorkInitializer: nothing to reschedule at start-up. */
public class StartupInitializer {
    public void ensureContextsScheduled() {
    }
}
