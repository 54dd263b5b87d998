package injection;

import java.util.HashMap;

import consent.FormLoadTask;
import consent.Provider;

/**
 * Stand-in for a merged SDK class: the User Messaging Platform's form-task provider (kinds 7, 8)
 * and Firebase's component container (get(Class)).
 */
public class NetworkRequest implements Provider {
    public final Object[] parts;
    public final int kind;
    private final HashMap<Class<?>, Object> components = new HashMap<>();

    public NetworkRequest(Object a, Object b, Object c, Object d, Object e, Object f, int kind) {
        this.parts = new Object[]{a, b, c, d, e, f};
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new FormLoadTask();
    }

    public Object get(Class<?> type) {
        return components.get(type);
    }
}
