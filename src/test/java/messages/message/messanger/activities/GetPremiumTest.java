/*
 * Walks Main to Settings to the premium screen with the network marked online and an interstitial
 * ad configured, and waits until an interstitial is loaded so its removal can be seen later. It
 * checks the price, the auto-advancing image pager and both legal links, then that a subscribe tap
 * alone leaves premium_state false in the "Prefs" preferences. A purchase added with
 * BillingClient.addTestPurchase turns that flag on, clears the loaded interstitial, stops new
 * loads and shows a thank-you dialog.
 */
package messages.message.messanger.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;

import java.time.Duration;

import app.ads.AdManager;
import configclient.RemoteConfigClient;
import messages.message.messanger.R;
import messages.message.messanger.testing.AppSteps;
import messages.message.messanger.testing.FakeTelephony;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * J14: Main → Settings → Get premium: slider, price, an unpaid subscribe; then a test-made purchase
 * makes the user premium, drops the loaded ads and thanks.
 */
@RunWith(RobolectricTestRunner.class)
public class GetPremiumTest {
    @Test
    public void priceUnpaidSubscribeThenPurchaseMakesPremium() throws Exception {
        AppSteps.grantSmsApp();
        FakeTelephony.install();
        AppSteps.online();
        // The ad config is set before launch so the launch can read it; the wait below then needs
        // an interstitial loaded.
        RemoteConfigClient.serverValues.put("ad_config", "[{\"g_intertitial\":\"g-i\"}]");
        MainActivity main = (MainActivity) AppSteps.launch().get(3);
        AppSteps.waitFor(() -> AdManager.getInstance().googleInterstitialAd != null);
        main.getBinding().mainToolbar.getMenu().performIdentifierAction(R.id.settings, 0);
        SettingsActivity settings = (SettingsActivity) AppSteps.startNextScreen();
        settings.getBinding().premiumHolder.performClick();
        GetPremiumActivity premium = (GetPremiumActivity) AppSteps.startNextScreen();

        assertEquals("$1.99", premium.getBinding().priceText.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6)); // two slider steps: 0, then 1
        assertEquals(1, premium.getBinding().imagePager.getCurrentItem());
        // Each link's first URLSpan is clicked and must start a browsing intent;
        // getNextStartedActivity consumes it, so the two checks never see each other's intent.
        for (TextView link : new TextView[]{premium.getBinding().termsText, premium.getBinding().policyText}) {
            ((Spanned) link.getText()).getSpans(0, link.length(), URLSpan.class)[0].onClick(link);
            assertTrue(shadowOf(premium).getNextStartedActivity().getDataString().startsWith("https://policy.example/"));
        }

        premium.getBinding().subscribeButton.performClick();
        // Idling the main looper runs the pending work from the tap before the preference is read.
        ShadowLooper.idleMainLooper();
        assertFalse(main.getSharedPreferences("Prefs", 0).getBoolean("premium_state", false));

        // The test purchase is for the monthly subscription product; the idle after it lets the
        // app handle the purchase.
        BillingClient.addTestPurchase("messages.message.messanger.monthly", BillingClient.SkuType.SUBS);
        ShadowLooper.idleMainLooper();
        assertTrue(main.getSharedPreferences("Prefs", 0).getBoolean("premium_state", false));
        assertNull(AdManager.getInstance().googleInterstitialAd);
        // After premium a new load request must not start loading.
        AdManager.getInstance().loadGoogleInterstitial(premium);
        assertFalse(AdManager.getInstance().googleInterstitialLoading);
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.message_text);
        assertEquals(premium.getString(R.string.thank_you), message.getText().toString());
        // Closing finishes the screen.
        premium.getBinding().closeButton.performClick();
        assertTrue(premium.isFinishing());
    }
}
