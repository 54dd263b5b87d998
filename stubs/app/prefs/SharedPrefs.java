package app.prefs;

import java.util.Map;
import java.util.Set;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stands in for androidx.security.crypto.EncryptedSharedPreferences (shrunk name). Robolectric has
 * no Android keystore to hold the master key, so this plain stand-in keeps the values unencrypted
 * in ordinary SharedPreferences under the file name given; the key from the key builder is not
 * used. storage.SharedPrefs, encryptedprefs.SharedPrefs and prefs.SharedPrefs hand on to it.
 */
public final class SharedPrefs implements SharedPreferences {
    private final SharedPreferences prefs;

    private SharedPrefs(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static SharedPrefs create(Context context, String fileName, Object masterKey) {
        return new SharedPrefs(context.getSharedPreferences(fileName, Context.MODE_PRIVATE));
    }

    @Override
    public Map<String, ?> getAll() { return prefs.getAll(); }

    @Override
    public String getString(String key, String defValue) { return prefs.getString(key, defValue); }

    @Override
    public Set<String> getStringSet(String key, Set<String> defValues) { return prefs.getStringSet(key, defValues); }

    @Override
    public int getInt(String key, int defValue) { return prefs.getInt(key, defValue); }

    @Override
    public long getLong(String key, long defValue) { return prefs.getLong(key, defValue); }

    @Override
    public float getFloat(String key, float defValue) { return prefs.getFloat(key, defValue); }

    @Override
    public boolean getBoolean(String key, boolean defValue) { return prefs.getBoolean(key, defValue); }

    @Override
    public boolean contains(String key) { return prefs.contains(key); }

    @Override
    public SharedPreferences.Editor edit() { return new PrefsEditor(prefs.edit()); }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        prefs.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        prefs.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
