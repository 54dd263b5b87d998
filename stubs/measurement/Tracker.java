package measurement;

import java.io.IOException;
import java.util.Map;

/** Stand-in for Google Analytics' tracker: its parts and the calls its tasks make. */
public class Tracker {
    public final AppComponent component;
    public final MeasurementStore store;
    public final Serializer serializer = new Serializer();

    public Tracker(AppComponent component) {
        this.component = component;
        this.store = new MeasurementStore(component, this);
    }

    public static void checkInitialized(Object part) {
        if (part == null) throw new IllegalStateException("Component not created");
    }

    public void ensureReady() {
    }

    public Config config() {
        return component.config;
    }

    public MeasurementLogger logger() {
        return component.logger;
    }

    public Object clock() {
        return component.clock;
    }

    public MeasurementUtils utils() {
        return component.utils;
    }

    public boolean canUploadTo(String appId, String url) {
        return true;
    }

    public void logEvent(String appId, CollectionSizes event) {
        component.events.logEvent(event.origin, event.name, event.params);
    }

    /**
     * Only logs the task id and code, ignoring the error, data and headers the real tracker acts
     * on.
     */
    public void handleResponse(String taskId, int code, IOException error, byte[] data, Map headers) {
        logger().debug.log("Upload response", taskId, code);
    }
}
