package app.activityactions

import com.google.android.gms.ads.MobileAds

/** The ads SDK finished starting (kind 0: the main screen's); the ads load from MainActivityRunnable. */
class AdsInitListener(val kind: Int) : MobileAds.OnInitializationCompleteListener {
    override fun onInitializationComplete(status: Any?) {}
}
