package measurement;

import android.content.Context;

import component.ComponentBase;
import deeplink.DeepLinkHolder;

/** Stand-in for Google Analytics' app component: its parts, without a service. */
public class AppComponent {
    public final Context context;
    public final SessionState session = new SessionState();
    public final MeasurementLogger logger = new MeasurementLogger();
    public final DeepLinkHolder deepLinks = new DeepLinkHolder(this);
    public final EventLog events = new EventLog();
    public final MeasurementUtils utils = new MeasurementUtils(this);
    public final Config config = new Config();
    public final Object clock = new Object();
    private final ServiceConnector connector = new ServiceConnector(this);

    public AppComponent(Context context) {
        this.context = context;
    }

    public ServiceConnector getServiceConnector() {
        return connector;
    }

    public static void requireInitialized(Object part) {
        if (part == null) throw new IllegalStateException("Component not created");
    }

    public static void requireActive(Object part) {
        requireInitialized(part);
    }

    public static void checkComponent(Object part) {
        requireInitialized(part);
    }

    public static void checkBase(Object part) {
        requireInitialized(part);
    }
}
