package transport;

import java.util.HashMap;

/** Stand-in for Firebase transport's EventInternal.Builder. */
public class EventBuilder {
    private final HashMap<String, String> metadata;

    public EventBuilder(HashMap<String, String> metadata) {
        this.metadata = new HashMap<>(metadata);
    }

    public EventBuilder addMetadata(String key, String value) {
        metadata.put(key, value);
        return this;
    }

    /**
     * Unlike Firebase's builder, build here checks no required fields.
     */
    public TransportEvent build() {
        return new TransportEvent(metadata);
    }
}
