package app.task;

import adsapi.LoadError;

/** Stand-in for Google Mobile Ads' AdLoadCallback (interstitial and app-open loads). */
public abstract class LoadCallback {
    public void onLoaded(Object ad) {
    }

    public void onLoadFailed(LoadError error) {
    }
}
