package guard;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** Stand-in for the Facebook SDK's crash shield: an object that threw once is skipped after. */
public class WakeLockHolder {
    private static final Set<Object> crashing = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    public static boolean isCrashing(Object owner) {
        return crashing.contains(owner);
    }

    public static void handleThrowable(Object owner, Throwable error) {
        crashing.add(owner);
    }
}
