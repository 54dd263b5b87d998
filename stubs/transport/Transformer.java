package transport;

/** Stand-in for datatransport's Transformer: turns an event payload into the bytes sent. */
public interface Transformer {
    Object apply(Object payload);
}
