package app.events;

/** Stand-in for datatransport's TransportContext: the backend an event goes to. */
public final class EventItem {
    public final String backendName;

    public EventItem(String backendName) {
        this.backendName = backendName;
    }
}
