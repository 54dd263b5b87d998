package adsapi;

/** Stand-in for Google Mobile Ads' FullScreenContentCallback. */
public abstract class FullScreenCallback {
    public void onShowed() {
    }

    public void onDismissed() {
    }

    public void onFailedToShow(ShowError error) {
    }
}
