package mmsconfig;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the MMS library's com.android.mms.service_alt.MmsConfig under a shrunk name: the
 * key defaults (read from the library's private DEFAULTS table) and this config's overrides.
 */
public final class MmsConfig {
    public static final ConcurrentHashMap defaults = new ConcurrentHashMap();

    static {
        try {
            Field field = com.android.mms.service_alt.MmsConfig.class.getDeclaredField("DEFAULTS");
            field.setAccessible(true);
            for (Map.Entry entry : ((Map<?, ?>) field.get(null)).entrySet()) {
                if (entry.getValue() != null) {
                    defaults.put(entry.getKey(), entry.getValue());
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public final ConcurrentHashMap overrides = new ConcurrentHashMap();
}
