package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Play services measurement's event record: a name, a time and its parameters. */
public final class b implements Cloneable {
    public final String name;
    public final long timestamp;
    public final Map<String, Object> params;

    public b(String name, long timestamp, Map<String, Object> params) {
        this.name = name;
        this.timestamp = timestamp;
        this.params = params == null ? new HashMap<>() : new HashMap<>(params);
    }

    @Override
    public b clone() {
        return new b(name, timestamp, params);
    }
}
