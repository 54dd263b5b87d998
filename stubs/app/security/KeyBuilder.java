package app.security;

import android.content.Context;

/**
 * Stands in for androidx.security.crypto.MasterKey.Builder (shrunk name). Robolectric has no
 * Android keystore, and the preferences stand-in (app.prefs.SharedPrefs) stores values in plain
 * SharedPreferences, so build only names the key: the library's default master key alias.
 * keys.StatsKeyBuilder, masterkey.PrefsBuilder and config.PrefsConfig extend it.
 */
public class KeyBuilder {
    public static final String DEFAULT_MASTER_KEY_ALIAS = "_androidx_security_master_key_";

    public final Context context;

    public KeyBuilder(Context context, int mask) {
        this.context = context.getApplicationContext();
    }

    public void prepare() {}

    public String build() {
        return DEFAULT_MASTER_KEY_ALIAS;
    }
}
