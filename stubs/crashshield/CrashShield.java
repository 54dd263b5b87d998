package crashshield;

import guard.WakeLockHolder;

/** Stand-in for the Facebook SDK's crash shield, as its feature callbacks name it. */
public class CrashShield {
    public static boolean isCrashing(Object owner) {
        return WakeLockHolder.isCrashing(owner);
    }

    public static void handle(Object owner, Throwable error) {
        WakeLockHolder.handleThrowable(owner, error);
    }
}
