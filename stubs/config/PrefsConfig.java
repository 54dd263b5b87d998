package config;

import android.content.Context;

/** Stands in for androidx.security.crypto.MasterKey.Builder under another shrunk name (see app.security.KeyBuilder). */
public final class PrefsConfig extends app.security.KeyBuilder {
    public PrefsConfig(Context context, int mask) {
        super(context, mask);
    }
}
