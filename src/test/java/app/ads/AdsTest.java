/*
 * Launches the app with ad_config naming google as priority and waits for the small native ad. It
 * then checks the stored unit ids, the loaded ads, the Settings banner and the app-open ad shown
 * on return. AdNoFillTest reuses UNITS, so a key changed here changes both tests.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;


import configclient.RemoteConfigClient;

import messages.message.messanger.App;
import messages.message.messanger.R;
import messages.message.messanger.activities.MainActivity;
import messages.message.messanger.activities.SettingsActivity;
import messages.message.messanger.testing.AppSteps;
import messages.message.messanger.testing.FakeTelephony;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** J24: Remote Config's ad_config fills the ad-unit store; each kind of ad loads; banner and app-open ad show. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * The keys and values of one ad_config entry without braces, so each test can add ads_priority
     * and wrap the entry as a JSON array.
     */
    static final String UNITS = "\"fb_banner\":\"fb-b\",\"fb_native_banner\":\"fb-nb\",\"fb_intertitial\":\"fb-i\","
            + "\"g_banner\":\"g-b\",\"g_native_small\":\"g-ns\",\"g_intertitial\":\"g-i\",\"g_open\":\"g-o\"";

    @Test
    public void adConfigFillsStoreThenAdsLoadAndShow() throws Exception {
        AppSteps.grantSmsApp();
        FakeTelephony.install();
        AppSteps.online();
        RemoteConfigClient.serverValues.put("ad_config", "[{" + UNITS + ",\"ads_priority\":\"google\"}]");
        MainActivity main = (MainActivity) AppSteps.launch().get(3);
        // The launch returns before the ads load, so the loop waits until the small native ad is
        // set.
        AppSteps.waitFor(() -> AdManager.getInstance().googleNativeSmallAd != null);

        // Mode 0 is Context.MODE_PRIVATE. The ADS_UNIT file holds each unit id under its ad_config
        // key, plus ads_priority.
        SharedPreferences units = main.getSharedPreferences("ADS_UNIT", 0);
        assertEquals("g-i", units.getString("g_intertitial", ""));
        assertEquals("google", units.getString("ads_priority", ""));
        App app = (App) main.getApplication();
        assertNotNull(app.adManager.d);
        assertNotNull(AdManager.getInstance().googleInterstitialAd);
        assertNotNull(AdManager.getInstance().googleNativeSmallAd);

        main.getBinding().mainToolbar.getMenu().performIdentifierAction(R.id.settings, 0);
        SettingsActivity settings = (SettingsActivity) AppSteps.startNextScreen();
        View bannerHolder = settings.getBinding().bannerHolder;
        // The holder must be visible and its container must hold exactly one child, so the banner
        // was added once.
        assertEquals(View.VISIBLE, bannerHolder.getVisibility());
        assertEquals(View.GONE, bannerHolder.findViewById(2131362754).getVisibility());
        assertEquals(1, ((ViewGroup) bannerHolder.findViewById(R.id.banner_container)).getChildCount());

        // The user leaves the app and comes back: App.onStart shows the held app-open ad.
        AppSteps.leave();
        assertFalse(AdState.adShowing);
        AppSteps.comeBack();
        assertTrue(AdState.adShowing);
        // Running the main looper's queued tasks must clear adShowing again.
        ShadowLooper.idleMainLooper();
        assertFalse(AdState.adShowing);
    }
}
