package eventstore;

import transport.DeliveryContext;
import transport.TransportEvent;

/** Stand-in for Firebase transport's PersistedEvent. */
public class StoredEvent {
    public final long id;
    public final DeliveryContext context;
    public final TransportEvent event;

    /**
     * Null context or event are kept here, unlike Firebase's PersistedEvent, which throws.
     */
    public StoredEvent(long id, DeliveryContext context, TransportEvent event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }
}
