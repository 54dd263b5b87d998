package adconfig;

import com.google.android.gms.internal.ads.Ts;

/** Stands in for the ads SDK's client-side singleton holder; shared is its defaults object. */
public final class AdConfig {
    public static final Ts shared = new Ts();

    private AdConfig() {
    }
}
