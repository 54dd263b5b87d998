package measurement;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.L_2;

import component.ComponentBase;

/** Stand-in for Google Analytics' utils: builds events and answers bundle callbacks. */
public class MeasurementUtils extends ComponentBase {
    public MeasurementUtils(Object owner) {
        super(owner);
    }

    public void sendBytes(L_2 callback, byte[] bytes) {
        if (callback != null) callback.onBytes(bytes);
    }

    public CollectionSizes buildEvent(String name, Bundle params, String origin, long timestamp, boolean force) {
        return new CollectionSizes(name, params, origin, timestamp);
    }
}
