/*
 * Listens for SharedPreferences changes in one of two modes, fixed by which constructor was used.
 * Mode 0 gets preferences and a continuation and ends a suspended wait for the cfgGuid value. Mode
 * 1 gets a PreferenceWatcher and a section key. For each of the watcher's snapshots whose headers
 * list the changed key under that section, it calls F3.p.B.g.d().d(false).
 */
package app.stats;

import android.content.SharedPreferences;

import com.pelririx.android.stats.StatsUtils;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class PrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final int mode;
    /**
     * Holds a SharedPreferences in mode 0 but the section String in mode 1; callback holds a
     * Continuation in mode 0 and a PreferenceWatcher in mode 1.
     */
    public final Object prefs;
    public final Object callback;

    public PrefsChangeListener(SharedPreferences prefs, kotlin.coroutines.Continuation continuation) {
        this.mode = 0;
        this.prefs = prefs;
        this.callback = continuation;
    }

    /**
     * The key argument is stored in prefs, not callback, and is later read as the section name.
     */
    public PrefsChangeListener(app.network.PreferenceWatcher watcher, String key) {
        this.mode = 1;
        this.callback = watcher;
        this.prefs = key;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        switch (this.mode) {
            case 0: {
                // Waits for a config GUID with the "b1-" prefix, then stops listening and resumes the caller.
                if (key == null || !key.equals("cfgGuid")) {
                    return;
                }
                // A missing value reads as an empty string, which never starts with "b1-", so the
                // listener goes on waiting.
                String string = preferences.getString(key, "");
                if (string == null) {
                    string = "";
                }
                // The check is case-sensitive, so "B1-x" does not match. If remove returns false
                // because the listener is already gone from the set, nothing is resumed.
                if (StringsKt.startsWith(string, "b1-", false) && StatsUtils.INSTANCE.getCdoSharedPreferenceChangeListeners().remove(this)) {
                    // This removes this listener, kept in StatsUtils' set while it waits, and resumes once.
                    ((SharedPreferences)this.prefs).unregisterOnSharedPreferenceChangeListener(this);
                    ((kotlin.coroutines.Continuation)this.callback).resumeWith(string);
                }
                return;
            }
            default:
                // Holds the watcher's monitor for the whole walk over its snapshots.
                synchronized ((app.network.PreferenceWatcher)this.callback) {
                    for (app.network.HeaderSnapshot headerSnapshot : (ArrayList<app.network.HeaderSnapshot>)((app.network.PreferenceWatcher)callback).snapshots) {
                        String section = (String)prefs;
                        HashMap sections = headerSnapshot.headers;
                        if (!sections.containsKey(section)) continue;
                        Set keys = (Set)sections.get(section);
                        if (!keys.contains(key)) continue;
                        // Runs once for each matching snapshot, so two snapshots that list the key
                        // cause two calls.
                        F3.p.B.g.d().d(false);
                    }
                }
                return;
        }
    }
}
