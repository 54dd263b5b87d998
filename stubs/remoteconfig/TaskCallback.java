package remoteconfig;

import com.google.android.gms.internal.ads.ob;

import adsapi.NativeAdLoadedListener;

/**
 * Stand-in for the ads SDK's native-ad callback that the shrinker named under remoteconfig: it
 * hands a loaded native ad to the app's listener. owner, unitId and kind are kept as given.
 */
public class TaskCallback implements NativeAdLoadedListener {
    public final Object owner;
    public final Object listener;
    public final String unitId;
    public final int kind;

    public TaskCallback(Object owner, Object listener, String unitId, int kind) {
        this.owner = owner;
        this.listener = listener;
        this.unitId = unitId;
        this.kind = kind;
    }

    @Override
    public void onNativeAdLoaded(ob ad) {
        ((NativeAdLoadedListener) listener).onNativeAdLoaded(ad);
    }
}
