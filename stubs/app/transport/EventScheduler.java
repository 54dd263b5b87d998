package app.transport;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import app.adapter.BackendAdapter;
import app.events.EventHolder;
import app.events.EventItem;
import app.store.EventStore;

/** Stand-in for datatransport's DefaultScheduler: its backends, its store guard, and the events persisted. */
public final class EventScheduler {
    public static final Logger logger = Logger.getLogger("TransportRuntime.DefaultScheduler");

    public final Registry backendRegistry = new Registry();
    public final EventStore guard = new EventStore();
    /**
     * Keeps persisted events in a map instead of datatransport's on-disk event store.
     */
    public final Map<EventItem, EventHolder> persisted = new HashMap<>();

    /** Stand-in for datatransport's BackendRegistry. */
    public static final class Registry {
        public final Map<String, BackendAdapter> backends = new HashMap<>();

        public BackendAdapter find(String name) {
            return backends.get(name);
        }
    }
}
