package adclient;

import android.content.Context;

import com.google.android.gms.internal.ads.ra;

/** Stand-in for Google Mobile Ads' task that creates an ad-loader builder for a unit id. */
public class LoaderBuilderTask {
    public final String adUnitId;

    public LoaderBuilderTask(ClientFactory factory, Context context, String adUnitId, ra adapters) {
        this.adUnitId = adUnitId;
    }

    public Object run(Context context, boolean remote) {
        return new AdLoaderBuilderProxy(adUnitId);
    }
}
