package configclient;

import android.content.Context;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import configsync.ConfigGetter;
import configsync.ConfigSnapshot;
import tasks.TaskFuture;

/**
 * Stand-in for Firebase's FirebaseRemoteConfig (no server). fetch completes at once with the
 * values in serverValues (empty unless a test sets some); activate makes them the active values.
 * setDefaults adds to the defaults, so the app's XML defaults stay in place.
 */
public class RemoteConfigClient {
    /** What the stand-in's server hands out; a test puts values here before a fetch. */
    public static final Map<String, String> serverValues = new HashMap<>();

    public final Context context;
    public final Executor executor = Executors.newSingleThreadExecutor();
    public final ConfigGetter getter = new ConfigGetter(executor);
    private ConfigSnapshot fetched;

    public RemoteConfigClient(Context context) {
        this.context = context;
    }

    public synchronized void setDefaults(Map defaults) {
        ConfigSnapshot current = getter.defaults.peek();
        HashMap merged = new HashMap();
        if (current != null) {
            merged.putAll(current.values());
        }
        merged.putAll(defaults);
        getter.defaults.put(new ConfigSnapshot(new JSONObject(merged)));
    }

    public synchronized TaskFuture fetch() {
        synchronized (serverValues) {
            fetched = new ConfigSnapshot(new JSONObject(new HashMap<>(serverValues)));
        }
        return TaskFuture.completed(null);
    }

    /** Makes the last fetched values active; true when there were any to activate. */
    public synchronized boolean activate() {
        if (fetched == null) return false;
        getter.activated.put(fetched);
        fetched = null;
        return true;
    }
}
