/*
 * Drives one app launch through Robolectric with Google ads forced to no fill. It then checks
 * AdManager's singleton fields and the banner that Settings shows. Setup runs before launch: the
 * SMS role, telephony, the network, the no-fill switch and the ad_config value the app reads at
 * start.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.MobileAds;

import configclient.RemoteConfigClient;

import messages.message.messanger.R;
import messages.message.messanger.activities.MainActivity;
import messages.message.messanger.activities.SettingsActivity;
import messages.message.messanger.testing.AppSteps;
import messages.message.messanger.testing.FakeTelephony;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J24's fall-back: with Google at no-fill and no priority named, Facebook's interstitial, native and banner load. */
@RunWith(RobolectricTestRunner.class)
public class AdNoFillTest {
    @Test
    public void googleNoFillFallsBackToFacebook() throws Exception {
        AppSteps.grantSmsApp();
        FakeTelephony.install();
        AppSteps.online();
        // Set before launch so Google's very first requests already get no fill.
        MobileAds.noFill = true;
        // Uses the same unit ids as AdsTest; only the priority differs, any here against google
        // there.
        RemoteConfigClient.serverValues.put("ad_config", "[{" + AdsTest.UNITS + ",\"ads_priority\":\"any\"}]");
        MainActivity main = (MainActivity) AppSteps.launch().get(3);
        // Returns once the Facebook native banner has stopped loading. The interstitial's loading
        // flag is checked on its own below.
        AppSteps.waitFor(() -> !AdManager.getInstance().facebookNativeBannerLoading);

        assertNull(AdManager.getInstance().googleInterstitialAd);
        assertFalse(AdManager.getInstance().facebookInterstitialLoading);
        assertNotNull(AdManager.getInstance().facebookInterstitialAd);
        assertNotNull(AdManager.getInstance().facebookNativeBannerAd);
        main.getBinding().mainToolbar.getMenu().performIdentifierAction(R.id.settings, 0);
        SettingsActivity settings = (SettingsActivity) AppSteps.startNextScreen();
        ViewGroup container = settings.getBinding().bannerHolder.findViewById(R.id.banner_container);
        // Child 0 of the container must be Facebook's AdView, so the Settings banner also came
        // from the fall-back.
        assertTrue(container.getChildAt(0) instanceof com.facebook.ads.AdView);
        assertEquals(View.VISIBLE, settings.getBinding().bannerHolder.getVisibility());
    }
}
