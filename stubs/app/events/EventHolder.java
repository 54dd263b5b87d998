package app.events;

/** Stand-in for datatransport's EventInternal: the payload to send. */
public final class EventHolder {
    public final Object payload;

    public EventHolder(Object payload) {
        this.payload = payload;
    }
}
