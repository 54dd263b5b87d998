package transport;

import java.util.HashMap;

/** Stand-in for Firebase transport's EventInternal. */
public class TransportEvent {
    /**
     * Holds only metadata, with no payload or times.
     */
    public final HashMap<String, String> metadata;

    public TransportEvent(HashMap<String, String> metadata) {
        this.metadata = metadata;
    }

    public EventBuilder toBuilder() {
        return new EventBuilder(metadata);
    }
}
