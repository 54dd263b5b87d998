/*
 * Wraps one header map; PreferenceWatcher stores the parsed flag map here.
 */
package app.network;

import java.util.HashMap;

public final class HeaderSnapshot {
    public final HashMap headers;

    public HeaderSnapshot(HashMap headers) {
        this.headers = headers;
    }
}
