package com.facebook.internal;

import org.json.JSONArray;

/** Stand-in for the Facebook SDK's FetchedAppSettings under a shrunk name: n the blocklisted events, o the restrictive data rules. */
public final class s_2 {
    public final JSONArray n;
    public final String o;

    public s_2(JSONArray blocklist, String restrictiveDataRules) {
        this.n = blocklist;
        this.o = restrictiveDataRules;
    }
}
