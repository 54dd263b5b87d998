package keys;

import android.content.Context;

/** Stands in for androidx.security.crypto.MasterKey.Builder under another shrunk name (see app.security.KeyBuilder). */
public final class StatsKeyBuilder extends app.security.KeyBuilder {
    public StatsKeyBuilder(Context context, int mask) {
        super(context, mask);
    }
}
