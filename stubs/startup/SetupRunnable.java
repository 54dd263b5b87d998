package startup;

/** Stand-in for the Facebook SDK's app-events setup task: records the app it ran for. */
public class SetupRunnable implements Runnable {
    public static String lastAppId;
    public final String appId;
    public final int kind;

    public SetupRunnable(String appId, int kind) {
        this.appId = appId;
        this.kind = kind;
    }

    @Override
    public void run() {
        lastAppId = appId;
    }
}
