package crashguard;

import guard.WakeLockHolder;

/** Stand-in for the Facebook SDK's crash shield, as its app-events setup names it. */
public class CrashShield {
    public static boolean isDisabled(Object owner) {
        return WakeLockHolder.isCrashing(owner);
    }

    public static void report(Object owner, Throwable error) {
        WakeLockHolder.handleThrowable(owner, error);
    }
}
