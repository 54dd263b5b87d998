package configsync;

import java.util.HashSet;
import java.util.concurrent.Executor;

/** Stand-in for Firebase's ConfigGetParameterHandler: active values, defaults and listeners. */
public class ConfigGetter {
    public final ConfigCache activated = new ConfigCache();
    public final ConfigCache defaults = new ConfigCache();
    public final HashSet listeners = new HashSet();
    public final Executor executor;

    public ConfigGetter(Executor executor) {
        this.executor = executor;
    }
}
