package adclient;

import android.os.RemoteException;

import com.google.android.gms.ads.MobileAds;

/** Stand-in for Google Mobile Ads' remote interstitial: shows and reports through its callback. */
public class RemoteInterstitial {
    public FullScreenCallbackAdapter callback;

    public void setFullScreenCallback(FullScreenCallbackAdapter callback) throws RemoteException {
        this.callback = callback;
    }

    /** Reports shown at once and dismissed on the main looper, as a placeholder ad closes. */
    public void show() {
        FullScreenCallbackAdapter adapter = callback;
        if (adapter == null || adapter.callback == null) return;
        adapter.callback.onShowed();
        MobileAds.post(adapter.callback::onDismissed);
    }
}
