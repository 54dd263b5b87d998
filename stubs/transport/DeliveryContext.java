package transport;

import delivery.PriorityLevel;

/** Stand-in for Firebase transport's TransportContext: a backend and a priority. */
public class DeliveryContext {
    public final String backendName;
    public final PriorityLevel priority;

    public DeliveryContext(String backendName, PriorityLevel priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    public DeliveryContext withPriority(PriorityLevel priority) {
        return new DeliveryContext(backendName, priority);
    }
}
