package measurement;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for Google Analytics' trigger-URI callback: stores the answer. */
public class TriggerUrisCallback {
    public final AtomicReference reference;

    public TriggerUrisCallback(AtomicReference reference) {
        this.reference = reference;
    }
}
