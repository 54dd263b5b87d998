package masterkey;

import android.content.Context;

/** Stands in for androidx.security.crypto.MasterKey.Builder under another shrunk name (see app.security.KeyBuilder). */
public final class PrefsBuilder extends app.security.KeyBuilder {
    public PrefsBuilder(Context context, int mask) {
        super(context, mask);
    }
}
