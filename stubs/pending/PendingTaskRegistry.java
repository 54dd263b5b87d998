package pending;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Play services' pending task registry: scheduled timeouts by key. */
public final class PendingTaskRegistry {
    public final Map tasks = new HashMap();
}
