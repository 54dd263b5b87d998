package measurement;

/** Stand-in for Google Analytics' service connection: there is no service, so service is null. */
public class ServiceConnector {
    public final Object owner;
    public MeasurementService service;

    public ServiceConnector(Object owner) {
        this.owner = owner;
    }

    public void onServiceCallDone() {
    }

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }

    public void runOnService(Runnable task) {
        task.run();
    }

    public AppInfo buildAppInfo(boolean full) {
        return new AppInfo(((AppComponent) owner).context.getPackageName(), System.currentTimeMillis());
    }
}
