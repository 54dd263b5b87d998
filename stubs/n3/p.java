package n3;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for datatransport's TransportRuntime under a shrunk name (no upload service): b(context)
 * initialize, a() the instance, c(destination) a factory; its transports keep what they are sent.
 */
public final class p {
    private static p instance;
    public final Context context;

    private p(Context context) {
        this.context = context;
    }

    public static synchronized void b(Context context) {
        if (instance == null) {
            instance = new p(context.getApplicationContext());
        }
    }

    public static synchronized p a() {
        if (instance == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return instance;
    }

    public Factory c(Object destination) {
        return new Factory(destination);
    }

    /** Stand-in for datatransport's TransportFactory. */
    public static final class Factory {
        public final Object destination;

        Factory(Object destination) {
            this.destination = destination;
        }

        public Transport a(String name, k3.b encoding, f5.e_2 transformer) {
            return new Transport(name, encoding, transformer);
        }
    }

    /** Stand-in for datatransport's Transport: events sent are kept (nothing is uploaded). */
    public static final class Transport {
        public final String name;
        public final k3.b encoding;
        public final f5.e_2 transformer;
        public final List<Object> sent = new ArrayList<>();

        Transport(String name, k3.b encoding, f5.e_2 transformer) {
            this.name = name;
            this.encoding = encoding;
            this.transformer = transformer;
        }

        public synchronized void send(Object event) {
            sent.add(transformer.apply(event));
        }
    }
}
