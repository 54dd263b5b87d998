package app.crash;

/** Stand-in for the Facebook SDK's crash shield, under the name its prediction code uses. */
public final class CrashGuard {
    private CrashGuard() {}

    public static boolean isDisabled(Object owner) {
        return crashshield.CrashShield.isCrashing(owner);
    }

    public static void report(Object owner, Throwable error) {
        crashshield.CrashShield.handle(owner, error);
    }
}
