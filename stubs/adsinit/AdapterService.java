package adsinit;

import com.google.android.gms.internal.ads.jd;

import dynamic.WrappedObject;

/** Stand-in for Google Mobile Ads' adapter service (no adapters here). */
public class AdapterService {
    public void initialize(WrappedObject context, jd callback, Object unused) {
    }
}
