package prefs;

import android.content.Context;

/**
 * Stands in for androidx.security.crypto.EncryptedSharedPreferences under another shrunk name:
 * a plain stand-in keeping the values in ordinary SharedPreferences under the file name given
 * (Robolectric has no Android keystore; see app.prefs.SharedPrefs).
 */
public final class SharedPrefs {
    private SharedPrefs() {}

    public static app.prefs.SharedPrefs create(Context context, String fileName, Object masterKey) {
        return app.prefs.SharedPrefs.create(context, fileName, masterKey);
    }
}
