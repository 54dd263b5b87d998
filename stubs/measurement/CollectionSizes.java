package measurement;

import android.os.Bundle;

/** Stand-in for Google Analytics' event parcel. */
public class CollectionSizes {
    public final String name;
    public final Bundle params;
    public final String origin;
    public final long timestamp;

    public CollectionSizes(String name, Bundle params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }
}
