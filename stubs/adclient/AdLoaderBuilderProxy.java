package adclient;

import android.os.RemoteException;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.ob;

import adsapi.LoadError;
import adsapi.NativeAdLoadedListener;

/**
 * Stand-in for Google Mobile Ads' AdLoader.Builder. The loader it builds delivers a placeholder
 * native ad to the native listener on the main looper, or no-fill to the ad listener when
 * MobileAds.noFill is set.
 */
public class AdLoaderBuilderProxy {
    public final String adUnitId;
    public NativeAdLoadedListener nativeListener;
    public AdListenerAdapter adListener;

    public AdLoaderBuilderProxy(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void addNativeListener(NativeAdLoadedListener listener) throws RemoteException {
        this.nativeListener = listener;
    }

    public void setAdListener(AdListenerAdapter adapter) throws RemoteException {
        this.adListener = adapter;
    }

    public NoOpLoader build() throws RemoteException {
        NativeAdLoadedListener loaded = nativeListener;
        AdListenerAdapter events = adListener;
        return new NoOpLoader() {
            @Override
            public void load(Object request) {
                MobileAds.post(() -> {
                    if (MobileAds.noFill) {
                        if (events != null) events.listener.onAdFailedToLoad(LoadError.noFill());
                        return;
                    }
                    if (loaded != null) loaded.onNativeAdLoaded(new ob());
                    if (events != null) events.listener.onAdLoaded();
                });
            }
        };
    }
}
