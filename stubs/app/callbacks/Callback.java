package app.callbacks;

/** Stand-in for datatransport's TransportScheduleCallback: the failure, or null on success. */
public interface Callback {
    void onComplete(Exception error);
}
