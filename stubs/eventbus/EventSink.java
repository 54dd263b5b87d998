package eventbus;

/** Stand-in for Firebase components' event handler. */
public interface EventSink {
    void accept(BusEvent event);
}
