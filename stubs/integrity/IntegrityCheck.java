package integrity;

/** Stand-in for the Facebook SDK's integrity manager: started only records it (no model here). */
public final class IntegrityCheck {
    public static final IntegrityCheck INSTANCE = new IntegrityCheck();
    public static boolean enabled;
    public boolean started;

    public void start() {
        started = true;
    }
}
