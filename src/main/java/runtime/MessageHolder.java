package runtime;

import java.io.Serializable;
import java.util.ArrayList;

/** Collects the messages built from an SMS cursor, one row at a time. */
public final class MessageHolder implements Serializable {
    public final ArrayList messages = new ArrayList();
}
