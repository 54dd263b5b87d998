/*
 * When the flag r7_2.X9 reads true, parses a map from flag r7_2.ca and registers one
 * PrefsChangeListener per key on the matching SharedPreferences file. It then appends the whole
 * map as a HeaderSnapshot. Listeners are keyed by file name under this object's monitor, so each
 * file gets at most one.
 */
package app.network;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.gms.internal.ads.n7_2;
import com.google.android.gms.internal.ads.r7_2;

import app.config.FlagRegistry;
import app.stats.PrefsChangeListener;
import app.util.Services;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class PreferenceWatcher {
    public final Context context;
    public final HashMap listeners = new HashMap();
    public final ArrayList snapshots = new ArrayList();

    public PreferenceWatcher(Context context) {
        this.context = context;
    }

    public final void registerPreferenceListeners() {
        n7_2 key = r7_2.X9;
        FlagRegistry config = FlagRegistry.instance;
        if ((boolean) config.flags.a(key)) {
            CommonUtils manager = Services.instance.utils;
            n7_2 key2 = r7_2.ca;
            Map data = CommonUtils.parseMap((String) config.flags.a(key2));
            Set keys = data.keySet();
            Iterator keysIterator = keys.iterator();
            while (keysIterator.hasNext()) {
                Object tag = keysIterator.next();
                String key3 = (String) tag;
                SharedPreferences prefs;
                PrefsChangeListener l;
                synchronized (this) {
                    // Check and insert share one synchronized block, so a key that is already
                    // registered is skipped. The map also holds the listener strongly, which
                    // SharedPreferences itself does not.
                    if (this.listeners.containsKey(key3))
                        continue;
                    // The key "__default__" selects the app's default preferences file; any other
                    // key is used as a file name opened in private mode (0).
                    if (Objects.equals(key3, "__default__"))
                        prefs = PreferenceManager.getDefaultSharedPreferences(context);
                    else
                        prefs = context.getSharedPreferences(key3, 0);
                    l = new PrefsChangeListener(this, key3);
                    this.listeners.put(key3, l);
                    prefs.registerOnSharedPreferenceChangeListener(l);
                }
            }

            // The cast assumes parseMap returns a HashMap. A snapshot is appended on every call,
            // even when no new listener was registered.
            HeaderSnapshot header = new HeaderSnapshot((HashMap) data);
            synchronized (this) {
                this.snapshots.add(header);
            }
        }
    }
}
