package adconfig;

import com.google.android.gms.internal.ads.Ts;

/** Stands in for Google Mobile Ads' holder of the shared ad-size defaults. */
public final class AdConfig {
    public static final Ts shared = new Ts();

    private AdConfig() {}
}
