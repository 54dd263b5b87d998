package appcore;

import android.app.Application;
import android.content.Context;

import java.util.HashMap;

import remoteconfig.ConfigRegistry;

/**
 * Stand-in for Firebase's FirebaseApp: the default app over the running Application, handing out
 * its components (here the Remote Config registry).
 */
public class AppInstance {
    private static AppInstance instance;
    public final Context context;
    private final HashMap<Class<?>, Object> components = new HashMap<>();

    public AppInstance(Context context) {
        this.context = context;
        components.put(ConfigRegistry.class, new ConfigRegistry(context));
    }

    /** The default app; Firebase starts it from a content provider, here on first use. */
    public static synchronized AppInstance getInstance() {
        if (instance == null) {
            instance = new AppInstance(currentApplication());
        }
        return instance;
    }

    public Object get(Class<?> type) {
        return components.get(type);
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.", e);
        }
    }
}
