/*
 * Action 0 starts the Mobile Ads SDK and then queues action 1 on the UI thread. Action 1 calls the
 * app's ad manager and requests two interstitial and two native ads.
 */
package app.activityactions

import com.google.android.gms.ads.MobileAds

import messages.message.messanger.App
import messages.message.messanger.activities.MainActivity

import app.ads.AdManager

class MainActivityRunnable(val activity: MainActivity, val action: Int) : Runnable {
    override fun run() {
        when(action) {
            0 -> {
                MobileAds.initialize(activity, AdsInitListener(0))

                // Every code other than 0 reaches the loading branch, so code 1 is posted to run
                // that branch on the UI thread.
                activity.runOnUiThread(MainActivityRunnable(activity, 1))
            }
            else -> {
                (activity.application as App).adManager.b(activity)

                AdManager.getInstance().loadGoogleInterstitial(activity)
                AdManager.getInstance().loadFacebookInterstitial(activity)
                AdManager.getInstance().loadGoogleNativeSmall(activity)
                AdManager.getInstance().loadFacebookNativeBanner(activity)
            }
        }
    }
}
