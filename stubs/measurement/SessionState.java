package measurement;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for Google Analytics' session state. */
public class SessionState {
    public final AtomicBoolean deepLinkFetched = new AtomicBoolean();
}
