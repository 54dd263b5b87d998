package app.safety;

/** Stand-in for the Facebook SDK's crash shield, under the name its referrer code uses. */
public final class SafetyGuard {
    private SafetyGuard() {}

    public static boolean isBlocked(Object owner) {
        return crashshield.CrashShield.isCrashing(owner);
    }

    public static void handle(Object owner, Throwable error) {
        crashshield.CrashShield.handle(owner, error);
    }
}
