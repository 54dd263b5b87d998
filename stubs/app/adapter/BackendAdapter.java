package app.adapter;

import app.events.EventHolder;

/** Stand-in for datatransport's TransportBackend: decorate adds the backend's own fields to an event. */
public interface BackendAdapter {
    EventHolder decorate(EventHolder event);
}
