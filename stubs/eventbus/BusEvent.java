package eventbus;

/** Stand-in for Firebase components' published event. */
public class BusEvent {
    public final Object payload;

    public BusEvent(Object payload) {
        this.payload = payload;
    }
}
