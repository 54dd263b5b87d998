package startup;

/** Stand-in for the Facebook SDK's one-time app-events setup flag. */
public class SetupTracker {
    public static final SetupTracker INSTANCE = new SetupTracker();
    public static boolean started;
}
